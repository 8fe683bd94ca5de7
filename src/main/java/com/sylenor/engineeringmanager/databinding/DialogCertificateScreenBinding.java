/*
 * Gives typed access to the dialog_certificate_screen layout: a LinearLayout root with two
 * EmojiEditText inputs for project manager and project name, three TextViews named cancel, query
 * and reset, and four type TextViews (all, cooperation, headquarters, lianying). inflate builds
 * the view tree and hands it to bind, which looks up the nine children in a fixed order. bind
 * returns a binding only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class DialogCertificateScreenBinding implements ViewBinding {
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
   * Private; bind is the only caller and passes views already checked for null, so each public
   * field holds a live view of this one inflated tree.
   */
  private DialogCertificateScreenBinding(@NonNull LinearLayout rootView,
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
  public static DialogCertificateScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root's layout_ attributes take effect only once a
    // caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertificateScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind gets the inflated LinearLayout itself; when
    // attachToParent is true, the view is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.dialog_certificate_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertificateScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The two EmojiEditText views are found first; because the lookup is generic, a view with
      // this id of another type would fail at the assignment with ClassCastException rather than
      // at the null check.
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

      // tvCancel, tvQuery and tvReset are camelCase ids, unlike the others; each R.id name must
      // stay identical to the id in the layout XML.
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

      // Requires the layout's root element to be a LinearLayout; any other type makes this cast
      // throw ClassCastException.
      return new DialogCertificateScreenBinding((LinearLayout) rootView, etProjectManager,
          etProjectName, tvCancel, tvQuery, tvReset, tvTypeAll, tvTypeCooperation,
          tvTypeHeadquarters, tvTypeLianying);
    }
    // Only a break reaches here, so id names the view that failed: if et_project_name is missing,
    // the message names it even when type views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
