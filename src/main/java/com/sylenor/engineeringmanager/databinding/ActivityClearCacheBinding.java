/*
 * Binds the clear-cache layout, which has three parallel rows, each a FrameLayout with a label
 * TextView and a size TextView, plus a LinearLayout group and a BackTitleBar title. inflate loads
 * activity_clear_cache and delegates to bind, which resolves all eleven children by ID in
 * declaration order and returns a binding only when every one exists, otherwise it throws naming
 * the first gap. The root is a ConstraintLayout, so getRoot and the cast in bind use that type.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityClearCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three rows (lucene, message, sdk) are bound independently; nothing in this class ties a
   * row's FrameLayout to its two TextViews except the ID names.
   */
  @NonNull
  public final FrameLayout clearLuceneFl;

  /**
   * Each row has a separate size view and label view; this class only finds them and never sets
   * their text.
   */
  @NonNull
  public final TextView clearLuceneSizeTv;

  @NonNull
  public final TextView clearLuceneTv;

  @NonNull
  public final FrameLayout clearMessageFl;

  @NonNull
  public final TextView clearMessageSizeTv;

  @NonNull
  public final TextView clearMessageTv;

  @NonNull
  public final FrameLayout clearSdkFl;

  @NonNull
  public final TextView clearSdkSizeTv;

  @NonNull
  public final TextView clearSdkTv;

  /**
   * Bound from R.id.next_group_ll; it is found from the root like the rest, not as a parent of the
   * rows.
   */
  @NonNull
  public final LinearLayout nextGroupLl;

  /**
   * The title bar shares the R.id.setting_title_bar ID with the account screen, which works
   * because each lookup only searches under its own rootView.
   */
  @NonNull
  public final BackTitleBar settingTitleBar;

  private ActivityClearCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clearLuceneFl, @NonNull TextView clearLuceneSizeTv,
      @NonNull TextView clearLuceneTv, @NonNull FrameLayout clearMessageFl,
      @NonNull TextView clearMessageSizeTv, @NonNull TextView clearMessageTv,
      @NonNull FrameLayout clearSdkFl, @NonNull TextView clearSdkSizeTv,
      @NonNull TextView clearSdkTv, @NonNull LinearLayout nextGroupLl,
      @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.clearLuceneFl = clearLuceneFl;
    this.clearLuceneSizeTv = clearLuceneSizeTv;
    this.clearLuceneTv = clearLuceneTv;
    this.clearMessageFl = clearMessageFl;
    this.clearMessageSizeTv = clearMessageSizeTv;
    this.clearMessageTv = clearMessageTv;
    this.clearSdkFl = clearSdkFl;
    this.clearSdkSizeTv = clearSdkSizeTv;
    this.clearSdkTv = clearSdkTv;
    this.nextGroupLl = nextGroupLl;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is attached by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    if (attachToParent) {
      // addView with no index appends root as the parent's last child; a null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int missingId;
    // With eleven sequential checks, the reported ID is the first missing one in this order: if
    // clear_message_fl and setting_title_bar are both absent, the three lucene lookups pass,
    // clear_message_fl fails fourth, and setting_title_bar is never searched.
    missingId: {
      missingId = R.id.clear_lucene_fl;
      FrameLayout clearLuceneFl = ViewBindings.findChildViewById(rootView, missingId);
      if (clearLuceneFl == null) {
        break missingId;
      }

      missingId = R.id.clear_lucene_size_tv;
      TextView clearLuceneSizeTv = ViewBindings.findChildViewById(rootView, missingId);
      if (clearLuceneSizeTv == null) {
        break missingId;
      }

      missingId = R.id.clear_lucene_tv;
      TextView clearLuceneTv = ViewBindings.findChildViewById(rootView, missingId);
      if (clearLuceneTv == null) {
        break missingId;
      }

      missingId = R.id.clear_message_fl;
      FrameLayout clearMessageFl = ViewBindings.findChildViewById(rootView, missingId);
      if (clearMessageFl == null) {
        break missingId;
      }

      missingId = R.id.clear_message_size_tv;
      TextView clearMessageSizeTv = ViewBindings.findChildViewById(rootView, missingId);
      if (clearMessageSizeTv == null) {
        break missingId;
      }

      missingId = R.id.clear_message_tv;
      TextView clearMessageTv = ViewBindings.findChildViewById(rootView, missingId);
      if (clearMessageTv == null) {
        break missingId;
      }

      missingId = R.id.clear_sdk_fl;
      FrameLayout clearSdkFl = ViewBindings.findChildViewById(rootView, missingId);
      if (clearSdkFl == null) {
        break missingId;
      }

      missingId = R.id.clear_sdk_size_tv;
      TextView clearSdkSizeTv = ViewBindings.findChildViewById(rootView, missingId);
      if (clearSdkSizeTv == null) {
        break missingId;
      }

      missingId = R.id.clear_sdk_tv;
      TextView clearSdkTv = ViewBindings.findChildViewById(rootView, missingId);
      if (clearSdkTv == null) {
        break missingId;
      }

      missingId = R.id.next_group_ll;
      LinearLayout nextGroupLl = ViewBindings.findChildViewById(rootView, missingId);
      if (nextGroupLl == null) {
        break missingId;
      }

      missingId = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, missingId);
      if (settingTitleBar == null) {
        break missingId;
      }

      // Every local here is non-null; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException rather than the missing-view error.
      return new ActivityClearCacheBinding((ConstraintLayout) rootView, clearLuceneFl,
          clearLuceneSizeTv, clearLuceneTv, clearMessageFl, clearMessageSizeTv, clearMessageTv,
          clearSdkFl, clearSdkSizeTv, clearSdkTv, nextGroupLl, settingTitleBar);
    }
    // Reached only through a break, so missingId always holds the ID of a lookup that returned
    // null.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
