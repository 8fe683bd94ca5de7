/*
 * Binds the sixteen child views of the activity_mine_setting layout, among them three SwitchCompat
 * toggles, a back-navigating title bar and several row containers, to typed final fields. inflate
 * builds the view tree and passes its root to bind. bind, which can also be called on a tree the
 * caller already has, looks up each child in order and returns an instance only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * Field names are the camel-case form of the layout ids, so clear_fl becomes clearFl, while ids
 * already in camel case, such as tvLogout, keep their name.
 */
public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Root container of the settings layout, cast from the view handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clearFl;

  @NonNull
  public final TextView clearTipTv;

  /**
   * One of three SwitchCompat fields. This binding only finds them; their checked state and
   * listeners are left to the caller.
   */
  @NonNull
  public final SwitchCompat friendDeleteSc;

  @NonNull
  public final FrameLayout layoutAccountCancellation;

  @NonNull
  public final FrameLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutUserSafe;

  @NonNull
  public final SwitchCompat messageReadSc;

  @NonNull
  public final LinearLayout nextGroupLl;

  @NonNull
  public final FrameLayout notifyFl;

  @NonNull
  public final LinearLayout notifyMessageLl;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final SwitchCompat playModeSc;

  @NonNull
  public final TextView playModeTv;

  /**
   * Title bar widget from the external UI kit. Its type must match the view declared in the
   * layout, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final BackTitleBar settingTitleBar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private, so every instance comes out of bind with all sixteen references non-null.
   */
  private ActivityMineSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clearFl, @NonNull TextView clearTipTv,
      @NonNull SwitchCompat friendDeleteSc, @NonNull FrameLayout layoutAccountCancellation,
      @NonNull FrameLayout layoutChangePassword, @NonNull LinearLayout layoutUserSafe,
      @NonNull SwitchCompat messageReadSc, @NonNull LinearLayout nextGroupLl,
      @NonNull FrameLayout notifyFl, @NonNull LinearLayout notifyMessageLl,
      @NonNull TextView notifyTv, @NonNull SwitchCompat playModeSc, @NonNull TextView playModeTv,
      @NonNull BackTitleBar settingTitleBar, @NonNull TextView tvChange,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.clearFl = clearFl;
    this.clearTipTv = clearTipTv;
    this.friendDeleteSc = friendDeleteSc;
    this.layoutAccountCancellation = layoutAccountCancellation;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutUserSafe = layoutUserSafe;
    this.messageReadSc = messageReadSc;
    this.nextGroupLl = nextGroupLl;
    this.notifyFl = notifyFl;
    this.notifyMessageLl = notifyMessageLl;
    this.notifyTv = notifyTv;
    this.playModeSc = playModeSc;
    this.playModeTv = playModeTv;
    this.settingTitleBar = settingTitleBar;
    this.tvChange = tvChange;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the root view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent gives the root layout
    // parameters from parent. It also keeps the returned view as the layout root, which bind
    // expects.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A null parent together with attachToParent set
      // to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path can read the id whose lookup failed last.
    int id;
    // Any break jumps past the return to the error path, so no binding is built when even one view
    // is missing.
    missingId: {
      // Lookups run in this fixed order and the first miss wins. For example, if both notify_tv
      // and tvLogout are absent, only notify_tv is reported, because its check comes first.
      id = R.id.clear_fl;
      FrameLayout clearFl = ViewBindings.findChildViewById(rootView, id);
      if (clearFl == null) {
        break missingId;
      }

      id = R.id.clear_tip_tv;
      TextView clearTipTv = ViewBindings.findChildViewById(rootView, id);
      if (clearTipTv == null) {
        break missingId;
      }

      id = R.id.friend_delete_sc;
      SwitchCompat friendDeleteSc = ViewBindings.findChildViewById(rootView, id);
      if (friendDeleteSc == null) {
        break missingId;
      }

      id = R.id.layout_account_cancellation;
      FrameLayout layoutAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountCancellation == null) {
        break missingId;
      }

      id = R.id.layout_change_password;
      FrameLayout layoutChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layout_user_safe;
      LinearLayout layoutUserSafe = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserSafe == null) {
        break missingId;
      }

      id = R.id.message_read_sc;
      SwitchCompat messageReadSc = ViewBindings.findChildViewById(rootView, id);
      if (messageReadSc == null) {
        break missingId;
      }

      id = R.id.next_group_ll;
      LinearLayout nextGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (nextGroupLl == null) {
        break missingId;
      }

      id = R.id.notify_fl;
      FrameLayout notifyFl = ViewBindings.findChildViewById(rootView, id);
      if (notifyFl == null) {
        break missingId;
      }

      id = R.id.notify_message_ll;
      LinearLayout notifyMessageLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyMessageLl == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.play_mode_sc;
      SwitchCompat playModeSc = ViewBindings.findChildViewById(rootView, id);
      if (playModeSc == null) {
        break missingId;
      }

      id = R.id.play_mode_tv;
      TextView playModeTv = ViewBindings.findChildViewById(rootView, id);
      if (playModeTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and the cast requires the
      // root to be a ConstraintLayout.
      return new ActivityMineSettingBinding((ConstraintLayout) rootView, clearFl, clearTipTv,
          friendDeleteSc, layoutAccountCancellation, layoutChangePassword, layoutUserSafe,
          messageReadSc, nextGroupLl, notifyFl, notifyMessageLl, notifyTv, playModeSc, playModeTv,
          settingTitleBar, tvChange, tvLogout);
    }
    // Turns the failing numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
