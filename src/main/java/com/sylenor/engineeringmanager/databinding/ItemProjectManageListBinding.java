/*
 * Wraps the item_project_manage_list layout: a RelativeLayout root holding two clickable-looking
 * text views, a LinearLayout and five more text views. Either inflate builds the tree and hands it
 * to bind, or bind is used on an existing tree. bind resolves the ids in a fixed order and stops
 * at the first one that is absent, reporting it by resource name. The public final fields let a
 * list adapter set text and listeners directly.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class ItemProjectManageListBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout layBtn;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvProjectTitle;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Called only by bind once all eight lookups have succeeded.
   */
  private ItemProjectManageListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnPay, @NonNull LinearLayout layBtn,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvProjectTitle,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPay = btnPay;
    this.layBtn = layBtn;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvProjectTitle = tvProjectTitle;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectManageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root rather than the
    // parent. Attaching, when requested, is done right after by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_project_manage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectManageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order btn_confirm, btn_pay, lay_btn, tv_four, tv_one, tv_project_title,
    // tv_three, tv_two, so when several ids are absent only the earliest is reported.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.lay_btn;
      LinearLayout layBtn = ViewBindings.findChildViewById(rootView, id);
      if (layBtn == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      TextView tvProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemProjectManageListBinding((RelativeLayout) rootView, btnConfirm, btnPay, layBtn,
          tvFour, tvOne, tvProjectTitle, tvThree, tvTwo);
    }
    // Example: if btn_confirm and btn_pay exist but lay_btn does not, id holds R.id.lay_btn when
    // control lands here, and getResourceName turns it into its package:id/lay_btn form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
