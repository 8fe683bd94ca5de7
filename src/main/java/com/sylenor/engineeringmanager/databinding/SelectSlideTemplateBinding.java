/*
 * Binds the select_slide_template layout, whose LinearLayout root holds an EasyPickerView and two
 * TextViews, to an object exposing them as fields. inflate creates the tree and passes it to bind,
 * which finds the picker, then tv_agree, then tv_cancel, and builds the binding only if all three
 * exist.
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
import com.sylenor.engineeringmanager.base.widget.view.EasyPickerView;

public final class SelectSlideTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyPickerView pickerView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so every instance comes from bind with all three views already found non-null.
   */
  private SelectSlideTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull EasyPickerView pickerView, @NonNull TextView tvAgree, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSlideTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSlideTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params. Attaching is left to the branch below,
    // so bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.select_slide_template, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSlideTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order picker, tv_agree, tv_cancel, and the first null stops the rest. So
    // if both the picker and tv_cancel are absent, only pickerView is named in the exception.
    missingId: {
      id = R.id.pickerView;
      EasyPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; the three lookups search
      // beneath it, not the root.
      return new SelectSlideTemplateBinding((LinearLayout) rootView, pickerView, tvAgree, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
