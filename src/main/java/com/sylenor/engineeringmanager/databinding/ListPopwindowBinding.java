/*
 * Binds the list_popwindow layout, a LinearLayout root that must contain one ListView. inflate
 * creates the root, and bind confirms the ListView is there before wrapping both.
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

public final class ListPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopwindow;

  private ListPopwindowBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopwindow) {
    this.rootView = rootView;
    this.lvPopwindow = lvPopwindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, since the inflater has no
    // container to build parameters for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopwindowBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, it is reported by its ID.
    int id;
    missingId: {
      // Even with a single child, id is set before the lookup so the error path below can name it.
      id = R.id.lv_popwindow;
      ListView lvPopwindow = ViewBindings.findChildViewById(rootView, id);
      if (lvPopwindow == null) {
        break missingId;
      }

      return new ListPopwindowBinding((LinearLayout) rootView, lvPopwindow);
    }
    // A root lacking lv_popwindow ends here with its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
