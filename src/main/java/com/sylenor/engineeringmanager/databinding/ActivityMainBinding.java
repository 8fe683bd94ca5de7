/*
 * Turns the activity_main layout into a typed holder for its 13 child views, found by ID under a
 * ConstraintLayout root. inflate builds the tree from R.layout.activity_main and passes it to
 * bind. bind looks up the IDs in order and only builds the binding when all are found; otherwise
 * it throws with the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sylenor.engineeringmanager.R;

/**
 * Same shape as the login binding: final fields set once by bind through the private constructor,
 * with the root held privately and returned by getRoot.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactBtnGroup;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final RelativeLayout conversationBtnGroup;

  @NonNull
  public final TextView conversationDot;

  @NonNull
  public final TextView mine;

  @NonNull
  public final TextView mineTip;

  @NonNull
  public final RelativeLayout myselfBtnGroup;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView work;

  @NonNull
  public final RelativeLayout workBtnGroup;

  @NonNull
  public final TextView workNum;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull TextView contact,
      @NonNull RelativeLayout contactBtnGroup, @NonNull TextView conversation,
      @NonNull RelativeLayout conversationBtnGroup, @NonNull TextView conversationDot,
      @NonNull TextView mine, @NonNull TextView mineTip, @NonNull RelativeLayout myselfBtnGroup,
      @NonNull ViewPager2 viewPager, @NonNull ImageView work,
      @NonNull RelativeLayout workBtnGroup, @NonNull TextView workNum) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.contact = contact;
    this.contactBtnGroup = contactBtnGroup;
    this.conversation = conversation;
    this.conversationBtnGroup = conversationBtnGroup;
    this.conversationDot = conversationDot;
    this.mine = mine;
    this.mineTip = mineTip;
    this.myselfBtnGroup = myselfBtnGroup;
    this.viewPager = viewPager;
    this.work = work;
    this.workBtnGroup = workBtnGroup;
    this.workNum = workNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the return value; the optional
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the login binding, the root cast to ConstraintLayout runs only after all lookups, so a
   * missing child is reported before a wrong root type would be.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // Worked case: if R.id.view_pager is absent, nine lookups succeed, the tenth returns null,
      // and the three after it are skipped.
      id = R.id.bottom_group;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_btn_group;
      RelativeLayout contactBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactBtnGroup == null) {
        break missingId;
      }

      id = R.id.conversation;
      TextView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.conversation_btn_group;
      RelativeLayout conversationBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (conversationBtnGroup == null) {
        break missingId;
      }

      id = R.id.conversation_dot;
      TextView conversationDot = ViewBindings.findChildViewById(rootView, id);
      if (conversationDot == null) {
        break missingId;
      }

      id = R.id.mine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.mine_tip;
      TextView mineTip = ViewBindings.findChildViewById(rootView, id);
      if (mineTip == null) {
        break missingId;
      }

      id = R.id.myself_btn_group;
      RelativeLayout myselfBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (myselfBtnGroup == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.work;
      ImageView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      id = R.id.work_btn_group;
      RelativeLayout workBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (workBtnGroup == null) {
        break missingId;
      }

      id = R.id.work_num;
      TextView workNum = ViewBindings.findChildViewById(rootView, id);
      if (workNum == null) {
        break missingId;
      }

      // Reached only after all 13 lookups found views; a root of another class throws
      // ClassCastException at this cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomGroup, contact,
          contactBtnGroup, conversation, conversationBtnGroup, conversationDot, mine, mineTip,
          myselfBtnGroup, viewPager, work, workBtnGroup, workNum);
    }
    // Only the first missing ID in lookup order is reported, as a full resource name such as
    // "com.sylenor.engineeringmanager:id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller sees a missing view as that exception type, not
    // as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
