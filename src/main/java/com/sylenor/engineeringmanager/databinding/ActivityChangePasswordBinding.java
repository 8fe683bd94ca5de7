/*
 * Binds the password-change layout: a CommonTitle, three EmojiEditText fields for the old
 * password, the new password and its repeat, each inside its own RelativeLayout, and a confirm
 * button. inflate loads activity_change_password and passes the root to bind, which looks up all
 * eight views in a fixed order and either builds the binding or throws naming the first one that
 * is absent. An instance only holds references fixed at construction, and getRoot returns the
 * LinearLayout for an activity or parent to display.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CommonTitle ctTitle;

  /**
   * The three password fields are told apart only by their IDs in bind; swapping IDs in the layout
   * would swap which field each reference points to without any error.
   */
  @NonNull
  public final EmojiEditText etNewPassword;

  @NonNull
  public final EmojiEditText etNewPasswordAgain;

  @NonNull
  public final EmojiEditText etOldPassword;

  /**
   * These containers hold the password fields, but bind finds the edit texts by searching from the
   * root, not inside these layouts.
   */
  @NonNull
  public final RelativeLayout layoutNewPassword;

  @NonNull
  public final RelativeLayout layoutNewPasswordAgain;

  @NonNull
  public final RelativeLayout layoutOldPassword;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull CommonTitle ctTitle,
      @NonNull EmojiEditText etNewPassword, @NonNull EmojiEditText etNewPasswordAgain,
      @NonNull EmojiEditText etOldPassword, @NonNull RelativeLayout layoutNewPassword,
      @NonNull RelativeLayout layoutNewPasswordAgain, @NonNull RelativeLayout layoutOldPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ctTitle = ctTitle;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.etOldPassword = etOldPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutNewPasswordAgain = layoutNewPasswordAgain;
    this.layoutOldPassword = layoutOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes against a
    // container; use the three-argument overload when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view manually gives the same result as letting the
    // inflater attach, but keeps root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int missingId;
    // Order only changes the error message: if btn_confirm and et_old_password were both absent,
    // the exception names btn_confirm, because it is checked first and the break skips the rest.
    missingId: {
      missingId = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, missingId);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, missingId);
      if (ctTitle == null) {
        break missingId;
      }

      missingId = R.id.et_new_password;
      EmojiEditText etNewPassword = ViewBindings.findChildViewById(rootView, missingId);
      if (etNewPassword == null) {
        break missingId;
      }

      missingId = R.id.et_new_password_again;
      EmojiEditText etNewPasswordAgain = ViewBindings.findChildViewById(rootView, missingId);
      if (etNewPasswordAgain == null) {
        break missingId;
      }

      missingId = R.id.et_old_password;
      EmojiEditText etOldPassword = ViewBindings.findChildViewById(rootView, missingId);
      if (etOldPassword == null) {
        break missingId;
      }

      missingId = R.id.layout_new_password;
      RelativeLayout layoutNewPassword = ViewBindings.findChildViewById(rootView, missingId);
      if (layoutNewPassword == null) {
        break missingId;
      }

      missingId = R.id.layout_new_password_again;
      RelativeLayout layoutNewPasswordAgain = ViewBindings.findChildViewById(rootView, missingId);
      if (layoutNewPasswordAgain == null) {
        break missingId;
      }

      missingId = R.id.layout_old_password;
      RelativeLayout layoutOldPassword = ViewBindings.findChildViewById(rootView, missingId);
      if (layoutOldPassword == null) {
        break missingId;
      }

      // The constructor is private, so this return is the only way an instance is made, and it is
      // reached only after all eight lookups succeed.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnConfirm, ctTitle,
          etNewPassword, etNewPasswordAgain, etOldPassword, layoutNewPassword,
          layoutNewPasswordAgain, layoutOldPassword);
    }
    // getResourceName gives the qualified form package:id/entry, for example ending in id/ct_title
    // when the title was the first view not found.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
