/*
 * Gives typed access to the views of the dialog_bidding_price layout: a LinearLayout root holding
 * a title TextView, two choice TextViews, an EditText and an inner LinearLayout. Both inflate
 * overloads build the tree and pass it to bind, which finds each child by id and returns a filled
 * binding, or throws naming the first id it could not find.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class DialogBiddingPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChoice1;

  @NonNull
  public final TextView btnChoice2;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so an instance exists only after bind has found all five views; every field is final
   * and set once here.
   */
  private DialogBiddingPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChoice1,
      @NonNull TextView btnChoice2, @NonNull EditText etContent,
      @NonNull LinearLayout layButtons, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.etContent = etContent;
    this.layButtons = layButtons;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBiddingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, and the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBiddingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root rather than the parent; parent is
    // still used to build the root's layout parameters. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_bidding_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBiddingPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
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

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      // The cast holds only while the layout's root element is a LinearLayout; otherwise
      // ClassCastException.
      return new DialogBiddingPriceBinding((LinearLayout) rootView, btnChoice1, btnChoice2,
          etContent, layButtons, txTitle);
    }
    // Reached only by a break, with id holding the failed lookup: if btn_choice2 and tx_title are
    // both absent, the message names btn_choice2 alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
