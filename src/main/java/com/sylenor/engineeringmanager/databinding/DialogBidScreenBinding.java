/*
 * Exposes the LinearLayout root of R.layout.dialog_bid_screen together with twelve required
 * children: one EmojiEditText and eleven TextViews. The TextView IDs include prefixed groups
 * (tv_payment_*, tv_type_*) and single ones such as tvQuery and tvReset. bind resolves them one at
 * a time in field order. An instance is created only through bind, after every lookup has
 * succeeded, and each inflate overload ends in bind.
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
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;

public final class DialogBidScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that R.id.et_project_name resolves to a view assignable to EmojiEditText; a
   * view of another class fails with ClassCastException.
   */
  @NonNull
  public final EmojiEditText etProjectName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseBound;

  @NonNull
  public final TextView tvPaymentAll;

  @NonNull
  public final TextView tvPaymentOff;

  @NonNull
  public final TextView tvPaymentOn;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeCooperation;

  @NonNull
  public final TextView tvTypeHeadquarters;

  @NonNull
  public final TextView tvTypeLianying;

  private DialogBidScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etProjectName, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseBound, @NonNull TextView tvPaymentAll,
      @NonNull TextView tvPaymentOff, @NonNull TextView tvPaymentOn, @NonNull TextView tvQuery,
      @NonNull TextView tvReset, @NonNull TextView tvTypeAll, @NonNull TextView tvTypeCooperation,
      @NonNull TextView tvTypeHeadquarters, @NonNull TextView tvTypeLianying) {
    this.rootView = rootView;
    this.etProjectName = etProjectName;
    this.tvCancel = tvCancel;
    this.tvChooseBound = tvChooseBound;
    this.tvPaymentAll = tvPaymentAll;
    this.tvPaymentOff = tvPaymentOff;
    this.tvPaymentOn = tvPaymentOn;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeCooperation = tvTypeCooperation;
    this.tvTypeHeadquarters = tvTypeHeadquarters;
    this.tvTypeLianying = tvTypeLianying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the dialog_bid_screen root as the returned view; true would return
    // parent, and bind would cast parent instead.
    View root = inflater.inflate(R.layout.dialog_bid_screen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Checked first, so a layout missing et_project_name and several other IDs reports only
      // et_project_name.
      id = R.id.et_project_name;
      EmojiEditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      // IDs mix camelCase (tvCancel) and snake_case (tv_choose_bound), so each R.id field must
      // keep exactly the spelling used here for this to compile.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_bound;
      TextView tvChooseBound = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBound == null) {
        break missingId;
      }

      id = R.id.tv_payment_all;
      TextView tvPaymentAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAll == null) {
        break missingId;
      }

      id = R.id.tv_payment_off;
      TextView tvPaymentOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOff == null) {
        break missingId;
      }

      id = R.id.tv_payment_on;
      TextView tvPaymentOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOn == null) {
        break missingId;
      }

      // tvQuery and tvReset are looked up between the payment and type groups, so a missing
      // tvQuery is reported before any tv_type_* ID is tried.
      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      TextView tvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_cooperation;
      TextView tvTypeCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCooperation == null) {
        break missingId;
      }

      id = R.id.tv_type_headquarters;
      TextView tvTypeHeadquarters = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHeadquarters == null) {
        break missingId;
      }

      id = R.id.tv_type_lianying;
      TextView tvTypeLianying = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLianying == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, after all twelve
      // lookups have passed.
      return new DialogBidScreenBinding((LinearLayout) rootView, etProjectName, tvCancel,
          tvChooseBound, tvPaymentAll, tvPaymentOff, tvPaymentOn, tvQuery, tvReset, tvTypeAll,
          tvTypeCooperation, tvTypeHeadquarters, tvTypeLianying);
    }
    // Example: if every lookup succeeds up to tv_type_headquarters and that one is missing, 11 of
    // the 12 IDs have been tried, the message names tv_type_headquarters, and tv_type_lianying is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
