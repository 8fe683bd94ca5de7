/*
 * Binds the project-management filter dialog: a LinearLayout root, six EmojiEditText fields, two
 * LinearLayout groups and three TextView actions for cancel, query and reset. inflate reads
 * R.layout.dialog_project_manage_screen and passes the root to bind. bind looks up the eleven
 * children one by one and returns a binding only when all exist. It shares id names such as
 * et_collaboratorName and tvQuery with DialogProjectScreenBinding, but each class binds its own
 * layout and checks its own set.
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

public final class DialogProjectManageScreenBinding implements ViewBinding {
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
  public final EmojiEditText etProjectManager;

  @NonNull
  public final EmojiEditText etProjectName;

  @NonNull
  public final EmojiEditText etProjectNumber;

  /**
   * Typed as LinearLayout, so a different container class under lay_collaborator makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayout layCollaborator;

  @NonNull
  public final LinearLayout layHeadquarter;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  private DialogProjectManageScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etCollaboratorName, @NonNull EmojiEditText etFirstPartyName,
      @NonNull EmojiEditText etHeadquarterTenantName, @NonNull EmojiEditText etProjectManager,
      @NonNull EmojiEditText etProjectName, @NonNull EmojiEditText etProjectNumber,
      @NonNull LinearLayout layCollaborator, @NonNull LinearLayout layHeadquarter,
      @NonNull TextView tvCancel, @NonNull TextView tvQuery, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etCollaboratorName = etCollaboratorName;
    this.etFirstPartyName = etFirstPartyName;
    this.etHeadquarterTenantName = etHeadquarterTenantName;
    this.etProjectManager = etProjectManager;
    this.etProjectName = etProjectName;
    this.etProjectNumber = etProjectNumber;
    this.layCollaborator = layCollaborator;
    this.layHeadquarter = layHeadquarter;
    this.tvCancel = tvCancel;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectManageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with parent null and attachToParent false, the second overload
    // never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectManageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; false keeps
    // the view detached, so attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_project_manage_screen, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectManageScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Control leaves this labeled block only through a break, because its last statement returns;
    // code after the block therefore runs only for a missing view.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: with both
      // et_firstPartyName and tvReset missing, only et_firstPartyName is named.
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

      id = R.id.et_project_manager;
      EmojiEditText etProjectManager = ViewBindings.findChildViewById(rootView, id);
      if (etProjectManager == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EmojiEditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.et_project_number;
      EmojiEditText etProjectNumber = ViewBindings.findChildViewById(rootView, id);
      if (etProjectNumber == null) {
        break missingId;
      }

      id = R.id.lay_collaborator;
      LinearLayout layCollaborator = ViewBindings.findChildViewById(rootView, id);
      if (layCollaborator == null) {
        break missingId;
      }

      id = R.id.lay_headquarter;
      LinearLayout layHeadquarter = ViewBindings.findChildViewById(rootView, id);
      if (layHeadquarter == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // Reached only when all eleven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogProjectManageScreenBinding((LinearLayout) rootView, etCollaboratorName,
          etFirstPartyName, etHeadquarterTenantName, etProjectManager, etProjectName,
          etProjectNumber, layCollaborator, layHeadquarter, tvCancel, tvQuery, tvReset);
    }
    // id still holds the failed lookup: if only tvQuery is absent, the message names tvQuery and
    // tvReset is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
