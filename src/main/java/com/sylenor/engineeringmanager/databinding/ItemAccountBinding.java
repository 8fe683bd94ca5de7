/*
 * Gives typed access to the eight named child views of the item_account layout, under a
 * RelativeLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing view to bind. Both paths run the same ordered lookups. A returned binding holds
 * every view non-null, so callers can set text and images without checks.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layName;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView tvBankImg;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  private ItemAccountBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layName,
      @NonNull TextView tvAccountName, @NonNull TextView tvAmount, @NonNull ImageView tvBankImg,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNum, @NonNull TextView tvRemark,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.layName = layName;
    this.tvAccountName = tvAccountName;
    this.tvAmount = tvAmount;
    this.tvBankImg = tvBankImg;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout parameters and is attached
    // nowhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root rather than the
    // parent. addView below does the attaching when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Lookups run in field order, so id always names the view that failed. For example, if
    // lay_name and tv_account_name are found but tv_amount is not, id stays R.id.tv_amount and the
    // message ends with its full resource name, of the form "package:id/tv_amount".
    missingId: {
      id = R.id.lay_name;
      LinearLayout layName = ViewBindings.findChildViewById(rootView, id);
      if (layName == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_img;
      ImageView tvBankImg = ViewBindings.findChildViewById(rootView, id);
      if (tvBankImg == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_num;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ItemAccountBinding((RelativeLayout) rootView, layName, tvAccountName, tvAmount,
          tvBankImg, tvBankName, tvBankNum, tvRemark, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
