/*
 * Binds the type_select_activity layout, a LinearLayout root holding a RadioGroup and a
 * BackTitleBar, into an object with one public field per view. inflate and bind yield an instance
 * only when both ids resolve under the root. Otherwise bind throws a NullPointerException naming
 * the first missing view, checking the radio group before the title bar.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class TypeSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup typeRadioGroup;

  @NonNull
  public final BackTitleBar typeSelectTitleBar;

  /**
   * Only bind calls this, after both views were found, so neither field is ever null.
   */
  private TypeSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup typeRadioGroup, @NonNull BackTitleBar typeSelectTitleBar) {
    this.rootView = rootView;
    this.typeRadioGroup = typeRadioGroup;
    this.typeSelectTitleBar = typeSelectTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, which the caller must add to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root; with a true flag,
    // the root is attached afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.type_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeSelectActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the radio group is missing, the title bar is never looked up, and the exception names
    // type_radio_group even when both are absent.
    missingId: {
      id = R.id.type_radio_group;
      RadioGroup typeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeRadioGroup == null) {
        break missingId;
      }

      id = R.id.type_select_title_bar;
      BackTitleBar typeSelectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectTitleBar == null) {
        break missingId;
      }

      return new TypeSelectActivityBinding((LinearLayout) rootView, typeRadioGroup,
          typeSelectTitleBar);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message
    // identifies the view in the layout instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
