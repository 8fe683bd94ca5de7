/*
 * Binds the activity_search_my_friends layout to typed fields. The views are a title bar, a search
 * row with an input field and an icon, a radio group with three radio buttons, a
 * SmartRefreshLayout, a list, and a text view with id tv_empty. The inflate methods produce the
 * tree and pass it to bind. bind finds all eleven views by id and only then constructs the
 * binding, so every public field is set and non-null. The root must be a LinearLayout, since bind
 * casts it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchMyFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ListView listview;

  /**
   * Each RadioButton is bound on its own, and the RadioGroup rg_type is bound too. Callers can
   * read a single button's checked state, or ask the group for its checked id.
   */
  @NonNull
  public final RadioButton rbNickname;

  @NonNull
  public final RadioButton rbPhone;

  @NonNull
  public final RadioButton rbUsername;

  /**
   * Typed to the SmartRefreshLayout library class. Its id is written in camel case, unlike the
   * others, so its constant is R.id.refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvEmpty;

  private ActivitySearchMyFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull EditText etSearchContent, @NonNull ImageView ivSearch,
      @NonNull ListView listview, @NonNull RadioButton rbNickname, @NonNull RadioButton rbPhone,
      @NonNull RadioButton rbUsername, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RadioGroup rgType, @NonNull RelativeLayout rlSearch, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.etSearchContent = etSearchContent;
    this.ivSearch = ivSearch;
    this.listview = listview;
    this.rbNickname = rbNickname;
    this.rbPhone = rbPhone;
    this.rbUsername = rbUsername;
    this.refreshLayout = refreshLayout;
    this.rgType = rgType;
    this.rlSearch = rlSearch;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the returned root stays this layout's
    // LinearLayout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_search_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMyFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The eleven lookups run in alphabetical order of field name. For example, if both rb_phone
    // and tv_empty were absent, the block stops at rb_phone and the message names it.
    missingId: {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivitySearchMyFriendsBinding((LinearLayout) rootView, ctTitle, etSearchContent,
          ivSearch, listview, rbNickname, rbPhone, rbUsername, refreshLayout, rgType, rlSearch,
          tvEmpty);
    }
    // The message carries the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
