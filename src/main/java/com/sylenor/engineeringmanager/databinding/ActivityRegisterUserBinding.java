/*
 * Wraps the activity_register_user registration form in typed fields: a title bar, eight
 * EmojiEditText inputs, an image view and a text view for code entry, two RelativeLayout groups, a
 * checkbox with its label text view, and a register button. Inflation goes through inflate into
 * bind. bind finds all sixteen children by id before it builds the object. The fields are public
 * and final, so callers read the views directly and the set cannot change after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;

public final class ActivityRegisterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  /**
   * Each EmojiEditText field is typed to the project's own widget. A view under one of these ids
   * that is not an EmojiEditText fails in bind with ClassCastException.
   */
  @NonNull
  public final EmojiEditText contactsName;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final EmojiEditText imageCode;

  @NonNull
  public final ImageView ivGetNumCode;

  /**
   * The containers are bound alongside the inputs they may hold. Each lookup searches every
   * descendant of rootView, so nesting depth does not affect whether a view is found.
   */
  @NonNull
  public final RelativeLayout layoutImageCode;

  @NonNull
  public final RelativeLayout layoutVerifyCode;

  @NonNull
  public final EmojiEditText mobilePhone;

  @NonNull
  public final EmojiEditText password;

  @NonNull
  public final EmojiEditText passwordSure;

  @NonNull
  public final EmojiEditText tenantName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final AppCompatButton tvRegister;

  @NonNull
  public final EmojiEditText userName;

  @NonNull
  public final EmojiEditText verifyCode;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found and checked for null.
   */
  private ActivityRegisterUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbProtocol, @NonNull EmojiEditText contactsName,
      @NonNull CommonTitle ctTitle, @NonNull TextView getVerifyCode,
      @NonNull EmojiEditText imageCode, @NonNull ImageView ivGetNumCode,
      @NonNull RelativeLayout layoutImageCode, @NonNull RelativeLayout layoutVerifyCode,
      @NonNull EmojiEditText mobilePhone, @NonNull EmojiEditText password,
      @NonNull EmojiEditText passwordSure, @NonNull EmojiEditText tenantName,
      @NonNull TextView tvProtocol, @NonNull AppCompatButton tvRegister,
      @NonNull EmojiEditText userName, @NonNull EmojiEditText verifyCode) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.contactsName = contactsName;
    this.ctTitle = ctTitle;
    this.getVerifyCode = getVerifyCode;
    this.imageCode = imageCode;
    this.ivGetNumCode = ivGetNumCode;
    this.layoutImageCode = layoutImageCode;
    this.layoutVerifyCode = layoutVerifyCode;
    this.mobilePhone = mobilePhone;
    this.password = password;
    this.passwordSure = passwordSure;
    this.tenantName = tenantName;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.userName = userName;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind always receives this layout's own root. If
    // attachToParent were passed through, inflate would return the parent instead, and that is the
    // view bind would get.
    View root = inflater.inflate(R.layout.activity_register_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The sixteen lookups run alphabetically by field name, from cb_protocol to verify_code. The
    // first missing one stops the block. For example, a layout lacking both password and user_name
    // reports password, because password is checked earlier.
    missingId: {
      id = R.id.cb_protocol;
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.contacts_name;
      EmojiEditText contactsName = ViewBindings.findChildViewById(rootView, id);
      if (contactsName == null) {
        break missingId;
      }

      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.image_code;
      EmojiEditText imageCode = ViewBindings.findChildViewById(rootView, id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.iv_get_num_code;
      ImageView ivGetNumCode = ViewBindings.findChildViewById(rootView, id);
      if (ivGetNumCode == null) {
        break missingId;
      }

      id = R.id.layout_image_code;
      RelativeLayout layoutImageCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageCode == null) {
        break missingId;
      }

      id = R.id.layout_verify_code;
      RelativeLayout layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      EmojiEditText mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.password;
      EmojiEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_sure;
      EmojiEditText passwordSure = ViewBindings.findChildViewById(rootView, id);
      if (passwordSure == null) {
        break missingId;
      }

      id = R.id.tenant_name;
      EmojiEditText tenantName = ViewBindings.findChildViewById(rootView, id);
      if (tenantName == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_register;
      AppCompatButton tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.user_name;
      EmojiEditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EmojiEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order.
      // The LinearLayout cast throws ClassCastException if the layout's root is of another type.
      return new ActivityRegisterUserBinding((LinearLayout) rootView, cbProtocol, contactsName,
          ctTitle, getVerifyCode, imageCode, ivGetNumCode, layoutImageCode, layoutVerifyCode,
          mobilePhone, password, passwordSure, tenantName, tvProtocol, tvRegister, userName,
          verifyCode);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is readable in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
