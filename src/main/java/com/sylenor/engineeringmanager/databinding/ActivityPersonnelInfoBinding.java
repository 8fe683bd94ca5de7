/*
 * Holds typed references to the views of the personnel info layout, so callers can use them
 * without their own lookups. Either inflate method builds R.layout.activity_personnel_info and
 * hands its root to bind. bind finds fifteen required child views by id and stops at the first one
 * that is absent, throwing a NullPointerException. Only bind calls the private constructor, so an
 * instance exists only when every view was found, and each public field is non-null for the life
 * of the object.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityPersonnelInfoBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. It is kept private and exposed through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and set once in the constructor. Inflating the layout again
   * yields a new binding object; it does not update these references.
   */
  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ContactAvatarView ivAvatar;

  @NonNull
  public final RelativeLayout layCardUrl;

  @NonNull
  public final RelativeLayout layContract;

  @NonNull
  public final LinearLayout llyFriend;

  @NonNull
  public final NoScrollListView lvContent;

  @NonNull
  public final TextView tvCardUrl;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvIsCertified;

  @NonNull
  public final TextView tvIsUse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvType;

  /**
   * The constructor is private, so bind is the only way to create an instance. It receives views
   * that bind has already checked for null and only stores them.
   */
  private ActivityPersonnelInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull ContactAvatarView ivAvatar, @NonNull RelativeLayout layCardUrl,
      @NonNull RelativeLayout layContract, @NonNull LinearLayout llyFriend,
      @NonNull NoScrollListView lvContent, @NonNull TextView tvCardUrl,
      @NonNull TextView tvContract, @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvIsCertified, @NonNull TextView tvIsUse, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.ivAvatar = ivAvatar;
    this.layCardUrl = layCardUrl;
    this.layContract = layContract;
    this.llyFriend = llyFriend;
    this.lvContent = lvContent;
    this.tvCardUrl = tvCardUrl;
    this.tvContract = tvContract;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvIsCertified = tvIsCertified;
    this.tvIsUse = tvIsUse;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With a non-null parent, the inflater still
    // uses it to build the root's layout params. Inflating with attach true would return the
    // parent instead of the layout root, so attaching is done below by addView. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personnel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnelInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break.
    // Reaching the return inside the block means all fifteen views were found.
    missingId: {
      id = R.id.ct_title;
      // ViewBindings.findChildViewById searches the views under rootView and yields null when none
      // has this id. Lookups run in field order, so when several views are absent only the first
      // is reported, starting with ct_title.
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lay_card_url;
      RelativeLayout layCardUrl = ViewBindings.findChildViewById(rootView, id);
      if (layCardUrl == null) {
        break missingId;
      }

      id = R.id.lay_contract;
      RelativeLayout layContract = ViewBindings.findChildViewById(rootView, id);
      if (layContract == null) {
        break missingId;
      }

      id = R.id.lly_friend;
      LinearLayout llyFriend = ViewBindings.findChildViewById(rootView, id);
      if (llyFriend == null) {
        break missingId;
      }

      id = R.id.lv_content;
      NoScrollListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_card_url;
      TextView tvCardUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvCardUrl == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      TextView tvDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_is_certified;
      TextView tvIsCertified = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCertified == null) {
        break missingId;
      }

      id = R.id.tv_is_use;
      TextView tvIsUse = ViewBindings.findChildViewById(rootView, id);
      if (tvIsUse == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A root of another type makes bind throw ClassCastException
      // here, even when every child was found.
      return new ActivityPersonnelInfoBinding((LinearLayout) rootView, ctTitle, ivAvatar,
          layCardUrl, layContract, llyFriend, lvContent, tvCardUrl, tvContract, tvDateEnd,
          tvDateStart, tvIsCertified, tvIsUse, tvName, tvPhone, tvType);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing tv_phone is
    // reported as "com.sylenor.engineeringmanager:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as a NullPointerException, not as an inflation or resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
