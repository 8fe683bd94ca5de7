/*
 * Wraps the account-change layout, a LinearLayout holding a ListView and a BackTitleBar, so
 * callers get typed references instead of repeated findViewById calls. Either inflate overload
 * loads the layout and hands its root to bind, which resolves both children and throws with the
 * missing view's resource name if either is absent; bind can also be used on a view inflated
 * elsewhere.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityChangeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.lvAccount; never null in a built instance, because bind throws instead of
   * constructing with a missing view.
   */
  @NonNull
  public final ListView lvAccount;

  @NonNull
  public final BackTitleBar settingTitleBar;

  private ActivityChangeAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvAccount, @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.lvAccount = lvAccount;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is forced to false so parent only supplies layout params; attaching
    // happens in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeAccountBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int missingId;
    // Each step stores the ID before searching, so a break leaves the ID of the first absent view
    // in lookup order; reaching the return means both were found.
    missingId: {
      missingId = R.id.lvAccount;
      ListView lvAccount = ViewBindings.findChildViewById(rootView, missingId);
      if (lvAccount == null) {
        break missingId;
      }

      missingId = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, missingId);
      if (settingTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangeAccountBinding((LinearLayout) rootView, lvAccount, settingTitleBar);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
