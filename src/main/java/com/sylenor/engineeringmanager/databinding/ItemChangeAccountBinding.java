/*
 * Wraps the item_change_account layout, a LinearLayout root holding a ContactAvatarView and three
 * TextViews, in an object with final references to them. The inflate overloads create the tree and
 * call bind. bind looks the children up in order, exposes the root a second time as
 * selectableContactItem, and throws on the first absent id. getRoot returns the root.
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

public final class ItemChangeAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ContactAvatarView, so the view with id ivAvatar must be that class, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final ContactAvatarView ivAvatar;

  @NonNull
  public final LinearLayout selectableContactItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVerify;

  private ItemChangeAccountBinding(@NonNull LinearLayout rootView,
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
  public static ItemChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here and the next step attaches; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ContactAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because findChildViewById looks only at the
      // children of rootView. The cast throws a ClassCastException if the root is not a
      // LinearLayout.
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

      return new ItemChangeAccountBinding((LinearLayout) rootView, ivAvatar, selectableContactItem,
          tvInfo, tvName, tvVerify);
    }
    // id holds the value assigned just before the lookup that returned null. For example, it is
    // tvName when ivAvatar and tvInfo were found but tvName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
