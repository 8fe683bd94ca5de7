/*
 * Binds the activity_project_manage_detail_new layout to typed references for its title bar and
 * list, so callers avoid repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, which finds each required child by id and fails fast if one is absent. A view
 * tree that already exists can be passed to bind directly. The root must be a LinearLayout,
 * because bind casts it.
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
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityProjectManageDetailNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ListView lvContent;

  private ActivityProjectManageDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectManageDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectManageDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters and the
    // returned view is this layout's own root. Attaching, when asked, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_manage_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectManageDetailNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Children are looked up in field order, ct_title then lv_content, so when both are missing
    // the exception names ct_title.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      return new ActivityProjectManageDetailNewBinding((LinearLayout) rootView, ctTitle, lvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
