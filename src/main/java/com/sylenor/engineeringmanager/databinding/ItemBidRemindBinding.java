/*
 * Binds the item_bid_remind layout: a LinearLayout root with three required TextViews, tv_day,
 * tv_name and tv_open_time. inflate builds the tree and delegates to bind, which resolves the
 * three IDs in that order. It either returns a binding whose fields are all non-null or throws on
 * the first miss.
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

public final class ItemBidRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  private ItemBidRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvName, @NonNull TextView tvOpenTime) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached; the caller must attach getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bid_remind, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because attachToParent true with a null parent also reaches
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidRemindBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // If only tv_name is absent, tvDay is found, id becomes R.id.tv_name, and the thrown
    // NullPointerException message names tv_name. tv_open_time is then never looked up.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      return new ItemBidRemindBinding((LinearLayout) rootView, tvDay, tvName, tvOpenTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
