/*
 * Binds the fragment_expense_draft layout: a LinearLayout root holding a ListView, a
 * SmartRefreshLayout and the viewEmpty ImageView. Inflation delegates to bind. bind resolves the
 * three children in a fixed order and returns a holder only when all exist. The first missing
 * child ends binding with a NullPointerException naming its ID.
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

public final class FragmentExpenseDraftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView viewEmpty;

  private FragmentExpenseDraftBinding(@NonNull LinearLayout rootView, @NonNull ListView listview,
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
  public static FragmentExpenseDraftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and its root params are not fitted to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below so bind receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_expense_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseDraftBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run listview, refreshLayout, view_empty, so when several are missing the earliest in
    // that order is the one named.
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

      return new FragmentExpenseDraftBinding((LinearLayout) rootView, listview, refreshLayout,
          viewEmpty);
    }
    // The numeric ID in id is turned into its resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
