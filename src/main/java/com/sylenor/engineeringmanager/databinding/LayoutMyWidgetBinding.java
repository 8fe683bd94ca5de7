/*
 * Binds the layout_my_widget layout: a LinearLayout root containing a title, a refresh image, a
 * grid, a second LinearLayout and a login text view. All five children are required. bind resolves
 * them by ID, and the two inflate overloads only create the root before delegating to bind.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class LayoutMyWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView despite the button-style name, so only TextView methods are available
   * through this field.
   */
  @NonNull
  public final TextView btnLogin;

  /**
   * A plain GridView, unlike the NoScrollGridView bound under the same gv_work ID in
   * ItemWorkListBinding.
   */
  @NonNull
  public final GridView gvWork;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Found by ID among the root's descendants, so it is a different view from rootView even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layLogin;

  @NonNull
  public final TextView tvTitle;

  private LayoutMyWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull GridView gvWork, @NonNull ImageView ivRefresh, @NonNull LinearLayout layLogin,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.gvWork = gvWork;
    this.ivRefresh = ivRefresh;
    this.layLogin = layLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the new layout, not the parent, because the inflater is told not to attach.
    View root = inflater.inflate(R.layout.layout_my_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The five IDs are looked up alphabetically, from btn_login to tv_title, so a missing
      // btn_login is reported before any other gap.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.gv_work;
      GridView gvWork = ViewBindings.findChildViewById(rootView, id);
      if (gvWork == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.lay_login;
      LinearLayout layLogin = ViewBindings.findChildViewById(rootView, id);
      if (layLogin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMyWidgetBinding((LinearLayout) rootView, btnLogin, gvWork, ivRefresh,
          layLogin, tvTitle);
    }
    // id keeps the value from the failed lookup, for example R.id.lay_login when only that child
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
