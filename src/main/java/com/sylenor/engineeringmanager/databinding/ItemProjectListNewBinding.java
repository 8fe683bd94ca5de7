/*
 * Wraps the item_project_list_new layout and keeps typed references to its image view and seven
 * text views, so callers skip repeated lookups. Either inflate overload builds the tree and passes
 * it to bind, or bind is called on a tree that already exists. bind checks every required id
 * before building an instance and throws a NullPointerException naming the first one it cannot
 * find. Every reference is final, so each instance stays tied to the single tree it was bound to.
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

public final class ItemProjectListNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProjectState;

  @NonNull
  public final TextView tvProjectAmount;

  @NonNull
  public final TextView tvProjectConstruction;

  @NonNull
  public final TextView tvProjectDuration;

  @NonNull
  public final TextView tvProjectHeadquarters;

  @NonNull
  public final TextView tvProjectManager;

  @NonNull
  public final TextView tvProjectState;

  @NonNull
  public final TextView tvProjectTitle;

  private ItemProjectListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProjectState, @NonNull TextView tvProjectAmount,
      @NonNull TextView tvProjectConstruction, @NonNull TextView tvProjectDuration,
      @NonNull TextView tvProjectHeadquarters, @NonNull TextView tvProjectManager,
      @NonNull TextView tvProjectState, @NonNull TextView tvProjectTitle) {
    this.rootView = rootView;
    this.ivProjectState = ivProjectState;
    this.tvProjectAmount = tvProjectAmount;
    this.tvProjectConstruction = tvProjectConstruction;
    this.tvProjectDuration = tvProjectDuration;
    this.tvProjectHeadquarters = tvProjectHeadquarters;
    this.tvProjectManager = tvProjectManager;
    this.tvProjectState = tvProjectState;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here even though attaching is deferred, so the inflater can derive the
    // root's layout params from it. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_project_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectListNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id names the
    // missing view. A full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.iv_project_state;
      ImageView ivProjectState = ViewBindings.findChildViewById(rootView, id);
      if (ivProjectState == null) {
        break missingId;
      }

      id = R.id.tv_project_amount;
      TextView tvProjectAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectAmount == null) {
        break missingId;
      }

      id = R.id.tv_project_construction;
      TextView tvProjectConstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectConstruction == null) {
        break missingId;
      }

      id = R.id.tv_project_duration;
      TextView tvProjectDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectDuration == null) {
        break missingId;
      }

      id = R.id.tv_project_headquarters;
      TextView tvProjectHeadquarters = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectHeadquarters == null) {
        break missingId;
      }

      id = R.id.tv_project_manager;
      TextView tvProjectManager = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectManager == null) {
        break missingId;
      }

      id = R.id.tv_project_state;
      TextView tvProjectState = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectState == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemProjectListNewBinding((RelativeLayout) rootView, ivProjectState,
          tvProjectAmount, tvProjectConstruction, tvProjectDuration, tvProjectHeadquarters,
          tvProjectManager, tvProjectState, tvProjectTitle);
    }
    // Example: if iv_project_state is found but tv_project_amount is not, id still holds
    // R.id.tv_project_amount, so the message ends with that name in package:id/tv_project_amount
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
