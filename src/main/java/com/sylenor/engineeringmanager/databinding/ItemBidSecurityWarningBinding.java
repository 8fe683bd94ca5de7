/*
 * Binds the item_bid_security_warning layout, a LinearLayout root with four required TextViews:
 * tv_day, tv_money, tv_name and tv_type. Inflation and binding share one path, ending in bind,
 * which resolves the IDs in that order and throws on the first one absent. A returned binding
 * therefore always has all four fields set.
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

public final class ItemBidSecurityWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so the only way to get an instance is through bind, which has checked all four views;
   * the final fields never change afterwards.
   */
  private ItemBidSecurityWarningBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBidSecurityWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBidSecurityWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here, and attaching is left to addView below.
    // Passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_bid_security_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBidSecurityWarningBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // For example, if tv_day, tv_money and tv_name are found but tv_type is not, id is left at
    // R.id.tv_type and the exception message names tv_type.
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemBidSecurityWarningBinding((LinearLayout) rootView, tvDay, tvMoney, tvName,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
