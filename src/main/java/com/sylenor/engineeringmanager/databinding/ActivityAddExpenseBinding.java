/*
 * Wraps the view tree built from the activity_add_expense layout and exposes thirteen required
 * child views as final fields, so callers can reach them without doing their own id lookups. An
 * instance comes from inflate, which builds the layout and hands the new root to bind, or from
 * bind called directly on a tree that already exists. bind looks up each child by id in a fixed
 * order. It then either passes all of them to the private constructor or throws on the first one
 * it cannot find, so a returned binding never holds a null view.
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
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;

public final class ActivityAddExpenseBinding implements ViewBinding {
  /**
   * This is private and typed as LinearLayout because bind casts the root it receives to that
   * type, and getRoot is the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that
   * succeeded, so none of them is null once a binding exists.
   */
  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final EmojiEditText etBankAccount;

  @NonNull
  public final EmojiEditText etBankNum;

  @NonNull
  public final EmojiEditText etBankReceiving;

  @NonNull
  public final EmojiEditText etCostDescription;

  @NonNull
  public final EmojiEditText etReimbursementAmount;

  @NonNull
  public final EmojiEditText etReimburser;

  @NonNull
  public final LinearLayout layAddDetail;

  @NonNull
  public final NoScrollListView lvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private so that only bind can build a binding. It stores its arguments
   * without checking them and relies on bind having already rejected nulls.
   */
  private ActivityAddExpenseBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull EmojiEditText etBankAccount, @NonNull EmojiEditText etBankNum,
      @NonNull EmojiEditText etBankReceiving, @NonNull EmojiEditText etCostDescription,
      @NonNull EmojiEditText etReimbursementAmount, @NonNull EmojiEditText etReimburser,
      @NonNull LinearLayout layAddDetail, @NonNull NoScrollListView lvContent,
      @NonNull TextView tvDelete, @NonNull TextView tvSave, @NonNull TextView tvSubmit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.etBankAccount = etBankAccount;
    this.etBankNum = etBankNum;
    this.etBankReceiving = etBankReceiving;
    this.etCostDescription = etCostDescription;
    this.etReimbursementAmount = etReimbursementAmount;
    this.etReimburser = etReimburser;
    this.layAddDetail = layAddDetail;
    this.lvContent = lvContent;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  /**
   * Returns the LinearLayout that was given to bind. The return type is narrowed from that of
   * ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so layout params are built from
   * the parent while attaching stays under this method's control. When attachToParent is true,
   * parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_expense, parent, false);
    // The root is attached before bind runs, so if bind throws, the root is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding all thirteen ids among its descendants. If every id is
   * found but the root is another type, the final cast throws a ClassCastException instead of the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityAddExpenseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one reached is
      // reported. For example, if both ct_title and tv_type are missing, the message names
      // ct_title.
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      EmojiEditText etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_num;
      EmojiEditText etBankNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankNum == null) {
        break missingId;
      }

      id = R.id.et_bank_receiving;
      EmojiEditText etBankReceiving = ViewBindings.findChildViewById(rootView, id);
      if (etBankReceiving == null) {
        break missingId;
      }

      id = R.id.et_CostDescription;
      EmojiEditText etCostDescription = ViewBindings.findChildViewById(rootView, id);
      if (etCostDescription == null) {
        break missingId;
      }

      id = R.id.et_reimbursement_amount;
      EmojiEditText etReimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReimbursementAmount == null) {
        break missingId;
      }

      id = R.id.et_reimburser;
      EmojiEditText etReimburser = ViewBindings.findChildViewById(rootView, id);
      if (etReimburser == null) {
        break missingId;
      }

      id = R.id.lay_add_detail;
      LinearLayout layAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (layAddDetail == null) {
        break missingId;
      }

      id = R.id.lv_content;
      NoScrollListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups returned non-null.
      return new ActivityAddExpenseBinding((LinearLayout) rootView, ctTitle, etBankAccount,
          etBankNum, etBankReceiving, etCostDescription, etReimbursementAmount, etReimburser,
          layAddDetail, lvContent, tvDelete, tvSave, tvSubmit, tvType);
    }
    // id still holds the id that failed. The name comes in package:type/entry form, e.g.
    // "com.sylenor.engineeringmanager:id/tv_type" when only tv_type is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception needs no try block at the call site. It also passes out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
