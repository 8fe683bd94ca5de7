/*
 * Gives typed access to the views of the friend-info layout, so callers need no findViewById calls
 * or casts. Both inflate methods inflate the layout and then pass its root to bind, and bind can
 * also wrap a view tree that was inflated elsewhere. bind looks up each required child in a fixed
 * order and passes them all to the private constructor. If any lookup fails, it throws instead of
 * building a partial object. All fields are final and set once, so a binding always points at one
 * view tree for its whole life.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityFriendInfoBinding implements ViewBinding {
  /**
   * Top of the view tree. It is the exact object handed to bind, cast to LinearLayout, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final EditText etInfo;

  @NonNull
  public final ContactAvatarView ivAvatar;

  @NonNull
  public final LinearLayout llyFriend;

  @NonNull
  public final SwitchCompat scBlackList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  /**
   * Only bind calls this, and only after all fifteen lookups have returned non-null, so no field
   * of a built instance is null. Ten parameters share type TextView, so a swapped pair in the call
   * would still compile but would bind the wrong view.
   */
  private ActivityFriendInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull EditText etInfo, @NonNull ContactAvatarView ivAvatar,
      @NonNull LinearLayout llyFriend, @NonNull SwitchCompat scBlackList, @NonNull TextView tvAdd,
      @NonNull TextView tvAgree, @NonNull TextView tvBirthday, @NonNull TextView tvCompany,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRefuse, @NonNull TextView tvSignature,
      @NonNull TextView tvSignatureTitle) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.etInfo = etInfo;
    this.ivAvatar = ivAvatar;
    this.llyFriend = llyFriend;
    this.scBlackList = scBlackList;
    this.tvAdd = tvAdd;
    this.tvAgree = tvAgree;
    this.tvBirthday = tvBirthday;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRefuse = tvRefuse;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, which is what bind needs. parent is still passed so that the root gets layout
    // params suited to that container.
    View root = inflater.inflate(R.layout.activity_friend_info, parent, false);
    // Attaching is done by hand after inflation. Passing true therefore requires a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The cast happens only in the final constructor call, so a
   * wrong root type throws ClassCastException only after every child lookup has succeeded.
   */
  @NonNull
  public static ActivityFriendInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it names the view that came back null.
    // Lookups run top to bottom and the first failure stops the rest, so only one missing view is
    // ever reported.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.et_info;
      EditText etInfo = ViewBindings.findChildViewById(rootView, id);
      if (etInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lly_friend;
      LinearLayout llyFriend = ViewBindings.findChildViewById(rootView, id);
      if (llyFriend == null) {
        break missingId;
      }

      id = R.id.sc_black_list;
      SwitchCompat scBlackList = ViewBindings.findChildViewById(rootView, id);
      if (scBlackList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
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

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_title;
      TextView tvSignatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureTitle == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityFriendInfoBinding((LinearLayout) rootView, ctTitle, etInfo, ivAvatar,
          llyFriend, scBlackList, tvAdd, tvAgree, tvBirthday, tvCompany, tvEmail, tvName, tvPhone,
          tvRefuse, tvSignature, tvSignatureTitle);
    }
    // getResourceName turns the int id into a readable name for the message. For example, if
    // tv_phone is absent, id still holds R.id.tv_phone, and the message ends in a name of the form
    // package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
