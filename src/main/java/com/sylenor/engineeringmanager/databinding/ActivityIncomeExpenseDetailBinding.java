/*
 * Binds the views of the activity_income_expense_detail layout to typed fields so callers can use
 * them without their own id lookups. Callers either inflate the layout through one of the inflate
 * methods, which then call bind, or hand an already inflated root to bind. bind resolves thirteen
 * child views by id and creates the binding only when every one of them exists; otherwise it
 * throws, naming the first id it could not find. All fields are final, so a binding stays tied to
 * the view tree it was built from.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityIncomeExpenseDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvIncomeAccount;

  @NonNull
  public final TextView tvIncomeAccountNumber;

  @NonNull
  public final TextView tvIncomeBank;

  @NonNull
  public final TextView tvIncomePayType;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayAccount;

  @NonNull
  public final TextView tvPayAccountNumber;

  @NonNull
  public final TextView tvPayBank;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the argument order here must match the call at the end of bind.
   */
  private ActivityIncomeExpenseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull ImageView ivType, @NonNull TextView tvIncomeAccount,
      @NonNull TextView tvIncomeAccountNumber, @NonNull TextView tvIncomeBank,
      @NonNull TextView tvIncomePayType, @NonNull TextView tvMoney, @NonNull TextView tvPayAccount,
      @NonNull TextView tvPayAccountNumber, @NonNull TextView tvPayBank,
      @NonNull TextView tvProjectName, @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.ivType = ivType;
    this.tvIncomeAccount = tvIncomeAccount;
    this.tvIncomeAccountNumber = tvIncomeAccountNumber;
    this.tvIncomeBank = tvIncomeBank;
    this.tvIncomePayType = tvIncomePayType;
    this.tvMoney = tvMoney;
    this.tvPayAccount = tvPayAccount;
    this.tvPayAccountNumber = tvPayAccountNumber;
    this.tvPayBank = tvPayBank;
    this.tvProjectName = tvProjectName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind received, which is the view to put on screen or into a
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityIncomeExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater size the root for parent without
    // attaching it, so the add below happens at most once and only when asked for.
    View root = inflater.inflate(R.layout.activity_income_expense_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if a required view is missing the exception comes
    // after the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeExpenseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; the block can only be left through a break or the return at its end.
    missingId:
    {
      // Lookups run in this fixed order and stop at the first absent view: if tv_pay_bank, the
      // tenth, is absent, nine lookups succeed and the error names tv_pay_bank even when later
      // views are missing too.
      id = R.id.ct_title;
      // The result is cast to the declared type on assignment, so a view that has this id but a
      // different class throws ClassCastException instead of being reported as missing.
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_income_account;
      TextView tvIncomeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAccount == null) {
        break missingId;
      }

      id = R.id.tv_income_account_number;
      TextView tvIncomeAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_income_bank;
      TextView tvIncomeBank = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeBank == null) {
        break missingId;
      }

      id = R.id.tv_income_pay_type;
      TextView tvIncomePayType = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomePayType == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_account;
      TextView tvPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccount == null) {
        break missingId;
      }

      id = R.id.tv_pay_account_number;
      TextView tvPayAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_bank;
      TextView tvPayBank = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBank == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityIncomeExpenseDetailBinding((LinearLayout) rootView, ctTitle, ivType,
          tvIncomeAccount, tvIncomeAccountNumber, tvIncomeBank, tvIncomePayType, tvMoney,
          tvPayAccount, tvPayAccountNumber, tvPayBank, tvProjectName, tvTime, tvType);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // com.sylenor.engineeringmanager:id/tv_money when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
