/*
 * Binds the project filter dialog: a LinearLayout root, four EmojiEditText inputs and nine
 * TextViews covering cancel, query, reset, start and end time, and four type options. inflate
 * reads R.layout.dialog_project_screen and hands the root to bind, which resolves the thirteen
 * children and builds the binding only if all are present. The instance holds final references
 * into that one tree, so a freshly inflated tree needs another bind call.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;

public final class DialogProjectScreenBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText etCollaboratorName;

  @NonNull
  public final EmojiEditText etFirstPartyName;

  @NonNull
  public final EmojiEditText etHeadquarterTenantName;

  @NonNull
  public final EmojiEditText etProjectName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The four tvType views are separate TextViews with no grouping in the binding; any choice of
   * one among them is left to the caller.
   */
  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeCooperation;

  @NonNull
  public final TextView tvTypeHeadquarters;

  @NonNull
  public final TextView tvTypeLianying;

  private DialogProjectScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etCollaboratorName, @NonNull EmojiEditText etFirstPartyName,
      @NonNull EmojiEditText etHeadquarterTenantName, @NonNull EmojiEditText etProjectName,
      @NonNull TextView tvCancel, @NonNull TextView tvEndTime, @NonNull TextView tvQuery,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvTypeAll,
      @NonNull TextView tvTypeCooperation, @NonNull TextView tvTypeHeadquarters,
      @NonNull TextView tvTypeLianying) {
    this.rootView = rootView;
    this.etCollaboratorName = etCollaboratorName;
    this.etFirstPartyName = etFirstPartyName;
    this.etHeadquarterTenantName = etHeadquarterTenantName;
    this.etProjectName = etProjectName;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeCooperation = tvTypeCooperation;
    this.tvTypeHeadquarters = tvTypeHeadquarters;
    this.tvTypeLianying = tvTypeLianying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with parent null and attachToParent false, the second overload
    // never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; false keeps
    // the view detached, so attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_project_screen, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Control leaves this labeled block only through a break, because its last statement returns;
    // code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.et_collaboratorName;
      EmojiEditText etCollaboratorName = ViewBindings.findChildViewById(rootView, id);
      if (etCollaboratorName == null) {
        break missingId;
      }

      id = R.id.et_firstPartyName;
      EmojiEditText etFirstPartyName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstPartyName == null) {
        break missingId;
      }

      id = R.id.et_headquarterTenantName;
      EmojiEditText etHeadquarterTenantName = ViewBindings.findChildViewById(rootView, id);
      if (etHeadquarterTenantName == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EmojiEditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Lookups follow field order, so tv_end_time is checked before tv_start_time; with both
      // missing, the error names tv_end_time.
      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvQuery;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_type_all;
      TextView tvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_cooperation;
      TextView tvTypeCooperation = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCooperation == null) {
        break missingId;
      }

      id = R.id.tv_type_headquarters;
      TextView tvTypeHeadquarters = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHeadquarters == null) {
        break missingId;
      }

      id = R.id.tv_type_lianying;
      TextView tvTypeLianying = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLianying == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogProjectScreenBinding((LinearLayout) rootView, etCollaboratorName,
          etFirstPartyName, etHeadquarterTenantName, etProjectName, tvCancel, tvEndTime, tvQuery,
          tvReset, tvStartTime, tvTypeAll, tvTypeCooperation, tvTypeHeadquarters, tvTypeLianying);
    }
    // If only tv_type_all is absent, nine lookups succeed, id is R.id.tv_type_all at the break,
    // and the remaining three type views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
