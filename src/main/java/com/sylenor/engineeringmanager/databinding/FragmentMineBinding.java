/*
 * Inflates fragment_mine, whose root is a ConstraintLayout, and holds typed references to
 * twenty-one child views: text labels, images, row containers, an avatar view and some plain View
 * fields. bind resolves every child by ID in a fixed order and gives up at the first one it cannot
 * find. Only when all are present does it pass them, in the constructor's parameter order, to the
 * private constructor. Both inflate overloads funnel into bind, so a FragmentMineBinding only ever
 * exists with every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the sibling bindings; bind casts
   * the given view to this type, so changing the layout's root class breaks that cast with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutLl;

  @NonNull
  public final TextView aboutTv;

  /**
   * The lookup result is assigned to ContactAvatarView, so the view with this ID must be that
   * class or a subclass; otherwise the assignment fails with ClassCastException, because the
   * generic return type is checked only when it is assigned.
   */
  @NonNull
  public final ContactAvatarView cavIcon;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final TextView collectTv;

  /**
   * Declared as plain View, so any view class carrying this ID passes the lookup; the same holds
   * for divideForBasic2 and userInfoClick.
   */
  @NonNull
  public final View divideForBasic;

  @NonNull
  public final View divideForBasic2;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout layIcon;

  @NonNull
  public final TextView newBiddingTip;

  @NonNull
  public final LinearLayout settingActivityBidding;

  @NonNull
  public final LinearLayout settingLl;

  @NonNull
  public final LinearLayout settingMyReview;

  @NonNull
  public final TextView settingTv;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipUpgrade;

  @NonNull
  public final View userInfoClick;

  /**
   * Eight parameters are TextView and five are LinearLayout, so swapping two arguments of the same
   * type would still compile but would bind the fields to the wrong views; the argument order in
   * bind must match this list exactly.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutLl,
      @NonNull TextView aboutTv, @NonNull ContactAvatarView cavIcon,
      @NonNull LinearLayout collectLl, @NonNull TextView collectTv,
      @NonNull View divideForBasic, @NonNull View divideForBasic2,
      @NonNull ImageView ivAuthentication, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivVip, @NonNull RelativeLayout layIcon, @NonNull TextView newBiddingTip,
      @NonNull LinearLayout settingActivityBidding, @NonNull LinearLayout settingLl,
      @NonNull LinearLayout settingMyReview, @NonNull TextView settingTv,
      @NonNull TextView tvAccount, @NonNull TextView tvName, @NonNull TextView tvVip,
      @NonNull TextView tvVipUpgrade, @NonNull View userInfoClick) {
    this.rootView = rootView;
    this.aboutLl = aboutLl;
    this.aboutTv = aboutTv;
    this.cavIcon = cavIcon;
    this.collectLl = collectLl;
    this.collectTv = collectTv;
    this.divideForBasic = divideForBasic;
    this.divideForBasic2 = divideForBasic2;
    this.ivAuthentication = ivAuthentication;
    this.ivRightArrow = ivRightArrow;
    this.ivVip = ivVip;
    this.layIcon = layIcon;
    this.newBiddingTip = newBiddingTip;
    this.settingActivityBidding = settingActivityBidding;
    this.settingLl = settingLl;
    this.settingMyReview = settingMyReview;
    this.settingTv = settingTv;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.tvVipUpgrade = tvVipUpgrade;
    this.userInfoClick = userInfoClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to during inflation; when
    // attachToParent is true it must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null skips every later check: if both tvName and
    // tvVip were missing, only tvName would be reported, and tvVip would surface only after tvName
    // is restored.
    missingId: {
      id = R.id.about_ll;
      LinearLayout aboutLl = ViewBindings.findChildViewById(rootView, id);
      if (aboutLl == null) {
        break missingId;
      }

      id = R.id.about_tv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.cavIcon;
      ContactAvatarView cavIcon = ViewBindings.findChildViewById(rootView, id);
      if (cavIcon == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.divideForBasic;
      View divideForBasic = ViewBindings.findChildViewById(rootView, id);
      if (divideForBasic == null) {
        break missingId;
      }

      id = R.id.divideForBasic2;
      View divideForBasic2 = ViewBindings.findChildViewById(rootView, id);
      if (divideForBasic2 == null) {
        break missingId;
      }

      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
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

      id = R.id.new_bidding_tip;
      TextView newBiddingTip = ViewBindings.findChildViewById(rootView, id);
      if (newBiddingTip == null) {
        break missingId;
      }

      id = R.id.setting_activity_bidding;
      LinearLayout settingActivityBidding = ViewBindings.findChildViewById(rootView, id);
      if (settingActivityBidding == null) {
        break missingId;
      }

      id = R.id.setting_ll;
      LinearLayout settingLl = ViewBindings.findChildViewById(rootView, id);
      if (settingLl == null) {
        break missingId;
      }

      id = R.id.setting_my_review;
      LinearLayout settingMyReview = ViewBindings.findChildViewById(rootView, id);
      if (settingMyReview == null) {
        break missingId;
      }

      id = R.id.setting_tv;
      TextView settingTv = ViewBindings.findChildViewById(rootView, id);
      if (settingTv == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_upgrade;
      TextView tvVipUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUpgrade == null) {
        break missingId;
      }

      id = R.id.userInfoClick;
      View userInfoClick = ViewBindings.findChildViewById(rootView, id);
      if (userInfoClick == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; each argument matches the
      // constructor parameter in the same position, which the compiler cannot check among the
      // same-typed views.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutLl, aboutTv, cavIcon,
          collectLl, collectTv, divideForBasic, divideForBasic2, ivAuthentication, ivRightArrow,
          ivVip, layIcon, newBiddingTip, settingActivityBidding, settingLl, settingMyReview,
          settingTv, tvAccount, tvName, tvVip, tvVipUpgrade, userInfoClick);
    }
    // id holds whichever lookup broke out, so the message names one ID in package:id/entry form,
    // for example ending in id/new_bidding_tip when that text view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
