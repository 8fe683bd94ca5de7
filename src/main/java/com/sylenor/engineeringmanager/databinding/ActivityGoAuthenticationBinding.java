/*
 * Gives typed access to the views of the authentication form layout. That layout has fifteen
 * EmojiEditText inputs, three ImageViews, two radio buttons with their RadioGroup, a commit button
 * and a title. Both inflate methods inflate the layout and then call bind. bind looks up each
 * child in order, stops at the first missing one and throws with its resource name; otherwise it
 * passes them all to the private constructor. Each field is final, so one binding stays tied to
 * one view tree. The root is exposed twice, as rootView through getRoot and as the public field
 * layRoot.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;

public final class ActivityGoAuthenticationBinding implements ViewBinding {
  /**
   * Top of the view tree; getRoot returns it. It is the same object as layRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * companyAddress through companyTaxId are eight inputs whose ids start with company_. Each is
   * looked up and checked like every other view in bind.
   */
  @NonNull
  public final EmojiEditText companyAddress;

  @NonNull
  public final EmojiEditText companyBankAccount;

  @NonNull
  public final EmojiEditText companyBankNumber;

  @NonNull
  public final EmojiEditText companyMobile;

  @NonNull
  public final EmojiEditText companyName;

  @NonNull
  public final EmojiEditText companyOpeningBank;

  @NonNull
  public final EmojiEditText companyPhone;

  @NonNull
  public final EmojiEditText companyTaxId;

  /**
   * The only input whose id starts with contacts_. It is looked up between the company_ inputs and
   * ct_title.
   */
  @NonNull
  public final EmojiEditText contactsName;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final ImageView ivCardOpposite;

  @NonNull
  public final ImageView ivYinyezhizhao;

  @NonNull
  public final LinearLayout layCompany;

  @NonNull
  public final LinearLayout layPersonal;

  /**
   * This is not looked up by id. bind assigns it from the cast root, so it can never be reported
   * missing and always refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout layRoot;

  /**
   * personalBankAccount through personalOpeningBank are six inputs whose ids start with personal_.
   */
  @NonNull
  public final EmojiEditText personalBankAccount;

  @NonNull
  public final EmojiEditText personalBankNumber;

  @NonNull
  public final EmojiEditText personalIdCard;

  @NonNull
  public final EmojiEditText personalMobile;

  @NonNull
  public final EmojiEditText personalName;

  @NonNull
  public final EmojiEditText personalOpeningBank;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioGroup rgType;

  /**
   * The commit control is an AppCompatButton even though its name begins with tv. The lookup casts
   * to AppCompatButton, so the layout must declare a compatible type.
   */
  @NonNull
  public final AppCompatButton tvCommit;

  /**
   * Only bind calls this, after every lookup has returned non-null. Twenty-six views are passed
   * here, including fifteen of the same EmojiEditText type, so the argument order in bind must
   * match this parameter list exactly. A swapped pair would still compile but would wire the wrong
   * input.
   */
  private ActivityGoAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText companyAddress, @NonNull EmojiEditText companyBankAccount,
      @NonNull EmojiEditText companyBankNumber, @NonNull EmojiEditText companyMobile,
      @NonNull EmojiEditText companyName, @NonNull EmojiEditText companyOpeningBank,
      @NonNull EmojiEditText companyPhone, @NonNull EmojiEditText companyTaxId,
      @NonNull EmojiEditText contactsName, @NonNull CommonTitle ctTitle,
      @NonNull ImageView ivCardFront, @NonNull ImageView ivCardOpposite,
      @NonNull ImageView ivYinyezhizhao, @NonNull LinearLayout layCompany,
      @NonNull LinearLayout layPersonal, @NonNull LinearLayout layRoot,
      @NonNull EmojiEditText personalBankAccount, @NonNull EmojiEditText personalBankNumber,
      @NonNull EmojiEditText personalIdCard, @NonNull EmojiEditText personalMobile,
      @NonNull EmojiEditText personalName, @NonNull EmojiEditText personalOpeningBank,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbPersonal, @NonNull RadioGroup rgType,
      @NonNull AppCompatButton tvCommit) {
    this.rootView = rootView;
    this.companyAddress = companyAddress;
    this.companyBankAccount = companyBankAccount;
    this.companyBankNumber = companyBankNumber;
    this.companyMobile = companyMobile;
    this.companyName = companyName;
    this.companyOpeningBank = companyOpeningBank;
    this.companyPhone = companyPhone;
    this.companyTaxId = companyTaxId;
    this.contactsName = contactsName;
    this.ctTitle = ctTitle;
    this.ivCardFront = ivCardFront;
    this.ivCardOpposite = ivCardOpposite;
    this.ivYinyezhizhao = ivYinyezhizhao;
    this.layCompany = layCompany;
    this.layPersonal = layPersonal;
    this.layRoot = layRoot;
    this.personalBankAccount = personalBankAccount;
    this.personalBankNumber = personalBankNumber;
    this.personalIdCard = personalIdCard;
    this.personalMobile = personalMobile;
    this.personalName = personalName;
    this.personalOpeningBank = personalOpeningBank;
    this.rbCompany = rbCompany;
    this.rbPersonal = rbPersonal;
    this.rgType = rgType;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: the root gets no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than parent,
    // and bind needs that root. Passing parent still lets the inflater build layout params that
    // fit it.
    View root = inflater.inflate(R.layout.activity_go_authentication, parent, false);
    // Attaching is done here by hand. attachToParent true therefore needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. The first cast happens partway through, when layRoot is
   * taken, so a wrong root type fails there and not at the start.
   */
  @NonNull
  public static ActivityGoAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so on a break it still holds the id of the view that was
    // null. Lookups run in the listed order, and only the first missing view is reported.
    missingId: {
      id = R.id.company_address;
      EmojiEditText companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.company_bank_account;
      EmojiEditText companyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (companyBankAccount == null) {
        break missingId;
      }

      id = R.id.company_bank_number;
      EmojiEditText companyBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyBankNumber == null) {
        break missingId;
      }

      id = R.id.company_mobile;
      EmojiEditText companyMobile = ViewBindings.findChildViewById(rootView, id);
      if (companyMobile == null) {
        break missingId;
      }

      id = R.id.company_name;
      EmojiEditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_opening_bank;
      EmojiEditText companyOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (companyOpeningBank == null) {
        break missingId;
      }

      id = R.id.company_phone;
      EmojiEditText companyPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyPhone == null) {
        break missingId;
      }

      id = R.id.company_tax_id;
      EmojiEditText companyTaxId = ViewBindings.findChildViewById(rootView, id);
      if (companyTaxId == null) {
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

      id = R.id.iv_card_front;
      ImageView ivCardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFront == null) {
        break missingId;
      }

      id = R.id.iv_card_opposite;
      ImageView ivCardOpposite = ViewBindings.findChildViewById(rootView, id);
      if (ivCardOpposite == null) {
        break missingId;
      }

      id = R.id.iv_yinyezhizhao;
      ImageView ivYinyezhizhao = ViewBindings.findChildViewById(rootView, id);
      if (ivYinyezhizhao == null) {
        break missingId;
      }

      id = R.id.lay_company;
      LinearLayout layCompany = ViewBindings.findChildViewById(rootView, id);
      if (layCompany == null) {
        break missingId;
      }

      id = R.id.lay_personal;
      LinearLayout layPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layPersonal == null) {
        break missingId;
      }

      // The root itself needs no lookup, so id is left unchanged here. If rootView is not a
      // LinearLayout, ClassCastException is thrown at this point, before the personal_ inputs and
      // the radio views are checked.
      LinearLayout layRoot = (LinearLayout) rootView;

      id = R.id.personal_bank_account;
      EmojiEditText personalBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (personalBankAccount == null) {
        break missingId;
      }

      id = R.id.personal_bank_number;
      EmojiEditText personalBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalBankNumber == null) {
        break missingId;
      }

      id = R.id.personal_id_card;
      EmojiEditText personalIdCard = ViewBindings.findChildViewById(rootView, id);
      if (personalIdCard == null) {
        break missingId;
      }

      id = R.id.personal_mobile;
      EmojiEditText personalMobile = ViewBindings.findChildViewById(rootView, id);
      if (personalMobile == null) {
        break missingId;
      }

      id = R.id.personal_name;
      EmojiEditText personalName = ViewBindings.findChildViewById(rootView, id);
      if (personalName == null) {
        break missingId;
      }

      id = R.id.personal_opening_bank;
      EmojiEditText personalOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (personalOpeningBank == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_personal;
      RadioButton rbPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      AppCompatButton tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // rootView is cast again here. That is the same object as layRoot, so both constructor
      // arguments refer to one view.
      return new ActivityGoAuthenticationBinding((LinearLayout) rootView, companyAddress,
          companyBankAccount, companyBankNumber, companyMobile, companyName, companyOpeningBank,
          companyPhone, companyTaxId, contactsName, ctTitle, ivCardFront, ivCardOpposite,
          ivYinyezhizhao, layCompany, layPersonal, layRoot, personalBankAccount, personalBankNumber,
          personalIdCard, personalMobile, personalName, personalOpeningBank, rbCompany, rbPersonal,
          rgType, tvCommit);
    }
    // getResourceName converts the stored id into a readable name. For example, if rg_type is
    // absent, the message ends in a name of the form package:id/rg_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
