/*
 * Holds direct references to thirty-four child views of the activity_mine_info layout, so callers
 * can reach the avatar, the text fields and their containers without searching the view tree
 * again. A caller either inflates the layout through one of the inflate overloads or passes an
 * existing view tree to bind. Both routes end in bind, which looks up each required child in a
 * fixed order and calls the private constructor only once every lookup has succeeded. If a view is
 * absent, the lookup stops at once and a NullPointerException names the first id that was not
 * found. The instance keeps no other state and exposes the root through getRoot.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

/**
 * An instance exists only once every listed child has been found, so none of its public view
 * fields is ever null for an object returned by bind or inflate.
 */
public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the supplied root to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Avatar widget from the external UI kit, found by the id cavAvatar like every other field here.
   */
  @NonNull
  public final ContactAvatarView cavAvatar;

  /**
   * Each public field below is final and is set once by the constructor, so a caller can keep and
   * reuse these references for as long as the view tree lives.
   */
  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final FrameLayout flAuthentication;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flBirthday;

  @NonNull
  public final FrameLayout flEmail;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flSexual;

  @NonNull
  public final FrameLayout flSign;

  @NonNull
  public final FrameLayout flVip;

  @NonNull
  public final ImageView ivAccountCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTip;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvSexual;

  @NonNull
  public final TextView tvSexualTip;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so the only way to get an instance is through bind. That keeps the non-null guarantee
   * on every field.
   */
  private ActivityMineInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContactAvatarView cavAvatar, @NonNull FrameLayout flAccount,
      @NonNull FrameLayout flAuthentication, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flBirthday, @NonNull FrameLayout flEmail, @NonNull FrameLayout flName,
      @NonNull FrameLayout flPhone, @NonNull FrameLayout flSexual, @NonNull FrameLayout flSign,
      @NonNull FrameLayout flVip, @NonNull ImageView ivAccountCopy, @NonNull ImageView ivBack,
      @NonNull ImageView ivVip, @NonNull LinearLayout llUserInfo, @NonNull TextView tvAccount,
      @NonNull TextView tvAccountTip, @NonNull TextView tvAuthentication,
      @NonNull TextView tvAvatarTip, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayTip,
      @NonNull TextView tvCompany, @NonNull TextView tvEmail, @NonNull TextView tvEmailTip,
      @NonNull TextView tvName, @NonNull TextView tvNameTip, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTip, @NonNull TextView tvSexual, @NonNull TextView tvSexualTip,
      @NonNull TextView tvSign, @NonNull TextView tvSignTip, @NonNull TextView tvTitle,
      @NonNull TextView tvVip) {
    // The parameter order matches the argument order in bind's return statement. Adding a view
    // means changing the field, this parameter list and that call together.
    this.rootView = rootView;
    this.cavAvatar = cavAvatar;
    this.flAccount = flAccount;
    this.flAuthentication = flAuthentication;
    this.flAvatar = flAvatar;
    this.flBirthday = flBirthday;
    this.flEmail = flEmail;
    this.flName = flName;
    this.flPhone = flPhone;
    this.flSexual = flSexual;
    this.flSign = flSign;
    this.flVip = flVip;
    this.ivAccountCopy = ivAccountCopy;
    this.ivBack = ivBack;
    this.ivVip = ivVip;
    this.llUserInfo = llUserInfo;
    this.tvAccount = tvAccount;
    this.tvAccountTip = tvAccountTip;
    this.tvAuthentication = tvAuthentication;
    this.tvAvatarTip = tvAvatarTip;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTip = tvBirthdayTip;
    this.tvCompany = tvCompany;
    this.tvEmail = tvEmail;
    this.tvEmailTip = tvEmailTip;
    this.tvName = tvName;
    this.tvNameTip = tvNameTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvSexual = tvSexual;
    this.tvSexualTip = tvSexualTip;
    this.tvSign = tvSign;
    this.tvSignTip = tvSignTip;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, or inflated for it, so it can be handed to
    // setContentView or added to a container.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. This suits an activity that calls setContentView with getRoot.
   */
  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent without adding the view. Attaching is done separately below, so bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree still goes through the same checks as an externally supplied one.
    return bind(root);
  }

  /**
   * Fails fast: the first missing child aborts the whole bind, and no partially filled binding is
   * ever returned.
   */
  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break from this labelled block skips the constructor call and jumps to the error path
    // after the block. It is a single exit shared by all thirty-four checks.
    missingId: {
      // The id is assigned before each lookup, which is what lets the error path report the right
      // view. For example, if only tvCompany is absent, all earlier lookups pass, id becomes
      // R.id.tvCompany, the check breaks out, and the message names that id.
      id = R.id.cavAvatar;
      // Searches the children of rootView rather than rootView itself, returning null when nothing
      // matches. The null is then caught by the check that follows.
      ContactAvatarView cavAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cavAvatar == null) {
        break missingId;
      }

      id = R.id.flAccount;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = R.id.flAuthentication;
      FrameLayout flAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (flAuthentication == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.flBirthday;
      FrameLayout flBirthday = ViewBindings.findChildViewById(rootView, id);
      if (flBirthday == null) {
        break missingId;
      }

      id = R.id.flEmail;
      FrameLayout flEmail = ViewBindings.findChildViewById(rootView, id);
      if (flEmail == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.flPhone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.flSexual;
      FrameLayout flSexual = ViewBindings.findChildViewById(rootView, id);
      if (flSexual == null) {
        break missingId;
      }

      id = R.id.flSign;
      FrameLayout flSign = ViewBindings.findChildViewById(rootView, id);
      if (flSign == null) {
        break missingId;
      }

      id = R.id.flVip;
      FrameLayout flVip = ViewBindings.findChildViewById(rootView, id);
      if (flVip == null) {
        break missingId;
      }

      id = R.id.ivAccountCopy;
      ImageView ivAccountCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountCopy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountTip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvAvatarTip;
      TextView tvAvatarTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTip == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvBirthdayTip;
      TextView tvBirthdayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayTip == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTip;
      TextView tvEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTip == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTip;
      TextView tvNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTip == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTip;
      TextView tvPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tvSexual;
      TextView tvSexual = ViewBindings.findChildViewById(rootView, id);
      if (tvSexual == null) {
        break missingId;
      }

      id = R.id.tvSexualTip;
      TextView tvSexualTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSexualTip == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvSignTip;
      TextView tvSignTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the supplied root is not a ConstraintLayout, even
      // when every child view was found.
      return new ActivityMineInfoBinding((ConstraintLayout) rootView, cavAvatar, flAccount,
          flAuthentication, flAvatar, flBirthday, flEmail, flName, flPhone, flSexual, flSign, flVip,
          ivAccountCopy, ivBack, ivVip, llUserInfo, tvAccount, tvAccountTip, tvAuthentication,
          tvAvatarTip, tvBirthday, tvBirthdayTip, tvCompany, tvEmail, tvEmailTip, tvName, tvNameTip,
          tvPhone, tvPhoneTip, tvSexual, tvSexualTip, tvSign, tvSignTip, tvTitle, tvVip);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message is readable. If the id is not known to these resources, getResourceName throws
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached by a break, so id here is always the first missing view in the lookup order
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
