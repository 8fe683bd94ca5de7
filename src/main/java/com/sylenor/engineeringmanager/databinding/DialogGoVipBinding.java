/*
 * Gives typed access to the dialog_go_vip layout: a LinearLayout root with a title TextView, two
 * choice TextViews and an inner LinearLayout. Both inflate overloads build the tree and pass it to
 * bind, which looks up the four children in order and returns a binding, or throws naming the
 * first id not found.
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

public final class DialogGoVipBinding implements ViewBinding {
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

  /**
   * Private; reached only from bind after all four lookups succeed, so no field is ever null.
   */
  private DialogGoVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChoice1,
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
  public static DialogGoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent for its layout parameters; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root; with attachToParent
    // true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_go_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Same ids as the bidding price dialog except that there is no et_content here, so each
      // layout can change its own views without affecting the other binding.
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

      // Valid only while the layout's root element is a LinearLayout; another root type makes this
      // cast throw.
      return new DialogGoVipBinding((LinearLayout) rootView, btnChoice1, btnChoice2, layButtons,
          txTitle);
    }
    // Only a break reaches this line: if btn_choice1 is missing, the search ends at the first
    // lookup and the message names btn_choice1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
