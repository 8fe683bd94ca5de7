/*
 * Binds the view_common_title layout, whose root is a RelativeLayout, and exposes eight child
 * views: a FrameLayout, two ImageViews, a LinearLayout, three TextViews and a plain View. inflate
 * creates the tree and defers to bind. bind resolves ids in the order fl_right, iv_left, iv_right,
 * ll_left, tv_left, tv_right, tv_title, v_mock_background, and either returns a binding with every
 * field filled or throws for the first id it cannot find. Fields are public and final, so callers
 * use the views directly and cannot swap them.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ViewCommonTitleBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout. bind's cast fails with ClassCastException if the
   * bound view is any other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so a view of any class carrying the id v_mock_background satisfies the
   * lookup.
   */
  @NonNull
  public final View vMockBackground;

  /**
   * Private; bind is the only caller, and it passes eight views it has already checked for null.
   */
  private ViewCommonTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flRight,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llLeft,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View vMockBackground) {
    this.rootView = rootView;
    this.flRight = flRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llLeft = llLeft;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vMockBackground = vMockBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachToRoot
    // stays false so the returned view is the title's RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.view_common_title, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the return. For example, if only ll_left is absent, the first
    // three lookups succeed, id becomes R.id.ll_left, the break fires, and tv_left through
    // v_mock_background are skipped.
    missingId: {
      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mock_background;
      View vMockBackground = ViewBindings.findChildViewById(rootView, id);
      if (vMockBackground == null) {
        break missingId;
      }

      return new ViewCommonTitleBinding((RelativeLayout) rootView, flRight, ivLeft, ivRight,
          llLeft, tvLeft, tvRight, tvTitle, vMockBackground);
    }
    // Runs only after a break, where id is the last id assigned, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
