/*
 * Binds the activity_add_friends layout to eleven required child views, which include a radio
 * group, three radio buttons, a list and a search field. inflate builds the layout and passes the
 * root to bind. bind looks up every id in a fixed order and builds the binding only when all are
 * found, so the public fields are never null. If a view is missing, bind throws an exception
 * naming the first id it could not find.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityAddFriendsBinding implements ViewBinding {
  /**
   * This is typed as LinearLayout to match the cast in bind; getRoot is the only way to read it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is set once from a lookup that succeeded in bind.
   */
  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout layRecommend;

  @NonNull
  public final ListView listview;

  @NonNull
  public final RadioButton rbNickname;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioButton rbUsername;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The constructor is private, so every instance passes through the null checks in bind first. It
   * copies the references as they are.
   */
  private ActivityAddFriendsBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull EditText etSearchContent, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout layRecommend, @NonNull ListView listview,
      @NonNull RadioButton rbNickname, @NonNull RadioButton rbPhone, @NonNull RadioButton rbUsername,
      @NonNull RadioGroup rgType, @NonNull RelativeLayout rlSearch, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.layRecommend = layRecommend;
    this.listview = listview;
    this.rbNickname = rbNickname;
    this.rbPhone = rbPhone;
    this.rbUsername = rbUsername;
    this.rgType = rgType;
    this.rlSearch = rlSearch;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Returns the root that bind received, already typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false lets the inflater use the parent's layout params
   * while attaching is done below. parent must not be null when attachToParent is true.
   */
  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    // Attaching happens before bind, so if bind throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each button and the group are looked up independently from the root. bind does not check that
   * rb_nickname, rb_phone or rb_username sit inside rg_type, only that each one exists somewhere
   * under rootView.
   */
  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order sets which id is reported. For example, if rb_nickname and tv_empty are both
      // missing, the message names rb_nickname.
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.lay_recommend;
      RelativeLayout layRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layRecommend == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.rb_nickname;
      RadioButton rbNickname = ViewBindings.findChildViewById(rootView, id);
      if (rbNickname == null) {
        break missingId;
      }

      id = R.id.rb_phone;
      RadioButton rbPhone = ViewBindings.findChildViewById(rootView, id);
      if (rbPhone == null) {
        break missingId;
      }

      id = R.id.rb_username;
      RadioButton rbUsername = ViewBindings.findChildViewById(rootView, id);
      if (rbUsername == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point. The cast needs rootView to be a LinearLayout,
      // or it throws a ClassCastException.
      return new ActivityAddFriendsBinding((LinearLayout) rootView, ctTitle, etSearchContent,
          ivSearch, layRecommend, listview, rbNickname, rbPhone, rbUsername, rgType, rlSearch,
          tvEmpty);
    }
    // id holds the failed lookup, e.g. "com.sylenor.engineeringmanager:id/rb_phone" when only
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so it passes out of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
