/*
 * Inflates fragment_work and binds five children: an ImTitleBarView from the yunxin conversation
 * kit, a SmartRefreshLayout, a material TabLayout, a ViewPager2 and a NoScrollListView. bind looks
 * them up in that order and builds the binding through the private constructor only when all five
 * are found. Both inflate overloads end in bind, so any instance a caller gets holds five non-null
 * views under a LinearLayout root.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;
import com.netease.yunxin.kit.conversationkit.ui.widgets.ImTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared class is enforced when the lookup result is assigned in bind: a view
   * with the matching ID but an unrelated class throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ImTitleBarView conversationTitleBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final NoScrollListView workListview;

  /**
   * Parameter order must match the argument order in bind; the five views all have distinct types,
   * so a swap here would fail to compile rather than bind the wrong view.
   */
  private FragmentWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ImTitleBarView conversationTitleBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager,
      @NonNull NoScrollListView workListview) {
    this.rootView = rootView;
    this.conversationTitleBar = conversationTitleBar;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.workListview = workListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView then attaches the root when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups stop at the first null, so a layout missing both tabLayout and viewpager reports
    // tabLayout, and viewpager is only reported once tabLayout exists.
    missingId: {
      id = R.id.conversation_title_bar;
      ImTitleBarView conversationTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitleBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.work_listview;
      NoScrollListView workListview = ViewBindings.findChildViewById(rootView, id);
      if (workListview == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to the layout's root class; any other root type
      // throws ClassCastException here.
      return new FragmentWorkBinding((LinearLayout) rootView, conversationTitleBar, refreshLayout,
          tabLayout, viewpager, workListview);
    }
    // id still holds the failed lookup, so the message names one view, for example ending in
    // id/work_listview when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
