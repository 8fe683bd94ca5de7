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

/**
 * A view binding class for the layout file {@code dialog_password.xml}.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class DialogPasswordBinding implements ViewBinding {
  /**
   * The root view of a layout file {@code dialog_password.xml}, typically of type
   * {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.btn_choice1} found in the
   * {@code dialog_password.xml} layout file.
   */
  @NonNull
  public final TextView btnChoice1;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.btn_choice2} found in the
   * {@code dialog_password.xml} layout file.
   */
  @NonNull
  public final TextView btnChoice2;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.lay_buttons} found in the
   * {@code dialog_password.xml} layout file.
   */
  @NonNull
  public final LinearLayout layButtons;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.EditText} with ID {@code R.id.password} found in the
   * {@code dialog_password.xml} layout file.
   */
  @NonNull
  public final EditText password;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tx_title} found in the
   * {@code dialog_password.xml} layout file.
   */
  @NonNull
  public final TextView txTitle;

  // Only bind constructs this, after confirming all five views exist.
  private DialogPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChoice1,
      @NonNull TextView btnChoice2, @NonNull LinearLayout layButtons, @NonNull EditText password,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.layButtons = layButtons;
    this.password = password;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same object bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always sees the layout root. Attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break exits with id naming the lookup that returned null and skips the return. Only that
    // one ID ends up in the message.
    missingId: {
      id = R.id.btn_choice1;
      // The choice views are typed TextView here despite their names. Code that needs Button
      // behaviour cannot rely on these fields.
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

      id = R.id.password;
      // Must be an EditText. A different class under this ID throws ClassCastException at this
      // assignment.
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogPasswordBinding((LinearLayout) rootView, btnChoice1, btnChoice2, layButtons,
          password, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
