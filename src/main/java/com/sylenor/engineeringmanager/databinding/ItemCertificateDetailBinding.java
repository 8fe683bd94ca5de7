/*
 * Gives final, typed access to the nine TextViews of the item_certificate_detail layout under a
 * LinearLayout root. The inflate overloads create the tree, attaching it only through addView, and
 * pass it to bind. bind looks up the nine ids in a fixed order and builds the holder when every
 * one is found; otherwise it reports the first id that was absent. getRoot returns the
 * LinearLayout for placing the row in a parent.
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

public final class ItemCertificateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCertName;

  @NonNull
  public final TextView tvCertificateMajor;

  @NonNull
  public final TextView tvContractDuration;

  @NonNull
  public final TextView tvExceedingDuration;

  @NonNull
  public final TextView tvExceedingMonthlyFees;

  @NonNull
  public final TextView tvExceedingTotalCosts;

  @NonNull
  public final TextView tvMonthlyContractFee;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTotalContractCosts;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCertificateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCertName, @NonNull TextView tvCertificateMajor,
      @NonNull TextView tvContractDuration, @NonNull TextView tvExceedingDuration,
      @NonNull TextView tvExceedingMonthlyFees, @NonNull TextView tvExceedingTotalCosts,
      @NonNull TextView tvMonthlyContractFee, @NonNull TextView tvPerson,
      @NonNull TextView tvTotalContractCosts) {
    this.rootView = rootView;
    this.tvCertName = tvCertName;
    this.tvCertificateMajor = tvCertificateMajor;
    this.tvContractDuration = tvContractDuration;
    this.tvExceedingDuration = tvExceedingDuration;
    this.tvExceedingMonthlyFees = tvExceedingMonthlyFees;
    this.tvExceedingTotalCosts = tvExceedingTotalCosts;
    this.tvMonthlyContractFee = tvMonthlyContractFee;
    this.tvPerson = tvPerson;
    this.tvTotalContractCosts = tvTotalContractCosts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a parent, when present, still supplies layout
    // parameters. Attaching falls to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_certificate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order of the fields and break at the first null. So with both
    // tv_person and tv_total_contract_costs absent, the exception names tv_person.
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself. Its generic
      // result is cast to TextView at this assignment, so a child with this id of another type
      // throws a ClassCastException.
      id = R.id.tv_cert_name;
      TextView tvCertName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertName == null) {
        break missingId;
      }

      id = R.id.tv_certificate_major;
      TextView tvCertificateMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateMajor == null) {
        break missingId;
      }

      id = R.id.tv_contract_duration;
      TextView tvContractDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvContractDuration == null) {
        break missingId;
      }

      id = R.id.tv_exceeding_duration;
      TextView tvExceedingDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvExceedingDuration == null) {
        break missingId;
      }

      id = R.id.tv_exceeding_monthly_fees;
      TextView tvExceedingMonthlyFees = ViewBindings.findChildViewById(rootView, id);
      if (tvExceedingMonthlyFees == null) {
        break missingId;
      }

      id = R.id.tv_exceeding_total_costs;
      TextView tvExceedingTotalCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvExceedingTotalCosts == null) {
        break missingId;
      }

      id = R.id.tv_monthly_contract_fee;
      TextView tvMonthlyContractFee = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyContractFee == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_total_contract_costs;
      TextView tvTotalContractCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContractCosts == null) {
        break missingId;
      }

      // All nine views are non-null here; the cast of rootView requires the layout's root to be a
      // LinearLayout.
      return new ItemCertificateDetailBinding((LinearLayout) rootView, tvCertName,
          tvCertificateMajor, tvContractDuration, tvExceedingDuration, tvExceedingMonthlyFees,
          tvExceedingTotalCosts, tvMonthlyContractFee, tvPerson, tvTotalContractCosts);
    }
    // getResourceName converts the stored int id into its full resource name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
