/*
 * Binds the item_appronal_process layout, a LinearLayout root with thirteen required children: one
 * ImageView, two LinearLayouts, nine TextViews and a plain View. inflate and bind share one path.
 * Inflation produces the tree, and bind resolves every ID in a fixed order before building a
 * holder with final fields. Any missing child aborts the whole bind, so a partly filled binding is
 * never returned.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemAppronalProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layApproved;

  @NonNull
  public final LinearLayout layReadFile;

  @NonNull
  public final TextView tvApprovedDepartment;

  @NonNull
  public final TextView tvApprovedOpinion;

  @NonNull
  public final TextView tvApprovedPerson;

  @NonNull
  public final TextView tvApprovedTime;

  @NonNull
  public final TextView tvApprovedTimeConsuming;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvItsMe;

  @NonNull
  public final TextView tvReadFile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ItemAppronalProcessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout layApproved, @NonNull LinearLayout layReadFile,
      @NonNull TextView tvApprovedDepartment, @NonNull TextView tvApprovedOpinion,
      @NonNull TextView tvApprovedPerson, @NonNull TextView tvApprovedTime,
      @NonNull TextView tvApprovedTimeConsuming, @NonNull TextView tvCreateTime,
      @NonNull TextView tvItsMe, @NonNull TextView tvReadFile, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.layApproved = layApproved;
    this.layReadFile = layReadFile;
    this.tvApprovedDepartment = tvApprovedDepartment;
    this.tvApprovedOpinion = tvApprovedOpinion;
    this.tvApprovedPerson = tvApprovedPerson;
    this.tvApprovedTime = tvApprovedTime;
    this.tvApprovedTimeConsuming = tvApprovedTimeConsuming;
    this.tvCreateTime = tvCreateTime;
    this.tvItsMe = tvItsMe;
    this.tvReadFile = tvReadFile;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppronalProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppronalProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned View the layout root itself. With true, inflate would
    // return the parent, and the LinearLayout cast in bind would then depend on the parent's type.
    View root = inflater.inflate(R.layout.item_appronal_process, parent, false);
    // A true flag needs a non-null parent; the single-argument overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppronalProcessBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code,
    // with id left at the failing ID. Because lookups stop at the first gap, a missing
    // tv_read_file is reported even if tv_title and view_line are also missing.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lay_approved;
      LinearLayout layApproved = ViewBindings.findChildViewById(rootView, id);
      if (layApproved == null) {
        break missingId;
      }

      id = R.id.lay_read_file;
      LinearLayout layReadFile = ViewBindings.findChildViewById(rootView, id);
      if (layReadFile == null) {
        break missingId;
      }

      id = R.id.tv_approved_department;
      TextView tvApprovedDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedDepartment == null) {
        break missingId;
      }

      id = R.id.tv_approved_opinion;
      TextView tvApprovedOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedOpinion == null) {
        break missingId;
      }

      id = R.id.tv_approved_person;
      TextView tvApprovedPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedPerson == null) {
        break missingId;
      }

      id = R.id.tv_approved_time;
      TextView tvApprovedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedTime == null) {
        break missingId;
      }

      id = R.id.tv_approved_time_consuming;
      TextView tvApprovedTimeConsuming = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedTimeConsuming == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_its_me;
      TextView tvItsMe = ViewBindings.findChildViewById(rootView, id);
      if (tvItsMe == null) {
        break missingId;
      }

      id = R.id.tv_read_file;
      TextView tvReadFile = ViewBindings.findChildViewById(rootView, id);
      if (tvReadFile == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view_line is looked up as a plain View, so a widget of any type with that ID satisfies the
      // check.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemAppronalProcessBinding((LinearLayout) rootView, ivStatus, layApproved,
          layReadFile, tvApprovedDepartment, tvApprovedOpinion, tvApprovedPerson, tvApprovedTime,
          tvApprovedTimeConsuming, tvCreateTime, tvItsMe, tvReadFile, tvTitle, viewLine);
    }
    // getResourceName turns the integer ID into its "package:type/name" form, so the message names
    // the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
