/*
 * Binds the views of the activity_bidding_rewarded_detail layout to typed fields, so callers can
 * reach them without looking each one up. Callers get an instance from an inflate overload, which
 * inflates the layout and hands the root to bind, or they call bind directly on a tree that is
 * already inflated. bind looks up each required id below the root in a fixed order. It either
 * builds the binding through the private constructor or throws as soon as one id is absent. The
 * fields are final, so every reference stays tied to the one tree it was built from.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;
import com.sylenor.engineeringmanager.base.widget.NoScrollGridView;
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;

/**
 * An instance exists only when all 24 child views were found, so none of its fields is null, and
 * each field points into the tree returned by getRoot.
 */
public final class ActivityBiddingRewardedDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids with the underscores removed and camel case applied, so
   * contacts_address becomes contactsAddress. Renaming an id in the layout means renaming both the
   * field and its lookup in bind.
   */
  @NonNull
  public final EmojiEditText contactsAddress;

  @NonNull
  public final EmojiEditText contactsMobile;

  @NonNull
  public final EmojiEditText contactsName;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final NoScrollGridView gvPrize;

  /**
   * Declared as TextView even though the name starts with iv. bind assigns whatever view carries
   * iv_info_cancel to this type, so a view of another class at that id fails with a
   * ClassCastException during bind.
   */
  @NonNull
  public final TextView ivInfoCancel;

  @NonNull
  public final TextView ivInfoEdit;

  @NonNull
  public final TextView ivInfoSave;

  @NonNull
  public final LinearLayout layContactInfo;

  @NonNull
  public final LinearLayout layEditInfo;

  @NonNull
  public final LinearLayout layWinner;

  @NonNull
  public final NoScrollListView lvFujian;

  @NonNull
  public final NoScrollListView lvWinner;

  /**
   * Bound from the id mIv4, the only camel-case id in this layout. The lookup in bind uses
   * R.id.mIv4 exactly as it is spelled.
   */
  @NonNull
  public final ImageView mIv4;

  @NonNull
  public final TextView tvBiddingPrice;

  @NonNull
  public final TextView tvBiddingTitle;

  @NonNull
  public final TextView tvCoefficient;

  /**
   * Unlike the other tv fields, this one is typed as AppCompatButton. The view at tv_commit must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatButton tvCommit;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMyQuotation;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only way to create an instance. It takes the views in field
   * declaration order and only stores them.
   */
  private ActivityBiddingRewardedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText contactsAddress, @NonNull EmojiEditText contactsMobile,
      @NonNull EmojiEditText contactsName, @NonNull CommonTitle ctTitle,
      @NonNull NoScrollGridView gvPrize, @NonNull TextView ivInfoCancel,
      @NonNull TextView ivInfoEdit, @NonNull TextView ivInfoSave, @NonNull LinearLayout layContactInfo,
      @NonNull LinearLayout layEditInfo, @NonNull LinearLayout layWinner,
      @NonNull NoScrollListView lvFujian, @NonNull NoScrollListView lvWinner,
      @NonNull ImageView mIv4, @NonNull TextView tvBiddingPrice, @NonNull TextView tvBiddingTitle,
      @NonNull TextView tvCoefficient, @NonNull AppCompatButton tvCommit,
      @NonNull TextView tvContactInfo, @NonNull TextView tvContent, @NonNull TextView tvEndTime,
      @NonNull TextView tvMyQuotation, @NonNull TextView tvRange, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.contactsAddress = contactsAddress;
    this.contactsMobile = contactsMobile;
    this.contactsName = contactsName;
    this.ctTitle = ctTitle;
    this.gvPrize = gvPrize;
    this.ivInfoCancel = ivInfoCancel;
    this.ivInfoEdit = ivInfoEdit;
    this.ivInfoSave = ivInfoSave;
    this.layContactInfo = layContactInfo;
    this.layEditInfo = layEditInfo;
    this.layWinner = layWinner;
    this.lvFujian = lvFujian;
    this.lvWinner = lvWinner;
    this.mIv4 = mIv4;
    this.tvBiddingPrice = tvBiddingPrice;
    this.tvBiddingTitle = tvBiddingTitle;
    this.tvCoefficient = tvCoefficient;
    this.tvCommit = tvCommit;
    this.tvContactInfo = tvContactInfo;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvMyQuotation = tvMyQuotation;
    this.tvRange = tvRange;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Returns the exact view given to bind, which was cast to LinearLayout there, so the return type
   * is narrower than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to build LayoutParams
   * from, and the caller must attach the root itself.
   */
  @NonNull
  public static ActivityBiddingRewardedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiddingRewardedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then create LayoutParams for
    // the root from the parent, while attaching stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.activity_bidding_rewarded_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it. The
    // one-argument inflate always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id here, so a layout that lacks one fails at inflation rather
    // than at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityBiddingRewardedDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contacts_address;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. The type on the left decides the cast, so no explicit cast is written.
      EmojiEditText contactsAddress = ViewBindings.findChildViewById(rootView, id);
      if (contactsAddress == null) {
        break missingId;
      }

      id = R.id.contacts_mobile;
      EmojiEditText contactsMobile = ViewBindings.findChildViewById(rootView, id);
      if (contactsMobile == null) {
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

      id = R.id.gv_prize;
      NoScrollGridView gvPrize = ViewBindings.findChildViewById(rootView, id);
      if (gvPrize == null) {
        break missingId;
      }

      id = R.id.iv_info_cancel;
      TextView ivInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoCancel == null) {
        break missingId;
      }

      id = R.id.iv_info_edit;
      TextView ivInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoEdit == null) {
        break missingId;
      }

      id = R.id.iv_info_save;
      TextView ivInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoSave == null) {
        break missingId;
      }

      id = R.id.lay_contact_info;
      LinearLayout layContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (layContactInfo == null) {
        break missingId;
      }

      id = R.id.lay_edit_info;
      LinearLayout layEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (layEditInfo == null) {
        break missingId;
      }

      id = R.id.lay_winner;
      LinearLayout layWinner = ViewBindings.findChildViewById(rootView, id);
      if (layWinner == null) {
        break missingId;
      }

      id = R.id.lv_fujian;
      NoScrollListView lvFujian = ViewBindings.findChildViewById(rootView, id);
      if (lvFujian == null) {
        break missingId;
      }

      id = R.id.lv_winner;
      NoScrollListView lvWinner = ViewBindings.findChildViewById(rootView, id);
      if (lvWinner == null) {
        break missingId;
      }

      id = R.id.mIv4;
      ImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
      if (mIv4 == null) {
        break missingId;
      }

      id = R.id.tv_bidding_price;
      TextView tvBiddingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingPrice == null) {
        break missingId;
      }

      id = R.id.tv_bidding_title;
      TextView tvBiddingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiddingTitle == null) {
        break missingId;
      }

      id = R.id.tv_coefficient;
      TextView tvCoefficient = ViewBindings.findChildViewById(rootView, id);
      if (tvCoefficient == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatButton tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_my_quotation;
      TextView tvMyQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQuotation == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so bind throws ClassCastException for a tree with a
      // root of another class, even when every child id is present.
      return new ActivityBiddingRewardedDetailBinding((LinearLayout) rootView, contactsAddress,
          contactsMobile, contactsName, ctTitle, gvPrize, ivInfoCancel, ivInfoEdit, ivInfoSave,
          layContactInfo, layEditInfo, layWinner, lvFujian, lvWinner, mIv4, tvBiddingPrice,
          tvBiddingTitle, tvCoefficient, tvCommit, tvContactInfo, tvContent, tvEndTime,
          tvMyQuotation, tvRange, tvStartTime);
    }
    // Turns the first missing id into its full resource name for the message, for example
    // "com.sylenor.engineeringmanager:id/tv_range". Callers therefore see a NullPointerException,
    // never a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
