/*
 * Holds typed references to the activity_register_success layout: a title bar, a list, two text
 * views and a login button, with a LinearLayout at the root. Inflation and binding work as a pair.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind looks up all five children by id before anything is constructed. A binding
 * therefore never exists with a null field, and a layout lacking any of the ids fails in bind
 * instead.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView tvCopy;

  /**
   * Declared as AppCompatButton despite the tv_ prefix of its id. The view found under tv_login
   * must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvLogin;

  @NonNull
  public final TextView tvTenant;

  private ActivityRegisterSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull ListView listview, @NonNull TextView tvCopy,
      @NonNull AppCompatButton tvLogin, @NonNull TextView tvTenant) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.listview = listview;
    this.tvCopy = tvCopy;
    this.tvLogin = tvLogin;
    this.tvTenant = tvTenant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in the order ct_title, listview, tv_copy, tv_login, tv_tenant. Only the first
    // absent id is reported, and the ones after it are not checked.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatButton tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tenant;
      TextView tvTenant = ViewBindings.findChildViewById(rootView, id);
      if (tvTenant == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRegisterSuccessBinding((LinearLayout) rootView, ctTitle, listview, tvCopy,
          tvLogin, tvTenant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
