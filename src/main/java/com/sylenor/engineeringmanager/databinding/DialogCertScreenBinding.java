/*
 * Gives typed access to the dialog_cert_screen layout: a LinearLayout root and eight TextViews,
 * three named cancel, query and reset and five for certificate start time, end time, level, major
 * and type. The inflate overloads build the tree and delegate to bind, which resolves the eight
 * views in a fixed order and returns a binding only when all are present. The first absent view
 * stops the search and raises a NullPointerException that carries its resource name.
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

public final class DialogCertScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCertEndTime;

  @NonNull
  public final TextView tvCertStartTime;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvType;

  /**
   * Private and reached only from bind, so no binding exists with a null field; the fields stay
   * fixed for the binding's lifetime.
   */
  private DialogCertScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCertEndTime, @NonNull TextView tvCertStartTime,
      @NonNull TextView tvLevel, @NonNull TextView tvMajor, @NonNull TextView tvQuery,
      @NonNull TextView tvReset, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCertEndTime = tvCertEndTime;
    this.tvCertStartTime = tvCertStartTime;
    this.tvLevel = tvLevel;
    this.tvMajor = tvMajor;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the root's layout_ attributes unapplied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own LinearLayout;
    // attaching is done by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cert_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // These ids mix camelCase (tvCancel, tvQuery, tvReset) with snake_case names as declared in
      // the layout, and each must keep matching the XML for R.id to resolve.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cert_end_time;
      TextView tvCertEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCertEndTime == null) {
        break missingId;
      }

      id = R.id.tv_cert_start_time;
      TextView tvCertStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCertStartTime == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a LinearLayout; any other root type gives
      // ClassCastException.
      return new DialogCertScreenBinding((LinearLayout) rootView, tvCancel, tvCertEndTime,
          tvCertStartTime, tvLevel, tvMajor, tvQuery, tvReset, tvType);
    }
    // For example, with tv_level missing the three lookups before it succeed, the break leaves id
    // at R.id.tv_level, and the exception names that id even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
