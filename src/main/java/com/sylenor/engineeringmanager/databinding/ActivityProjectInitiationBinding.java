/*
 * Binds the title, a SmartRefreshLayout and a RecyclerView of the project initiation layout to
 * typed fields. inflate builds R.layout.activity_project_initiation and passes the root to bind.
 * bind requires all three ids in order, title first, and throws a NullPointerException naming the
 * first one missing. Instances come only from bind, so each field is non-null.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProjectInitiationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  private ActivityProjectInitiationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectInitiationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInitiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. A non-null parent still sets layout params,
    // and addView attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_initiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectInitiationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the return, with id set to that lookup.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rv_content is checked after refreshLayout, so when both are missing the message names
      // refreshLayout.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException for a root
      // that is not a LinearLayout.
      return new ActivityProjectInitiationBinding((LinearLayout) rootView, ctTitle, refreshLayout,
          rvContent);
    }
    // The message gives the package-qualified id, for example
    // com.sylenor.engineeringmanager:id/rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
