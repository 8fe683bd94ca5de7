/*
 * Gives typed access to the children of the item_work layout, a RelativeLayout root with two
 * images and two text views. Both inflate overloads end in bind, which looks up every child by ID
 * and is the only caller of the private constructor. Each instance therefore holds fixed
 * references and never searches the tree again.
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
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemWorkBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipSub;

  /**
   * Typed as ContactAvatarView here, while the same iv_work_image ID is bound as a plain ImageView
   * in ItemWorkWidgetBinding.
   */
  @NonNull
  public final ContactAvatarView ivWorkImage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWorkName;

  private ItemWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipSub,
      @NonNull ContactAvatarView ivWorkImage, @NonNull TextView tvNum,
      @NonNull TextView tvWorkName) {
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
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are built for the root; attaching is done by
    // hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_vip_sub;
      ImageView ivVipSub = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSub == null) {
        break missingId;
      }

      id = R.id.iv_work_image;
      ContactAvatarView ivWorkImage = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new ItemWorkBinding((RelativeLayout) rootView, ivVipSub, ivWorkImage, tvNum,
          tvWorkName);
    }
    // Reached only through a break, with id still holding the child that was not found; for
    // example, when iv_work_image is absent, the message names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
