/*
 * Binds the dialog_wr layout: a LinearLayout root holding a button row and four TextViews (two
 * choices, content and title). Callers inflate, or hand an existing root to bind. bind checks each
 * child in turn and constructs the holder only when all five are present. A missing child ends
 * binding with a NullPointerException naming its ID, and a root of the wrong class fails at the
 * cast.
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

public final class DialogWrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChoice1;

  @NonNull
  public final TextView btnChoice2;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txTitle;

  private DialogWrBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChoice1,
      @NonNull TextView btnChoice2, @NonNull LinearLayout layButtons, @NonNull TextView txContent,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.layButtons = layButtons;
    this.txContent = txContent;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so the returned root is always
    // this layout's root and bind runs on it, whichever way the flag is set.
    View root = inflater.inflate(R.layout.dialog_wr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWrBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets every failed lookup share one throw below instead of repeating it
    // five times.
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

      id = R.id.tx_content;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      // If tx_content is found but tx_title is not, id holds R.id.tx_title when the break fires,
      // so the message names that resource.
      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new DialogWrBinding((LinearLayout) rootView, btnChoice1, btnChoice2, layButtons,
          txContent, txTitle);
    }
    // The resource name is resolved only on failure, so a successful bind never touches the
    // Resources lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
