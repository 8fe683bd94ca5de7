/*
 * Binds the item_work_project layout, a RelativeLayout root with one image and six text views.
 * bind checks the seven IDs in a fixed order and builds the binding only when all are present. The
 * inflate overloads just produce the root and pass it to bind.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemWorkProjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivProjectState and tvProjectState are separate fields bound to different IDs, iv_project_state
   * and tv_project_state.
   */
  @NonNull
  public final ImageView ivProjectState;

  @NonNull
  public final TextView tvProjectEndTime;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectOriginator;

  @NonNull
  public final TextView tvProjectState;

  @NonNull
  public final TextView tvProjectTime;

  @NonNull
  public final TextView tvProjectTitle;

  /**
   * Private: instances come only from bind, after every argument has been checked as non-null.
   */
  private ItemWorkProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProjectState, @NonNull TextView tvProjectEndTime,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectOriginator,
      @NonNull TextView tvProjectState, @NonNull TextView tvProjectTime,
      @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.ivProjectState = ivProjectState;
    this.tvProjectEndTime = tvProjectEndTime;
    this.tvProjectName = tvProjectName;
    this.tvProjectOriginator = tvProjectOriginator;
    this.tvProjectState = tvProjectState;
    this.tvProjectTime = tvProjectTime;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not yet attached; it is added to parent below only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_work_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkProjectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // IDs are checked in alphabetical order and the first absent one ends the search. For
      // example, with tv_project_name and tv_project_time both missing, only tv_project_name is
      // reported, and supplying it will surface tv_project_time next.
      id = R.id.iv_project_state;
      ImageView ivProjectState = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectState == null) {
        break missingId;
      }

      id = R.id.tv_project_end_time;
      TextView tvProjectEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectEndTime == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_originator;
      TextView tvProjectOriginator = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectOriginator == null) {
        break missingId;
      }

      id = R.id.tv_project_state;
      TextView tvProjectState = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectState == null) {
        break missingId;
      }

      id = R.id.tv_project_time;
      TextView tvProjectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTime == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // The argument order must match the private constructor; six parameters share the TextView
      // type, so swapping two would compile but bind the wrong views.
      return new ItemWorkProjectBinding((RelativeLayout) rootView, ivProjectState, tvProjectEndTime,
          tvProjectName, tvProjectOriginator, tvProjectState, tvProjectTime, tvProjectTitle);
    }
    // The id left from the failed step is turned into its full resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
