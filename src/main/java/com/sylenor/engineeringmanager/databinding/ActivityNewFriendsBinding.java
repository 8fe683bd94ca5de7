/*
 * Binds the activity_new_friends layout so that a title, an avatar view, an add row, a list and a
 * refresh container become final fields. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and hand it to bind. bind checks the five children in a
 * fixed order and throws on the first one it cannot find.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewFriendsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same instance on each call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ContactAvatarView ivAvatar;

  @NonNull
  public final LinearLayout layAdd;

  /**
   * Only a reference: no adapter is set here, and refreshLayout gets no listeners either, so the
   * caller configures both.
   */
  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityNewFriendsBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull ContactAvatarView ivAvatar, @NonNull LinearLayout layAdd, @NonNull ListView listview,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.ivAvatar = ivAvatar;
    this.layAdd = layAdd;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters for the error: a layout missing both lay_add and listview reports lay_add,
      // since that lookup fails and breaks first.
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lay_add;
      LinearLayout layAdd = ViewBindings.findChildViewById(rootView, id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only reached with all five views found. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ActivityNewFriendsBinding((LinearLayout) rootView, ctTitle, ivAvatar, layAdd,
          listview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
