package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

/**
 * A view binding class for the layout file {@code dialog_normal_with_textview_title.xml}.
 */
@SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
public final class DialogNormalWithTextviewTitleBinding implements ViewBinding {
  /**
   * The root view of a layout file {@code dialog_normal_with_textview_title.xml}, typically of type
   * {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.Button} with ID {@code R.id.btn_single_cancel} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final Button btnSingleCancel;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.customized_view} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final LinearLayout customizedView;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.EditText} with ID {@code R.id.et_content} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final EditText etContent;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.lay_buttons} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final LinearLayout layButtons;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.LinearLayout} with ID {@code R.id.lay_single_cancel} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final LinearLayout laySingleCancel;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_choice1} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final TextView tvChoice1;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_choice2} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final TextView tvChoice2;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.widget.TextView} with ID {@code R.id.tv_title} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * A view binding field which holds a reference to a view of type
   * {@link android.view.View} with ID {@code R.id.v_bottom} found in the
   * {@code dialog_normal_with_textview_title.xml} layout file.
   */
  @NonNull
  public final View vBottom;

  // Only bind calls this, and only after all nine lookups succeed. The public fields therefore
  // always hold views.
  private DialogNormalWithTextviewTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSingleCancel, @NonNull LinearLayout customizedView,
      @NonNull EditText etContent, @NonNull LinearLayout layButtons,
      @NonNull LinearLayout laySingleCancel, @NonNull TextView tvChoice1,
      @NonNull TextView tvChoice2, @NonNull TextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btnSingleCancel = btnSingleCancel;
    this.customizedView = customizedView;
    this.etContent = etContent;
    this.layButtons = layButtons;
    this.laySingleCancel = laySingleCancel;
    this.tvChoice1 = tvChoice1;
    this.tvChoice2 = tvChoice2;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View because bind casts the root before constructing.
    return rootView;
  }

  @NonNull
  public static DialogNormalWithTextviewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalWithTextviewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given, so the value handed to bind is the
    // layout root itself. Attaching through the inflater instead would return the parent.
    View root = inflater.inflate(R.layout.dialog_normal_with_textview_title, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalWithTextviewTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out with id set to that view's ID. Only the first missing view is
    // ever reported, and later lookups are not attempted.
    missingId: {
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

      id = R.id.et_content;
      // Must resolve to an EditText. A view with this ID of any other class throws
      // ClassCastException here instead of reaching the missing-view path.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.tv_choice1;
      // The two choice views are looked up as TextView, not Button. Anything narrower in the
      // layout still satisfies this.
      TextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.tv_choice2;
      TextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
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

      // The root must be a LinearLayout, or this cast throws after all children were found.
      return new DialogNormalWithTextviewTitleBinding((LinearLayout) rootView, btnSingleCancel, customizedView,
          etContent, layButtons, laySingleCancel, tvChoice1, tvChoice2, tvTitle, vBottom);
    }
    // Resolves the numeric ID to its resource name for the message. The exception type stays
    // NullPointerException for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
