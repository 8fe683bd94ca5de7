/*
 * Binds the dialog_vip layout, exposing its LinearLayout root, a button row and three TextViews
 * (two choices and a title) as final fields. Inflation passes the root to bind, which resolves the
 * four children in order and throws on the first absent one. No state is held besides these view
 * references.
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

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChoice1;

  @NonNull
  public final TextView btnChoice2;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final TextView txTitle;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChoice1,
      @NonNull TextView btnChoice2, @NonNull LinearLayout layButtons, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.layButtons = layButtons;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params have nothing to be resolved against, and the
    // returned tree is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it. attachToParent is honoured by the
    // explicit addView below so the returned root is the layout's, not the parent.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break here jumps straight to the throw below, with id still set to the ID that was not
    // found.
    missingId: {
      id = R.id.btn_choice1;
      TextView btnChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice1 == null) {
        break missingId;
      }

      id = R.id.btn_choice2;
      TextView btnChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice2 == null) {
        break missingId;
      }

      id = R.id.lay_buttons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class fails at this cast even when every child
      // was found.
      return new DialogVipBinding((LinearLayout) rootView, btnChoice1, btnChoice2, layButtons,
          txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
