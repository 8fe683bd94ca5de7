/*
 * Wraps the item_search_my_friends layout, a RelativeLayout root containing an avatar view, two
 * image views, a LinearLayout, two text views and a plain View. Like the other bindings here, it
 * exposes the root under a second name. The inflate overloads build the tree and call bind, and
 * bind resolves seven child ids in order, throwing a NullPointerException with the name of the
 * first one that is absent. References are final and fixed to one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemSearchMyFriendsBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ContactAvatarView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layVip;

  /**
   * Same object as rootView; bind casts the root into this field instead of finding a child.
   */
  @NonNull
  public final RelativeLayout selectableContactItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed as a bare View, so any view class under view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind reaches this constructor, once all seven lookups and the root cast have succeeded.
   */
  private ItemSearchMyFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAuthentication, @NonNull ContactAvatarView ivAvatar,
      @NonNull ImageView ivVip, @NonNull LinearLayout layVip,
      @NonNull RelativeLayout selectableContactItem, @NonNull TextView tvName,
      @NonNull TextView tvVip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAuthentication = ivAuthentication;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.layVip = layVip;
    this.selectableContactItem = selectableContactItem;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout root, not the parent, reaches bind; layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.item_search_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMyFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run ivAuthentication, ivAvatar, ivVip, layVip, tvName, tvVip, view_line; the first
    // null ends the block with its id kept in id.
    missingId: {
      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layVip;
      LinearLayout layVip = ViewBindings.findChildViewById(rootView, id);
      if (layVip == null) {
        break missingId;
      }

      // No lookup or null check for the root itself; if the root is not a RelativeLayout, this
      // cast throws ClassCastException once the first four lookups have passed.
      RelativeLayout selectableContactItem = (RelativeLayout) rootView;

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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemSearchMyFriendsBinding((RelativeLayout) rootView, ivAuthentication, ivAvatar,
          ivVip, layVip, selectableContactItem, tvName, tvVip, viewLine);
    }
    // Example: if everything up to tvVip is found but view_line is absent, id equals
    // R.id.view_line and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
