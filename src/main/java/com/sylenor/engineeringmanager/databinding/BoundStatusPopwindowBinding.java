/*
 * Wraps R.layout.bound_status_popwindow, whose LinearLayout root must contain one ListView.
 * inflate builds the tree and may add it to a parent, then passes it to bind. bind looks up the
 * list by ID and either returns a fully populated instance or throws NullPointerException naming
 * the missing ID.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class BoundStatusPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopwindow;

  private BoundStatusPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvPopwindow) {
    this.rootView = rootView;
    this.lvPopwindow = lvPopwindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoundStatusPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoundStatusPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bound_status_popwindow, parent, false);
    // Passing true with a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoundStatusPopwindowBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.lv_popwindow;
      ListView lvPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (lvPopwindow == null) {
        break missingId;
      }

      return new BoundStatusPopwindowBinding((LinearLayout) rootView, lvPopwindow);
    }
    // With a single lookup, id can only be R.id.lv_popwindow when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
