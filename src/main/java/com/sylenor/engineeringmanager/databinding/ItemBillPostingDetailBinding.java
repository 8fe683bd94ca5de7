/*
 * Binds the item_bill_posting_detail layout, a LinearLayout root with two TextViews, to an object
 * holding final references to them. bind resolves both children by id, tv_bill_amount first, and
 * throws with the resource name of the first one it cannot find. The inflate overloads build the
 * tree and then call bind.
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

public final class ItemBillPostingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillType;

  private ItemBillPostingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBillAmount, @NonNull TextView tvBillType) {
    this.rootView = rootView;
    this.tvBillAmount = tvBillAmount;
    this.tvBillType = tvBillType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillPostingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillPostingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout parameters here. The view is attached by addView
    // when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_posting_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillPostingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_bill_amount;
      TextView tvBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_bill_type;
      TextView tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires the inflated root to
      // be a LinearLayout.
      return new ItemBillPostingDetailBinding((LinearLayout) rootView, tvBillAmount, tvBillType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
