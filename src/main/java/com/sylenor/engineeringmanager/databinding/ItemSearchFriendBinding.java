/*
 * Wraps the item_search_friend layout, a LinearLayout root holding an avatar view and three text
 * views. It also exposes the root itself under a second field name. The inflate overloads create
 * the tree and call bind, and bind either returns a fully populated instance or throws a
 * NullPointerException naming the first missing child. All fields are final and set once in the
 * private constructor.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ItemSearchFriendBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactAvatarView ivAvatar;

  /**
   * Holds the same object as rootView, because bind assigns the root to it rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout selectableContactItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerify;

  /**
   * Reached only from bind, after all lookups have passed.
   */
  private ItemSearchFriendBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAvatarView ivAvatar, @NonNull LinearLayout selectableContactItem,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.selectableContactItem = selectableContactItem;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only; the view is attached separately below, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any null check jumps past the return to the throw, with id still holding the
    // failed lookup.
    missingId: {
      id = R.id.ivAvatar;
      ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // This is the root, not a child, so there is nothing to look up and nothing to check; a root
      // that is not a LinearLayout throws ClassCastException here, after ivAvatar has already been
      // found.
      LinearLayout selectableContactItem = (LinearLayout) rootView;

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ItemSearchFriendBinding((LinearLayout) rootView, ivAvatar,
          selectableContactItem, tvInfo, tvName, tvVerify);
    }
    // Example: if ivAvatar and tvInfo are found but tvName is not, id equals R.id.tvName and the
    // message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
