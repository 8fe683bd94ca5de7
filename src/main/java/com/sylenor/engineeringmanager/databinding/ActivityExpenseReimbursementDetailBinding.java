/*
 * Ties the expense-reimbursement detail layout to typed references: a CommonTitle, nine TextViews,
 * a LinearLayout and two NoScrollListViews, each kept in a final field under a LinearLayout root.
 * Both inflate overloads end in bind, the single place where lookups run. bind returns only when
 * all thirteen views exist, so fields of a built instance are never null; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;

public final class ActivityExpenseReimbursementDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  /**
   * Typed as TextView, like the three fields after it, so only TextView methods are reachable
   * through them without a cast.
   */
  @NonNull
  public final TextView etBankAccount;

  @NonNull
  public final TextView etBankNum;

  @NonNull
  public final TextView etBankReceiving;

  @NonNull
  public final TextView etReimbursementAmount;

  @NonNull
  public final LinearLayout layAudit;

  @NonNull
  public final NoScrollListView lvApprovalProcess;

  @NonNull
  public final NoScrollListView lvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvReimburser;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYes;

  /**
   * Argument order here must match the call at the end of bind. With many parameters of repeated
   * types, a swap would still compile and bind views to the wrong fields.
   */
  private ActivityExpenseReimbursementDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull TextView etBankAccount, @NonNull TextView etBankNum,
      @NonNull TextView etBankReceiving, @NonNull TextView etReimbursementAmount,
      @NonNull LinearLayout layAudit, @NonNull NoScrollListView lvApprovalProcess,
      @NonNull NoScrollListView lvContent, @NonNull TextView tvNo, @NonNull TextView tvReimburser,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.etBankAccount = etBankAccount;
    this.etBankNum = etBankNum;
    this.etBankReceiving = etBankReceiving;
    this.etReimbursementAmount = etReimbursementAmount;
    this.layAudit = layAudit;
    this.lvApprovalProcess = lvApprovalProcess;
    this.lvContent = lvContent;
    this.tvNo = tvNo;
    this.tvReimburser = tvReimburser;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without parent-derived
   * LayoutParams.
   */
  @NonNull
  public static ActivityExpenseReimbursementDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseReimbursementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added below instead, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expense_reimbursement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseReimbursementDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the thirteen lookups, so on a break it names the view that
    // failed; all views before it in this sequence were found.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      TextView etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      TextView etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_bank_receiving;
      TextView etBankReceiving = ViewBindings.findChildViewById(rootView, id);
      if (etBankReceiving == null) {
        break missingId;
      }

      id = R.id.et_reimbursement_amount;
      TextView etReimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReimbursementAmount == null) {
        break missingId;
      }

      id = R.id.lay_audit;
      LinearLayout layAudit = ViewBindings.findChildViewById(rootView, id);
      if (layAudit == null) {
        break missingId;
      }

      id = R.id.lv_approval_process;
      // The result is cast to the variable's type, NoScrollListView, at this assignment, so a view
      // with this id but of another class throws ClassCastException here.
      NoScrollListView lvApprovalProcess = ViewBindings.findChildViewById(rootView, id);
      if (lvApprovalProcess == null) {
        break missingId;
      }

      id = R.id.lv_content;
      NoScrollListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_reimburser;
      TextView tvReimburser = ViewBindings.findChildViewById(rootView, id);
      if (tvReimburser == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException for any other root type, even with
      // all thirteen views present.
      return new ActivityExpenseReimbursementDetailBinding((LinearLayout) rootView, ctTitle,
          etBankAccount, etBankNum, etBankReceiving, etReimbursementAmount, layAudit,
          lvApprovalProcess, lvContent, tvNo, tvReimburser, tvTime, tvType, tvYes);
    }
    // Reached only by a break. If lv_content is absent, the seven lookups from ct_title through
    // lv_approval_process succeed, id ends as R.id.lv_content, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
