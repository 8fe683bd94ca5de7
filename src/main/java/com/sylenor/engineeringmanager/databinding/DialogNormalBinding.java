package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

/**
 * A view binding class for the layout file {@code dialog_normal.xml}.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class DialogNormalBinding implements ViewBinding {
  /**
   * The root view of a layout file {@code dialog_normal.xml}, typically of type
   * {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.Button} with ID {@code R.id.btn_choice1} found in the
   * {@code dialog_normal.xml} layout file.
   */
  @NonNull
  public final Button btnChoice1;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.Button} with ID {@code R.id.btn_choice2} found in the
   * {@code dialog_normal.xml} layout file.
   */
  @NonNull
  public final Button btnChoice2;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.Button} with ID {@code R.id.btn_single_cancel} found in the
   * {@code dialog_normal.xml} layout file.
   */
  @NonNull
  public final Button btnSingleCancel;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.customized_view} found in the
   * {@code dialog_normal.xml} layout file.
   */
  @NonNull
  public final LinearLayout customizedView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.lay_buttons} found in the
   * {@code dialog_normal.xml} layout file.
   */
  @NonNull
  public final LinearLayout layButtons;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.lay_single_cancel} found in the
   * {@code dialog_normal.xml} layout file.
   */
  @NonNull
  public final LinearLayout laySingleCancel;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tx_content} found in the
   * {@code dialog_normal.xml} layout file.
   */
  @NonNull
  public final TextView txContent;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.view.View} with ID {@code R.id.v_bottom} found in the
   * {@code dialog_normal.xml} layout file.
   */
  @NonNull
  public final View vBottom;

  // Private so that only bind creates instances. bind passes every view only after a null check,
  // so none of the public fields is ever null.
  private DialogNormalBinding(@NonNull LinearLayout rootView, @NonNull Button btnChoice1,
      @NonNull Button btnChoice2, @NonNull Button btnSingleCancel,
      @NonNull LinearLayout customizedView, @NonNull LinearLayout layButtons,
      @NonNull LinearLayout laySingleCancel, @NonNull TextView txContent, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.btnSingleCancel = btnSingleCancel;
    this.customizedView = customizedView;
    this.layButtons = layButtons;
    this.laySingleCancel = laySingleCancel;
    this.txContent = txContent;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done below, which means bind always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.dialog_normal, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves this block with id still holding the lookup that failed, and skips the
    // return. Reordering the lookups changes which ID is reported when several views are missing.
    missingId: {
      id = R.id.btn_choice1;
      // The result type comes from the variable. A view with this ID but of another class fails
      // with ClassCastException rather than producing null.
      Button btnChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice1 == null) {
        break missingId;
      }

      id = R.id.btn_choice2;
      Button btnChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice2 == null) {
        break missingId;
      }

      id = R.id.btn_single_cancel;
      Button btnSingleCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleCancel == null) {
        break missingId;
      }

      id = R.id.customized_view;
      LinearLayout customizedView = ViewBindings.findChildViewById(rootView, id);
      if (customizedView == null) {
        break missingId;
      }

      id = R.id.lay_buttons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.lay_single_cancel;
      LinearLayout laySingleCancel = ViewBindings.findChildViewById(rootView, id);
      if (laySingleCancel == null) {
        break missingId;
      }

      id = R.id.tx_content;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child was
      // found.
      return new DialogNormalBinding((LinearLayout) rootView, btnChoice1, btnChoice2, btnSingleCancel,
          customizedView, layButtons, laySingleCancel, txContent, vBottom);
    }
    // Reached only through a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
