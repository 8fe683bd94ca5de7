/*
 * Binds the activity_cert_detail layout to 17 typed child fields under a LinearLayout root. The
 * inflate overloads inflate the layout and pass the root to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each id in a fixed order. It either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find, so it never returns a partly filled binding.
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

/**
 * All fields are final and set once, so a binding keeps pointing at the views of the tree it was
 * built from.
 */
public final class ActivityCertDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  /**
   * layUrl is a RelativeLayout and llyFriend a LinearLayout, while every other field after ctTitle
   * is a TextView. bind requires the view at each id to be of the declared class.
   */
  @NonNull
  public final RelativeLayout layUrl;

  @NonNull
  public final LinearLayout llyFriend;

  /**
   * Field names drop the underscores of the ids and switch to camel case, so tv_affiliatedDate
   * becomes tvAffiliatedDate and tv_cert_level becomes tvCertLevel.
   */
  @NonNull
  public final TextView tvAffiliatedDate;

  @NonNull
  public final TextView tvAffiliatedDuedate;

  @NonNull
  public final TextView tvCertLevel;

  @NonNull
  public final TextView tvCertMajor;

  @NonNull
  public final TextView tvCertName;

  @NonNull
  public final TextView tvCertType;

  @NonNull
  public final TextView tvContractMonthAmount;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvIsuse;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvProjects;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind calls it, passing the 17 views in declaration order after the root.
   */
  private ActivityCertDetailBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull RelativeLayout layUrl, @NonNull LinearLayout llyFriend,
      @NonNull TextView tvAffiliatedDate, @NonNull TextView tvAffiliatedDuedate,
      @NonNull TextView tvCertLevel, @NonNull TextView tvCertMajor, @NonNull TextView tvCertName,
      @NonNull TextView tvCertType, @NonNull TextView tvContractMonthAmount,
      @NonNull TextView tvEffectiveDate, @NonNull TextView tvExpirationDate,
      @NonNull TextView tvIsuse, @NonNull TextView tvMarketPrice, @NonNull TextView tvProjects,
      @NonNull TextView tvUrl, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.layUrl = layUrl;
    this.llyFriend = llyFriend;
    this.tvAffiliatedDate = tvAffiliatedDate;
    this.tvAffiliatedDuedate = tvAffiliatedDuedate;
    this.tvCertLevel = tvCertLevel;
    this.tvCertMajor = tvCertMajor;
    this.tvCertName = tvCertName;
    this.tvCertType = tvCertType;
    this.tvContractMonthAmount = tvContractMonthAmount;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvExpirationDate = tvExpirationDate;
    this.tvIsuse = tvIsuse;
    this.tvMarketPrice = tvMarketPrice;
    this.tvProjects = tvProjects;
    this.tvUrl = tvUrl;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ActivityCertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from parent,
    // while the flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_cert_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.lay_url;
      RelativeLayout layUrl = ViewBindings.findChildViewById(rootView, id);
      if (layUrl == null) {
        break missingId;
      }

      id = R.id.lly_friend;
      LinearLayout llyFriend = ViewBindings.findChildViewById(rootView, id);
      if (llyFriend == null) {
        break missingId;
      }

      id = R.id.tv_affiliatedDate;
      // Each lookup searches below rootView and yields null for an absent id, which sends control
      // to the throw after the block.
      TextView tvAffiliatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliatedDate == null) {
        break missingId;
      }

      id = R.id.tv_affiliatedDuedate;
      TextView tvAffiliatedDuedate = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliatedDuedate == null) {
        break missingId;
      }

      id = R.id.tv_cert_level;
      TextView tvCertLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCertLevel == null) {
        break missingId;
      }

      id = R.id.tv_certMajor;
      TextView tvCertMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvCertMajor == null) {
        break missingId;
      }

      // This id has no underscore after tv, unlike its neighbours. The constant must match the
      // layout spelling exactly for the lookup to succeed.
      id = R.id.tvCertName;
      TextView tvCertName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertName == null) {
        break missingId;
      }

      id = R.id.tv_cert_type;
      TextView tvCertType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertType == null) {
        break missingId;
      }

      id = R.id.tv_contractMonthAmount;
      TextView tvContractMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvContractMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_effectiveDate;
      TextView tvEffectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_expirationDate;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_isuse;
      TextView tvIsuse = ViewBindings.findChildViewById(rootView, id);
      if (tvIsuse == null) {
        break missingId;
      }

      id = R.id.tv_marketPrice;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_projects;
      TextView tvProjects = ViewBindings.findChildViewById(rootView, id);
      if (tvProjects == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another class gives
      // ClassCastException even with all children present.
      return new ActivityCertDetailBinding((LinearLayout) rootView, ctTitle, layUrl, llyFriend,
          tvAffiliatedDate, tvAffiliatedDuedate, tvCertLevel, tvCertMajor, tvCertName, tvCertType,
          tvContractMonthAmount, tvEffectiveDate, tvExpirationDate, tvIsuse, tvMarketPrice,
          tvProjects, tvUrl, tvUserName);
    }
    // The message carries the full resource name, for example
    // "com.sylenor.engineeringmanager:id/tv_url" when tv_url is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
