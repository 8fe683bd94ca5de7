/*
 * Binds the views of the popwindow_certificate_screen layout (two EmojiEditText inputs and seven
 * TextViews) into one object whose public final fields expose them. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up each child by id in a fixed order and
 * either constructs the binding or throws, naming the first id it could not find. The constructor
 * is private, so every instance comes from bind, and every field therefore holds a view that was
 * found.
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

public final class PopwindowCertificateScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so binding a tree
   * whose root is any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText etProjectManager;

  @NonNull
  public final EmojiEditText etProjectName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeCooperation;

  @NonNull
  public final TextView tvTypeHeadquarters;

  @NonNull
  public final TextView tvTypeLianying;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null views, so no field of
   * an instance is ever null.
   */
  private PopwindowCertificateScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText etProjectManager, @NonNull EmojiEditText etProjectName,
      @NonNull TextView tvCancel, @NonNull TextView tvQuery, @NonNull TextView tvReset,
      @NonNull TextView tvTypeAll, @NonNull TextView tvTypeCooperation,
      @NonNull TextView tvTypeHeadquarters, @NonNull TextView tvTypeLianying) {
    this.rootView = rootView;
    this.etProjectManager = etProjectManager;
    this.etProjectName = etProjectName;
    this.tvCancel = tvCancel;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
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
  public static PopwindowCertificateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere;
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowCertificateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always false here and is done below by addView, so the returned view is the layout's own
    // root rather than the parent that bind would otherwise receive.
    View root = inflater.inflate(R.layout.popwindow_certificate_screen, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowCertificateScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried. Only a run
    // in which all nine lookups succeed reaches the return inside it.
    missingId: {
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

      return new PopwindowCertificateScreenBinding((LinearLayout) rootView, etProjectManager,
          etProjectName, tvCancel, tvQuery, tvReset, tvTypeAll, tvTypeCooperation,
          tvTypeHeadquarters, tvTypeLianying);
    }
    // Reached only after a break. For example, if et_project_manager and et_project_name are found
    // but tvCancel is not, id is R.id.tvCancel here and the message carries its resource name. The
    // later ids are never checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
