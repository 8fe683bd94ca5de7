/*
 * Holds typed references to the child views of the activity_mine_setting_notify layout, so callers
 * reach them through fields instead of repeated id lookups. Both inflate overloads end in bind,
 * and bind can also be called on a root that was inflated elsewhere. bind resolves twelve child
 * ids in a fixed order. It constructs the object only when all twelve are found; otherwise it
 * throws with the name of the first absent id. All fields are final, so one instance describes
 * exactly one view tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityMineSettingNotifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout notifyLl;

  @NonNull
  public final LinearLayout notifyModeLl;

  @NonNull
  public final RelativeLayout notifyRingRl;

  /**
   * The four SwitchCompat fields are only references: this class sets no checked state and
   * registers no listeners, so that logic stays with the caller.
   */
  @NonNull
  public final SwitchCompat notifyRingSc;

  @NonNull
  public final SwitchCompat notifySc;

  @NonNull
  public final SwitchCompat notifyShakeSc;

  @NonNull
  public final SwitchCompat notifyShowInfoSc;

  @NonNull
  public final TextView notifyTv;

  @NonNull
  public final LinearLayout pushModeLl;

  @NonNull
  public final TextView settingNotifyModeTv;

  @NonNull
  public final TextView settingPushModeTv;

  @NonNull
  public final BackTitleBar settingTitleBar;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * this runs.
   */
  private ActivityMineSettingNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout notifyLl, @NonNull LinearLayout notifyModeLl,
      @NonNull RelativeLayout notifyRingRl, @NonNull SwitchCompat notifyRingSc,
      @NonNull SwitchCompat notifySc, @NonNull SwitchCompat notifyShakeSc,
      @NonNull SwitchCompat notifyShowInfoSc, @NonNull TextView notifyTv,
      @NonNull LinearLayout pushModeLl, @NonNull TextView settingNotifyModeTv,
      @NonNull TextView settingPushModeTv, @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.notifyLl = notifyLl;
    this.notifyModeLl = notifyModeLl;
    this.notifyRingRl = notifyRingRl;
    this.notifyRingSc = notifyRingSc;
    this.notifySc = notifySc;
    this.notifyShakeSc = notifyShakeSc;
    this.notifyShowInfoSc = notifyShowInfoSc;
    this.notifyTv = notifyTv;
    this.pushModeLl = pushModeLl;
    this.settingNotifyModeTv = settingNotifyModeTv;
    this.settingPushModeTv = settingPushModeTv;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout parameters and returns the
    // layout's own root. Letting it attach would make it return parent instead, and bind would
    // then receive parent as its root.
    View root = inflater.inflate(R.layout.activity_mine_setting_notify, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is absent the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingNotifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in declaration order and id is updated before each one, so the first failure
      // decides the error. For example, if notify_ll and notify_mode_ll are found but
      // notify_ring_rl is not, the break leaves id equal to R.id.notify_ring_rl.
      id = R.id.notify_ll;
      RelativeLayout notifyLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyLl == null) {
        break missingId;
      }

      id = R.id.notify_mode_ll;
      LinearLayout notifyModeLl = ViewBindings.findChildViewById(rootView, id);
      if (notifyModeLl == null) {
        break missingId;
      }

      id = R.id.notify_ring_rl;
      RelativeLayout notifyRingRl = ViewBindings.findChildViewById(rootView, id);
      if (notifyRingRl == null) {
        break missingId;
      }

      id = R.id.notify_ring_sc;
      SwitchCompat notifyRingSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyRingSc == null) {
        break missingId;
      }

      id = R.id.notify_sc;
      SwitchCompat notifySc = ViewBindings.findChildViewById(rootView, id);
      if (notifySc == null) {
        break missingId;
      }

      id = R.id.notify_shake_sc;
      SwitchCompat notifyShakeSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyShakeSc == null) {
        break missingId;
      }

      id = R.id.notify_show_info_sc;
      SwitchCompat notifyShowInfoSc = ViewBindings.findChildViewById(rootView, id);
      if (notifyShowInfoSc == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyTv == null) {
        break missingId;
      }

      id = R.id.push_mode_ll;
      LinearLayout pushModeLl = ViewBindings.findChildViewById(rootView, id);
      if (pushModeLl == null) {
        break missingId;
      }

      id = R.id.setting_notify_mode_tv;
      TextView settingNotifyModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingNotifyModeTv == null) {
        break missingId;
      }

      id = R.id.setting_push_mode_tv;
      TextView settingPushModeTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPushModeTv == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityMineSettingNotifyBinding((ConstraintLayout) rootView, notifyLl,
          notifyModeLl, notifyRingRl, notifyRingSc, notifySc, notifyShakeSc, notifyShowInfoSc,
          notifyTv, pushModeLl, settingNotifyModeTv, settingPushModeTv, settingTitleBar);
    }
    // Turns the numeric id into its readable resource name in package:type/entry form, for example
    // one ending in id/notify_ring_rl, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
