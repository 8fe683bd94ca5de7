/*
 * Wraps the item_settlement_bill_detail layout, whose LinearLayout root holds seven text views for
 * a bill row. Either inflate overload builds the tree and hands it to bind, or bind is applied to
 * an existing tree. bind looks up the seven ids in a fixed order, returns an instance only when
 * all are present, and otherwise throws a NullPointerException naming the first missing id. The
 * final fields give an adapter direct access to each text view.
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

public final class ItemSettlementBillDetailBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillClassify;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvOtherCost;

  @NonNull
  public final TextView tvTaxAmount;

  @NonNull
  public final TextView tvTaxPoint;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Only called by bind, so every argument has already passed a null check.
   */
  private ItemSettlementBillDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillClassify,
      @NonNull TextView tvBillType, @NonNull TextView tvOtherCost, @NonNull TextView tvTaxAmount,
      @NonNull TextView tvTaxPoint, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.tvBillAmount = tvBillAmount;
    this.tvBillClassify = tvBillClassify;
    this.tvBillType = tvBillType;
    this.tvOtherCost = tvOtherCost;
    this.tvTaxAmount = tvTaxAmount;
    this.tvTaxPoint = tvTaxPoint;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettlementBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettlementBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is left to the explicit addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_settlement_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettlementBillDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order of lookups: tv_bill_amount, tv_bill_classify, tv_bill_type, tv_other_cost,
    // tv_tax_amount, tv_tax_point, tv_total_amount; id is set before each one, so a break leaves
    // it on the failing id.
    missingId: {
      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_classify;
      TextView tvBillClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvBillClassify == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tv_other_cost;
      TextView tvOtherCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherCost == null) {
        break missingId;
      }

      id = R.id.tv_tax_amount;
      TextView tvTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAmount == null) {
        break missingId;
      }

      id = R.id.tv_tax_point;
      TextView tvTaxPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxPoint == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when all
      // seven views were found.
      return new ItemSettlementBillDetailBinding((LinearLayout) rootView, tvBillAmount,
          tvBillClassify, tvBillType, tvOtherCost, tvTaxAmount, tvTaxPoint, tvTotalAmount);
    }
    // Example: if the first four views exist but tv_tax_amount does not, id equals
    // R.id.tv_tax_amount and the exception text ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
