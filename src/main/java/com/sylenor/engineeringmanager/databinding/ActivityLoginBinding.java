/*
 * Turns the activity_login layout into a typed holder whose fields point at its child views, so
 * callers get them without their own ID lookups. Both inflate overloads build the view tree from
 * R.layout.activity_login and pass it to bind. bind looks up each required ID under the root in a
 * fixed order, casts the root to RelativeLayout and hands every view to the private constructor.
 * If any ID is absent, no binding is built and bind throws instead, so a returned instance always
 * has all fields set.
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
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;

/**
 * Immutable after construction: every field is final and set once in the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object here and into the public
   * root field, so both refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field takes the camel-case form of its layout ID, as bind shows:
   * R.id.iv_phone_clear is stored in ivPhoneClear and R.id.view_temp in viewTemp.
   */
  @NonNull
  public final View bottomPasswordWay;

  @NonNull
  public final View bottomVerifyWay;

  @NonNull
  public final AppCompatCheckBox cbProtocol;

  @NonNull
  public final EmojiEditText companyName;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView getVerifyCode;

  @NonNull
  public final ImageView ivAccountRow;

  @NonNull
  public final ImageView ivCompanyClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final RelativeLayout layAccount;

  @NonNull
  public final RelativeLayout layCompanyName;

  @NonNull
  public final RelativeLayout layMobilePhone;

  @NonNull
  public final RelativeLayout layPhoneLogin;

  @NonNull
  public final RelativeLayout layoutLoginPart;

  @NonNull
  public final LinearLayout layoutLoginWay;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final RelativeLayout layoutPasswordCode;

  @NonNull
  public final RelativeLayout layoutVerifyCode;

  @NonNull
  public final LinearLayout llPasswordWay;

  @NonNull
  public final LinearLayout llVerifyWay;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final EmojiEditText mobilePhone;

  @NonNull
  public final EmojiEditText password;

  @NonNull
  public final AppCompatCheckBox rememberPassword;

  /**
   * Unlike the other fields this is not looked up by ID; bind fills it by casting the root view
   * itself, so root == getRoot() for every instance.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvChooseName;

  @NonNull
  public final TextView tvPasswordWay;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvVerifyWay;

  @NonNull
  public final TextView usageProtocol;

  @NonNull
  public final EmojiEditText verifyCode;

  @NonNull
  public final View viewTemp;

  /**
   * Only bind calls this, after every lookup has returned non-null, so none of the 34 arguments is
   * null even though the constructor does not check them.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull View bottomPasswordWay,
      @NonNull View bottomVerifyWay, @NonNull AppCompatCheckBox cbProtocol,
      @NonNull EmojiEditText companyName, @NonNull TextView forgetPassword,
      @NonNull TextView getVerifyCode, @NonNull ImageView ivAccountRow,
      @NonNull ImageView ivCompanyClear, @NonNull ImageView ivPasswordClear,
      @NonNull ImageView ivPhoneClear, @NonNull RelativeLayout layAccount,
      @NonNull RelativeLayout layCompanyName, @NonNull RelativeLayout layMobilePhone,
      @NonNull RelativeLayout layPhoneLogin, @NonNull RelativeLayout layoutLoginPart,
      @NonNull LinearLayout layoutLoginWay, @NonNull LinearLayout layoutLogo,
      @NonNull RelativeLayout layoutPasswordCode, @NonNull RelativeLayout layoutVerifyCode,
      @NonNull LinearLayout llPasswordWay, @NonNull LinearLayout llVerifyWay,
      @NonNull AppCompatButton login, @NonNull EmojiEditText mobilePhone,
      @NonNull EmojiEditText password, @NonNull AppCompatCheckBox rememberPassword,
      @NonNull RelativeLayout root, @NonNull TextView tvChooseName,
      @NonNull TextView tvPasswordWay, @NonNull TextView tvRegistered,
      @NonNull TextView tvVerifyWay, @NonNull TextView usageProtocol,
      @NonNull EmojiEditText verifyCode, @NonNull View viewTemp) {
    this.rootView = rootView;
    this.bottomPasswordWay = bottomPasswordWay;
    this.bottomVerifyWay = bottomVerifyWay;
    this.cbProtocol = cbProtocol;
    this.companyName = companyName;
    this.forgetPassword = forgetPassword;
    this.getVerifyCode = getVerifyCode;
    this.ivAccountRow = ivAccountRow;
    this.ivCompanyClear = ivCompanyClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPhoneClear = ivPhoneClear;
    this.layAccount = layAccount;
    this.layCompanyName = layCompanyName;
    this.layMobilePhone = layMobilePhone;
    this.layPhoneLogin = layPhoneLogin;
    this.layoutLoginPart = layoutLoginPart;
    this.layoutLoginWay = layoutLoginWay;
    this.layoutLogo = layoutLogo;
    this.layoutPasswordCode = layoutPasswordCode;
    this.layoutVerifyCode = layoutVerifyCode;
    this.llPasswordWay = llPasswordWay;
    this.llVerifyWay = llVerifyWay;
    this.login = login;
    this.mobilePhone = mobilePhone;
    this.password = password;
    this.rememberPassword = rememberPassword;
    this.root = root;
    this.tvChooseName = tvChooseName;
    this.tvPasswordWay = tvPasswordWay;
    this.tvRegistered = tvRegistered;
    this.tvVerifyWay = tvVerifyWay;
    this.usageProtocol = usageProtocol;
    this.verifyCode = verifyCode;
    this.viewTemp = viewTemp;
  }

  /**
   * Returns the inflated or bound tree root, which an activity would pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent, so the layout params in the XML
   * root are not resolved against any container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the tree is then
   * added to it with addView. With attachToParent false, parent is still passed to the inflater so
   * layout params can be generated for it, but the tree is left detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned View is the layout root itself;
    // with true, inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout holding the required IDs
   * among its descendants, not only on a tree from inflate. Lookups run one by one in the order
   * below, and id always holds the ID last tried, which is what the error path reports.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Worked case: if the layout has no view with R.id.login, the first 21 lookups succeed, the
      // 22nd returns null, id stays R.id.login, and the break skips every lookup after it.
      id = R.id.bottom_password_way;
      View bottomPasswordWay = ViewBindings.findChildViewById(rootView, id);
      if (bottomPasswordWay == null) {
        break missingId;
      }

      id = R.id.bottom_verify_way;
      View bottomVerifyWay = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerifyWay == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      // findChildViewById is generic, so a view that has the right ID but a different class fails
      // here with ClassCastException rather than the missing-view error.
      AppCompatCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.company_name;
      EmojiEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_account_row;
      ImageView ivAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountRow == null) {
        break missingId;
      }

      id = R.id.iv_company_clear;
      ImageView ivCompanyClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.lay_account;
      RelativeLayout layAccount = ViewBindings.findChildViewById(rootView, id);
      if (layAccount == null) {
        break missingId;
      }

      id = R.id.lay_company_name;
      RelativeLayout layCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (layCompanyName == null) {
        break missingId;
      }

      id = R.id.lay_mobile_phone;
      RelativeLayout layMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (layMobilePhone == null) {
        break missingId;
      }

      id = R.id.lay_phone_login;
      RelativeLayout layPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (layPhoneLogin == null) {
        break missingId;
      }

      id = R.id.layout_login_part;
      RelativeLayout layoutLoginPart = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginPart == null) {
        break missingId;
      }

      id = R.id.layout_login_way;
      LinearLayout layoutLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginWay == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.layout_password_code;
      RelativeLayout layoutPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPasswordCode == null) {
        break missingId;
      }

      id = R.id.layout_verify_code;
      RelativeLayout layoutVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_password_way;
      LinearLayout llPasswordWay = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordWay == null) {
        break missingId;
      }

      id = R.id.ll_verify_way;
      LinearLayout llVerifyWay = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyWay == null) {
        break missingId;
      }

      id = R.id.login;
      AppCompatButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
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

      id = R.id.remember_password;
      AppCompatCheckBox rememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (rememberPassword == null) {
        break missingId;
      }

      // The cast sits between the lookups, so the root type is checked only once the 25 lookups
      // before it have passed; if one of those is missing, the missing-view exception is thrown
      // and the cast never runs. A root of any other class throws ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_choose_name;
      TextView tvChooseName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseName == null) {
        break missingId;
      }

      id = R.id.tv_password_way;
      TextView tvPasswordWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordWay == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_verify_way;
      TextView tvVerifyWay = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyWay == null) {
        break missingId;
      }

      id = R.id.usage_protocol;
      TextView usageProtocol = ViewBindings.findChildViewById(rootView, id);
      if (usageProtocol == null) {
        break missingId;
      }

      id = R.id.verify_code;
      EmojiEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view; rootView is cast again here for the private
      // rootView field.
      return new ActivityLoginBinding((RelativeLayout) rootView, bottomPasswordWay, bottomVerifyWay,
          cbProtocol, companyName, forgetPassword, getVerifyCode, ivAccountRow, ivCompanyClear,
          ivPasswordClear, ivPhoneClear, layAccount, layCompanyName, layMobilePhone, layPhoneLogin,
          layoutLoginPart, layoutLoginWay, layoutLogo, layoutPasswordCode, layoutVerifyCode,
          llPasswordWay, llVerifyWay, login, mobilePhone, password, rememberPassword, root,
          tvChooseName, tvPasswordWay, tvRegistered, tvVerifyWay, usageProtocol, verifyCode,
          viewTemp);
    }
    // getResourceName returns the full name, for example
    // "com.sylenor.engineeringmanager:id/login", so the message shows exactly which ID the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so catch sites see it as such rather than as a resource
    // error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
