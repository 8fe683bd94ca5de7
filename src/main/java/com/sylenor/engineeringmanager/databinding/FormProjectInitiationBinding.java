/*
 * Wraps the form_project_initiation layout with no child fields, so inflating or binding only
 * checks the root and casts it to ConstraintLayout.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sylenor.engineeringmanager.R;

public final class FormProjectInitiationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FormProjectInitiationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormProjectInitiationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormProjectInitiationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached and attached below only if asked, which keeps bind working on the
    // layout's own root.
    View root = inflater.inflate(R.layout.form_project_initiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormProjectInitiationBinding bind(@NonNull View rootView) {
    // @NonNull is an annotation and is not enforced at run time, so this explicit check makes a
    // null root fail here with a named message instead of passing null into the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout fails here with ClassCastException.
    return new FormProjectInitiationBinding((ConstraintLayout) rootView);
  }
}
