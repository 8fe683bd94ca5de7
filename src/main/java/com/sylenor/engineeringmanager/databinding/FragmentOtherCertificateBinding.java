/*
 * Inflates fragment_other_certificate and binds two children: a ListView and a SmartRefreshLayout
 * from the scwang library. Unlike the list bindings that also carry view_empty, this one requires
 * only those two IDs. Both inflate overloads delegate to bind, which checks each lookup before
 * building the instance through the private constructor. A returned binding therefore always has
 * both fields set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOtherCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOtherCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but left detached; attaching
    // happens once, below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_other_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherCertificateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first required view that is missing.
    int id;
    // Order matters for the error only: listview is checked before refreshLayout, so a layout
    // missing both reports listview.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root class throws ClassCastException here
      // after both children were found.
      return new FragmentOtherCertificateBinding((LinearLayout) rootView, listview, refreshLayout);
    }
    // Turns the failing int ID into a package:id/entry name, such as
    // com.sylenor.engineeringmanager:id/refreshLayout, so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
