/*
 * Wraps the item_register_account layout, whose LinearLayout root holds a nested LinearLayout and
 * three text views. The inflate overloads build the tree and pass it to bind, and bind finds the
 * four required children or throws a NullPointerException naming the first one missing. The
 * instance holds only final references, so it stays bound to one tree.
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

public final class ItemRegisterAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the root's declared type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layPsw;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs instances, after every child has been found.
   */
  private ItemRegisterAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layPsw,
      @NonNull TextView tvAccount, @NonNull TextView tvPassword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layPsw = layPsw;
    this.tvAccount = tvAccount;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the returned view the layout root; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so the throw below always reports the lookup that
    // failed.
    missingId: {
      id = R.id.lay_psw;
      LinearLayout layPsw = ViewBindings.findChildViewById(rootView, id);
      if (layPsw == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemRegisterAccountBinding((LinearLayout) rootView, layPsw, tvAccount, tvPassword,
          tvTitle);
    }
    // Example: with lay_psw and tv_account present but tv_password absent, the message names the
    // tv_password id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
