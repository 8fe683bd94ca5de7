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

/**
 * A view binding class for the layout file {@code dialog_person_screen.xml}.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class DialogPersonScreenBinding implements ViewBinding {
  /**
   * The root view of a layout file {@code dialog_person_screen.xml}, typically of type
   * {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link com.sylenor.engineeringmanager.base.widget.EmojiEditText} with ID {@code R.id.et_mobile} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final EmojiEditText etMobile;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link com.sylenor.engineeringmanager.base.widget.EmojiEditText} with ID {@code R.id.et_name} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final EmojiEditText etName;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tvCancel} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_end_time} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvEndTime;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tvQuery} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvQuery;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tvReset} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvReset;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_start_time} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvStartTime;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_type_all} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvTypeAll;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_type_no} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvTypeNo;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_type_yes} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvTypeYes;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_user_all} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvUserAll;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_user_inside} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvUserInside;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_user_out} found in the
   * {@code dialog_person_screen.xml} layout file.
   */
  @NonNull
  public final TextView tvUserOut;

  // Private constructor. bind is the only caller and passes all thirteen views only after each
  // null check has passed.
  private DialogPersonScreenBinding(@NonNull LinearLayout rootView, @NonNull EmojiEditText etMobile,
      @NonNull EmojiEditText etName, @NonNull TextView tvCancel, @NonNull TextView tvEndTime,
      @NonNull TextView tvQuery, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull TextView tvTypeAll, @NonNull TextView tvTypeNo, @NonNull TextView tvTypeYes,
      @NonNull TextView tvUserAll, @NonNull TextView tvUserInside, @NonNull TextView tvUserOut) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvQuery = tvQuery;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeNo = tvTypeNo;
    this.tvTypeYes = tvTypeYes;
    this.tvUserAll = tvUserAll;
    this.tvUserInside = tvUserInside;
    this.tvUserOut = tvUserOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogPersonScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even with a parent, so the returned view is the layout root
    // that bind expects. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_person_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Thirteen lookups in a fixed order. Each failure breaks out with id still set to that lookup,
    // so with several views absent only the earliest in this order is reported.
    missingId: {
      id = R.id.et_mobile;
      // The lookup type is EmojiEditText. A view with this ID of a different class throws
      // ClassCastException at this line rather than taking the missing-view path.
      EmojiEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      EmojiEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // The IDs tvCancel, tvQuery and tvReset are camel case while the others use underscores. The
      // field names follow the IDs as declared.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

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

      // The type, user and time views are all looked up as TextView. A subclass in the layout
      // still matches.
      id = R.id.tv_type_all;
      TextView tvTypeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAll == null) {
        break missingId;
      }

      id = R.id.tv_type_no;
      TextView tvTypeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNo == null) {
        break missingId;
      }

      id = R.id.tv_type_yes;
      TextView tvTypeYes = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeYes == null) {
        break missingId;
      }

      id = R.id.tv_user_all;
      TextView tvUserAll = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAll == null) {
        break missingId;
      }

      id = R.id.tv_user_inside;
      TextView tvUserInside = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInside == null) {
        break missingId;
      }

      id = R.id.tv_user_out;
      TextView tvUserOut = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOut == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A different root class
      // throws ClassCastException here.
      return new DialogPersonScreenBinding((LinearLayout) rootView, etMobile, etName, tvCancel,
          tvEndTime, tvQuery, tvReset, tvStartTime, tvTypeAll, tvTypeNo, tvTypeYes, tvUserAll,
          tvUserInside, tvUserOut);
    }
    // Reached only by a break. id holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching a more specific type
    // will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
