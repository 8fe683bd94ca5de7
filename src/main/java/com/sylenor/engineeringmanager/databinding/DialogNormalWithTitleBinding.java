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
 * A view binding class for the layout file {@code dialog_normal_with_title.xml}.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class DialogNormalWithTitleBinding implements ViewBinding {
  /**
   * The root view of a layout file {@code dialog_normal_with_title.xml}, typically of type
   * {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.Button} with ID {@code R.id.btn_choice1} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final Button btnChoice1;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.Button} with ID {@code R.id.btn_choice2} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final Button btnChoice2;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.Button} with ID {@code R.id.btn_single_cancel} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final Button btnSingleCancel;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.customized_view} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final LinearLayout customizedView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.lay_buttons} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final LinearLayout layButtons;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.lay_single_cancel} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final LinearLayout laySingleCancel;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_content} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_title} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.view.View} with ID {@code R.id.v_bottom} found in the
   * {@code dialog_normal_with_title.xml} layout file.
   */
  @NonNull
  public final View vBottom;

  // Private, so instances exist only through bind. bind checks each argument for null first.
  private DialogNormalWithTitleBinding(@NonNull LinearLayout rootView, @NonNull Button btnChoice1,
      @NonNull Button btnChoice2, @NonNull Button btnSingleCancel,
      @NonNull LinearLayout customizedView, @NonNull LinearLayout layButtons,
      @NonNull LinearLayout laySingleCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.btnSingleCancel = btnSingleCancel;
    this.customizedView = customizedView;
    this.layButtons = layButtons;
    this.laySingleCancel = laySingleCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root view exactly as received by bind.
    return rootView;
  }

  @NonNull
  public static DialogNormalWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. Layout parameters from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says. The parent is used only for layout
    // parameters, and bind must get the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_normal_with_title, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalWithTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every lookup sets id before searching, so a break carries the ID of the view that was not
    // found. The return below is skipped in that case.
    missingId: {
      id = R.id.btn_choice1;
      // The expected class comes from the local's type. A view with this ID that is not a Button
      // raises ClassCastException, not the missing-view error.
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens last. A root of another class therefore fails
      // only after all nine children were found.
      return new DialogNormalWithTitleBinding((LinearLayout) rootView, btnChoice1, btnChoice2,
          btnSingleCancel, customizedView, layButtons, laySingleCancel, tvContent, tvTitle, vBottom);
    }
    // Only reachable via break. The first absent view in lookup order is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
