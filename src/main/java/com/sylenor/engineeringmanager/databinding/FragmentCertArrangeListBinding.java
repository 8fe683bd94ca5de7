/*
 * Binds the fragment_cert_arrange_list layout, exposing a ListView, a SmartRefreshLayout and the
 * viewEmpty ImageView under a LinearLayout root. The inflate overloads build the tree and delegate
 * to bind. bind resolves listview, refreshLayout and view_empty in that order and constructs the
 * holder only when all three are found. The first absent ID ends binding with a
 * NullPointerException, and a root of the wrong class fails at the cast.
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

public final class FragmentCertArrangeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView viewEmpty;

  private FragmentCertArrangeListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView viewEmpty) {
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
  public static FragmentCertArrangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment the result is a detached tree whose root params were
    // not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCertArrangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root that bind casts; addView below
    // performs any requested attachment.
    View root = inflater.inflate(R.layout.fragment_cert_arrange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCertArrangeListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // All three lookups share the single throw after this block; the last ID assigned before the
    // break is the one reported.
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

      // The root is cast only once every child exists.
      return new FragmentCertArrangeListBinding((LinearLayout) rootView, listview, refreshLayout,
          viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
