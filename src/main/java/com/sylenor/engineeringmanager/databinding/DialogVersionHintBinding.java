/*
 * Gives typed access to the views of the dialog_version_hint layout: two AppCompatButton choices,
 * an ImageView, a LinearLayout button row and a TextView. Both inflate overloads build the tree
 * and pass its root to bind. bind looks up each child by ID and builds the holder only after all
 * five are found. Fields are final and set once in the private constructor, so a holder always
 * reflects the tree it was bound to and never a later one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class DialogVersionHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnChoice1;

  @NonNull
  public final AppCompatButton btnChoice2;

  @NonNull
  public final ImageView ivVersionUpdate;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final TextView txContent;

  private DialogVersionHintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnChoice1, @NonNull AppCompatButton btnChoice2,
      @NonNull ImageView ivVersionUpdate, @NonNull LinearLayout layButtons,
      @NonNull TextView txContent) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.ivVersionUpdate = ivVersionUpdate;
    this.layButtons = layButtons;
    this.txContent = txContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params for
    // that parent but still return the layout's own root, which bind needs. Attaching is then done
    // by hand, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_version_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionHintBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block and skips the return below. Lookups run in the
    // order written, so if btn_choice2 and tx_content are both absent, the exception names
    // btn_choice2.
    missingId: {
      id = R.id.btn_choice1;
      AppCompatButton btnChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice1 == null) {
        break missingId;
      }

      id = R.id.btn_choice2;
      AppCompatButton btnChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice2 == null) {
        break missingId;
      }

      id = R.id.iv_version_update;
      ImageView ivVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionUpdate == null) {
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

      // The cast runs only after all five lookups succeed, so a root that is not a RelativeLayout
      // fails with ClassCastException instead of the missing-view message.
      return new DialogVersionHintBinding((RelativeLayout) rootView, btnChoice1, btnChoice2,
          ivVersionUpdate, layButtons, txContent);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
