/*
 * Binds the item_work_list layout: a LinearLayout root holding a NoScrollGridView, an avatar view
 * and a title text. Callers get an instance from inflate or bind. bind finds the three children in
 * a fixed order and fails with the name of the first absent one, so a constructed binding never
 * has a null field.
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
import com.sylenor.engineeringmanager.base.widget.NoScrollGridView;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as NoScrollGridView here, while the gv_work ID in LayoutMyWidgetBinding is bound as a
   * plain GridView.
   */
  @NonNull
  public final NoScrollGridView gvWork;

  @NonNull
  public final ContactAvatarView ivTitleImage;

  @NonNull
  public final TextView tvTitleName;

  private ItemWorkListBinding(@NonNull LinearLayout rootView, @NonNull NoScrollGridView gvWork,
      @NonNull ContactAvatarView ivTitleImage, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.gvWork = gvWork;
    this.ivTitleImage = ivTitleImage;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so attaching stays under this method's control; the parent
    // is still used to build layout parameters for the root.
    View root = inflater.inflate(R.layout.item_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // gv_work is checked first, so a layout missing it reports gv_work even if the other two IDs
      // are also absent.
      id = R.id.gv_work;
      NoScrollGridView gvWork = ViewBindings.findChildViewById(rootView, id);
      if (gvWork == null) {
        break missingId;
      }

      id = R.id.iv_title_image;
      ContactAvatarView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImage == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new ItemWorkListBinding((LinearLayout) rootView, gvWork, ivTitleImage, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
