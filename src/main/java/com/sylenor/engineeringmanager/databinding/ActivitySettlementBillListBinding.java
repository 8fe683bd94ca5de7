/*
 * Binds the activity_settlement_bill_list layout. It exposes no child views, only its root
 * ConstraintLayout. inflate creates the tree and passes it to bind, which checks for null and
 * casts, so the binding holds nothing but the root.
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

public final class ActivitySettlementBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySettlementBillListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettlementBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettlementBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settlement_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettlementBillListBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so this explicit check is the only validation. A null
    // root fails here with the message rootView; without it, the cast would accept null and the
    // binding would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ConstraintLayout throws ClassCastException here.
    return new ActivitySettlementBillListBinding((ConstraintLayout) rootView);
  }
}
