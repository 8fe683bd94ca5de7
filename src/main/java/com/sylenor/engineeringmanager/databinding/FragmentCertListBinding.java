/*
 * Binds the fragment_cert_list layout: a LinearLayout root with a ListView, a SmartRefreshLayout
 * and a viewEmpty ImageView as final fields. Inflation hands its root to bind. bind looks up the
 * three children and creates the holder only if all are present. A missing child throws a
 * NullPointerException that names its resource.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView viewEmpty;

  private FragmentCertListBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView viewEmpty) {
    this.rootView = rootView;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCertListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own view, not the parent, because attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_cert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if only view_empty is absent, the first two lookups pass, id becomes
    // R.id.view_empty, and the break carries that ID to the throw.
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

      id = R.id.view_empty;
      ImageView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new FragmentCertListBinding((LinearLayout) rootView, listview, refreshLayout,
          viewEmpty);
    }
    // Building the name only on this path keeps successful binds free of the extra resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
