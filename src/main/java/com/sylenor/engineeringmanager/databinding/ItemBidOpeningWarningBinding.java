/*
 * Binds the item_bid_opening_warning layout, a LinearLayout root whose six TextViews are all
 * required: tv_day, tv_end_time, tv_name, tv_open_time, tv_payment and tv_project_amount. Both
 * inflate overloads hand the new root to bind. bind resolves the IDs in field order and either
 * returns a binding with every field set or throws, naming the first absent ID.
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

public final class ItemBidOpeningWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvProjectAmount;

  /**
   * Private, so only bind can create an instance, and only after checking all six views. The
   * fields are final, so a binding keeps the same views for its whole life.
   */
  private ItemBidOpeningWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvEndTime, @NonNull TextView tvName, @NonNull TextView tvOpenTime,
      @NonNull TextView tvPayment, @NonNull TextView tvProjectAmount) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvEndTime = tvEndTime;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvPayment = tvPayment;
    this.tvProjectAmount = tvProjectAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidOpeningWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidOpeningWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. Attaching is left to the addView call
    // below, so the returned root stays the layout root.
    View root = inflater.inflate(R.layout.item_bid_opening_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidOpeningWarningBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // For example, if tv_open_time is absent, the first three lookups succeed and id is set to
    // R.id.tv_open_time. The break then skips tv_payment and tv_project_amount, and the thrown
    // message names tv_open_time.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_project_amount;
      TextView tvProjectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAmount == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Otherwise ClassCastException is
      // thrown even though all six lookups succeeded.
      return new ItemBidOpeningWarningBinding((LinearLayout) rootView, tvDay, tvEndTime, tvName,
          tvOpenTime, tvPayment, tvProjectAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
