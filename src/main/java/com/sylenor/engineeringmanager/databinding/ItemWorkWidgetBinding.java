/*
 * Binds the item_work_widget layout, which carries the same four child IDs as item_work under a
 * RelativeLayout root. Unlike ItemWorkBinding, it binds iv_work_image as a plain ImageView. bind
 * is the single path to an instance and refuses any root lacking one of the IDs.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemWorkWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipSub;

  /**
   * The lookup is generic and the assignment casts its result, so a view at iv_work_image that is
   * not an ImageView throws ClassCastException rather than being treated as missing.
   */
  @NonNull
  public final ImageView ivWorkImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWorkName;

  private ItemWorkWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipSub,
      @NonNull ImageView ivWorkImage, @NonNull TextView tvNum, @NonNull TextView tvWorkName) {
    this.rootView = rootView;
    this.ivVipSub = ivVipSub;
    this.ivWorkImage = ivWorkImage;
    this.tvNum = tvNum;
    this.tvWorkName = tvWorkName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the new root; passing
    // false keeps root as the inflated item, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_work_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order is iv_vip_sub, iv_work_image, tv_num, then tv_work_name; for example, a root
      // with only the two text views fails at iv_vip_sub.
      id = R.id.iv_vip_sub;
      ImageView ivVipSub = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSub == null) {
        break missingId;
      }

      id = R.id.iv_work_image;
      ImageView ivWorkImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkImage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_work_name;
      TextView tvWorkName = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkName == null) {
        break missingId;
      }

      return new ItemWorkWidgetBinding((RelativeLayout) rootView, ivVipSub, ivWorkImage, tvNum,
          tvWorkName);
    }
    // Thrown as NullPointerException with the resource name appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
