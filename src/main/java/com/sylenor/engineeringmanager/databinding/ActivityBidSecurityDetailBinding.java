/*
 * Wraps the bid security detail layout, whose root is a ConstraintLayout, and binds no child
 * views, so getRoot is its only reference. inflate loads the layout, and bind only checks and
 * casts the root.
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

public final class ActivityBidSecurityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBidSecurityDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidSecurityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidSecurityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bid_security_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidSecurityDetailBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, because casting null succeeds; this check
    // fails at once with a named NullPointerException, so a binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityBidSecurityDetailBinding((ConstraintLayout) rootView);
  }
}
