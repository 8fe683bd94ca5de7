/*
 * Binds the item_bid_security_list layout, a RelativeLayout root with eight required children:
 * seven TextViews, including btn_confirm and btn_pay, and one LinearLayout, lay_btn. Callers
 * either inflate the layout or bind an existing view. bind checks each ID in field order and
 * returns a binding only when all eight are present, so text and listeners can be set on any field
 * without null checks.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemBidSecurityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIsConfirm;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind with all eight views already found; each field is
   * final and never reassigned.
   */
  private ItemBidSecurityListBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnPay, @NonNull LinearLayout layBtn, @NonNull TextView tvAmount,
      @NonNull TextView tvIsConfirm, @NonNull TextView tvProjectTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPay = btnPay;
    this.layBtn = layBtn;
    this.tvAmount = tvAmount;
    this.tvIsConfirm = tvIsConfirm;
    this.tvProjectTitle = tvProjectTitle;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidSecurityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidSecurityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than a parent,
    // which is what the RelativeLayout cast in bind depends on. Attaching happens afterwards
    // through addView.
    View root = inflater.inflate(R.layout.item_bid_security_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidSecurityListBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // For example, if lay_btn is missing, btn_confirm and btn_pay are found first, id becomes
    // R.id.lay_btn, and the break skips the remaining five lookups. The error then names lay_btn.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.lay_btn;
      LinearLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_is_confirm;
      TextView tvIsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvIsConfirm == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight views are found; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new ItemBidSecurityListBinding((RelativeLayout) rootView, btnConfirm, btnPay, layBtn,
          tvAmount, tvIsConfirm, tvProjectTitle, tvStatus, tvType);
    }
    // getResourceName converts the failing integer ID into its "package:type/name" string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
