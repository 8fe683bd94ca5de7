/*
 * Holds typed references to the views of the authentication details layout, so callers need no
 * lookups of their own. Both inflate methods load the layout and pass its root to bind. bind
 * searches below the root for seventeen required views in a fixed order and stores them in final
 * fields through the private constructor. A missing view stops the search and raises an exception
 * naming it, so a returned object always has every field set. The root must be a LinearLayout, as
 * bind casts it.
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

public final class ActivityAuthenticationDetailsBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot; it is the same object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonTitle, so the view at ct_title must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final LinearLayout layCompany;

  @NonNull
  public final LinearLayout layPersonal;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountNumber;

  @NonNull
  public final TextView tvBankOpening;

  @NonNull
  public final TextView tvClickToView;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyContacts;

  @NonNull
  public final TextView tvCompanyMobile;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPhone;

  @NonNull
  public final TextView tvCompanyTaxNumber;

  @NonNull
  public final TextView tvPersonalIdcard;

  @NonNull
  public final TextView tvPersonalMobile;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the references are stored as given, with no further checks.
   */
  private ActivityAuthenticationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull LinearLayout layCompany,
      @NonNull LinearLayout layPersonal, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankAccountNumber, @NonNull TextView tvBankOpening,
      @NonNull TextView tvClickToView, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyContacts, @NonNull TextView tvCompanyMobile,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCompanyPhone,
      @NonNull TextView tvCompanyTaxNumber, @NonNull TextView tvPersonalIdcard,
      @NonNull TextView tvPersonalMobile, @NonNull TextView tvPersonalName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.layCompany = layCompany;
    this.layPersonal = layPersonal;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankOpening = tvBankOpening;
    this.tvClickToView = tvClickToView;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyContacts = tvCompanyContacts;
    this.tvCompanyMobile = tvCompanyMobile;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPhone = tvCompanyPhone;
    this.tvCompanyTaxNumber = tvCompanyTaxNumber;
    this.tvPersonalIdcard = tvPersonalIdcard;
    this.tvPersonalMobile = tvPersonalMobile;
    this.tvPersonalName = tvPersonalName;
    this.tvStatus = tvStatus;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no layout params are generated for the root from a parent and it stays
   * unattached until the caller adds it.
   */
  @NonNull
  public static ActivityAuthenticationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from the parent's type while this method controls attaching; inflate then returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_authentication_details, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it; the root is
    // added before bind runs, so a failing bind leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their descendants, not the root itself, and
   * returns null when nothing matches. The lookups run top to bottom, so if both tv_bank_account
   * and tv_status are absent, the error names tv_bank_account.
   */
  @NonNull
  public static ActivityAuthenticationDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, at any break, it still holds the id that
      // failed.
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.lay_company;
      LinearLayout layCompany = ViewBindings.findChildViewById(rootView, id);
      if (layCompany == null) {
        break missingId;
      }

      id = R.id.lay_personal;
      LinearLayout layPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layPersonal == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account_number;
      TextView tvBankAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_opening;
      TextView tvBankOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOpening == null) {
        break missingId;
      }

      id = R.id.tv_click_to_view;
      TextView tvClickToView = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToView == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_contacts;
      TextView tvCompanyContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyContacts == null) {
        break missingId;
      }

      id = R.id.tv_company_mobile;
      TextView tvCompanyMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMobile == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_phone;
      TextView tvCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyPhone == null) {
        break missingId;
      }

      id = R.id.tv_company_tax_number;
      TextView tvCompanyTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_personal_idcard;
      TextView tvPersonalIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalIdcard == null) {
        break missingId;
      }

      id = R.id.tv_personal_mobile;
      TextView tvPersonalMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMobile == null) {
        break missingId;
      }

      id = R.id.tv_personal_name;
      TextView tvPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAuthenticationDetailsBinding((LinearLayout) rootView, ctTitle, layCompany,
          layPersonal, tvBankAccount, tvBankAccountNumber, tvBankOpening, tvClickToView,
          tvCompanyAddress, tvCompanyContacts, tvCompanyMobile, tvCompanyName, tvCompanyPhone,
          tvCompanyTaxNumber, tvPersonalIdcard, tvPersonalMobile, tvPersonalName, tvStatus);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
