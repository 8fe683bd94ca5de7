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

/**
 * A view binding class for the layout file {@code dialog_privacy_rights_2.xml}.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class DialogPrivacyRights2Binding implements ViewBinding {
  /**
   * The root view of a layout file {@code dialog_privacy_rights_2.xml}, typically of type
   * {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.btn_choice1} found in the
   * {@code dialog_privacy_rights_2.xml} layout file.
   */
  @NonNull
  public final TextView btnChoice1;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.btn_choice2} found in the
   * {@code dialog_privacy_rights_2.xml} layout file.
   */
  @NonNull
  public final TextView btnChoice2;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.lay_buttons} found in the
   * {@code dialog_privacy_rights_2.xml} layout file.
   */
  @NonNull
  public final LinearLayout layButtons;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_content} found in the
   * {@code dialog_privacy_rights_2.xml} layout file.
   */
  @NonNull
  public final TextView tvContent;

  // Only bind creates instances, and only once all four views are found.
  private DialogPrivacyRights2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnChoice1,
      @NonNull TextView btnChoice2, @NonNull LinearLayout layButtons,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.layButtons = layButtons;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root view from bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DialogPrivacyRights2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyRights2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_privacy_rights_2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachment is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyRights2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A break carries out the ID of the lookup that failed. The return is skipped and only that ID
    // is reported.
    missingId: {
      id = R.id.btn_choice1;
      // The choice views are TextView here. A view of an unrelated class under this ID throws
      // ClassCastException.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogPrivacyRights2Binding((LinearLayout) rootView, btnChoice1, btnChoice2,
          layButtons, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
