/*
 * Ties the contact-info layout to typed references. It inflates R.layout.activity_contact_info, or
 * takes a root that is already inflated, finds eighteen child views by id and keeps each in a
 * final public field, so callers need no lookups of their own. Both inflate overloads end in bind,
 * the one place where lookups happen. bind either returns a binding whose every field is non-null
 * or throws, so code holding an instance can use any field without null checks.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityContactInfoBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type. A root of another type makes
   * bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ContactAvatarView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout layIcon;

  @NonNull
  public final LinearLayout llyFriend;

  @NonNull
  public final SwitchCompat scBlackList;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureTitle;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipUpgrade;

  private ActivityContactInfoBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull ContactAvatarView ivAvatar, @NonNull ImageView ivVip,
      @NonNull RelativeLayout layIcon, @NonNull LinearLayout llyFriend,
      @NonNull SwitchCompat scBlackList, @NonNull TextView tvAuthentication,
      @NonNull TextView tvBirthday, @NonNull TextView tvChat, @NonNull TextView tvCompany,
      @NonNull TextView tvDelete, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSignature, @NonNull TextView tvSignatureTitle,
      @NonNull TextView tvVip, @NonNull TextView tvVipUpgrade) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.layIcon = layIcon;
    this.llyFriend = llyFriend;
    this.scBlackList = scBlackList;
    this.tvAuthentication = tvAuthentication;
    this.tvBirthday = tvBirthday;
    this.tvChat = tvChat;
    this.tvCompany = tvCompany;
    this.tvDelete = tvDelete;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignature = tvSignature;
    this.tvSignatureTitle = tvSignatureTitle;
    this.tvVip = tvVip;
    this.tvVipUpgrade = tvVipUpgrade;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers needing layout methods on
   * the root need no cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the root's own
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets LayoutParams suited to it, but attaching is left to the
    // step below rather than done by the inflater.
    View root = inflater.inflate(R.layout.activity_contact_info, parent, false);
    // When attachToParent is true the parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after any break it
    // still holds the id that was not found.
    int id;
    // A break out of this label skips the return and lands on the error path below. The String
    // named missingId there does not clash with the label, since Java keeps labels in their own
    // namespace.
    missingId: {
      id = R.id.ct_title;
      // findChildViewById looks only among the views under rootView and gives null when none
      // carries the id, which is the signal for the break.
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layIcon;
      RelativeLayout layIcon = ViewBindings.findChildViewById(rootView, id);
      if (layIcon == null) {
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

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_upgrade;
      TextView tvVipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUpgrade == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The arguments must follow the
      // constructor's parameter order, so adding a view means changing the field, the constructor
      // and this call together.
      return new ActivityContactInfoBinding((LinearLayout) rootView, ctTitle, ivAvatar, ivVip,
          layIcon, llyFriend, scBlackList, tvAuthentication, tvBirthday, tvChat, tvCompany,
          tvDelete, tvEmail, tvName, tvPhone, tvSignature, tvSignatureTitle, tvVip, tvVipUpgrade);
    }
    // getResourceName turns the int id back into its full name. If tv_chat is absent, the first
    // eight lookups pass, id ends as R.id.tv_chat, and the name read here has the form
    // package:id/tv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
