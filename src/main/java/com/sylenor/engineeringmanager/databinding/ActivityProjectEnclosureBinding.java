/*
 * Binds the project enclosure layout: its title, a ListView, and two ImageViews, one of which has
 * the id view_empty. inflate builds R.layout.activity_project_enclosure and passes the root to
 * bind. bind checks four ids in field order and throws a NullPointerException naming the first one
 * missing. The private constructor is reached only after every check passes, so no field of an
 * instance is null.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityProjectEnclosureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ListView lvEnclosure;

  @NonNull
  public final ImageView mIv4;

  @NonNull
  public final ImageView viewEmpty;

  private ActivityProjectEnclosureBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull ListView lvEnclosure, @NonNull ImageView mIv4,
      @NonNull ImageView viewEmpty) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.lvEnclosure = lvEnclosure;
    this.mIv4 = mIv4;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets this return the layout root itself. A non-null parent still shapes
    // its layout params, and the optional addView then attaches the root, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_project_enclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectEnclosureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check skips the return below and falls through to the error path, with id
    // set to that check's id.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.lv_enclosure;
      ListView lvEnclosure = ViewBindings.findChildViewById(rootView, id);
      if (lvEnclosure == null) {
        break missingId;
      }

      // mIv4 is required like the others. A layout without it fails here even if view_empty is
      // present, because view_empty is checked later.
      id = R.id.mIv4;
      ImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
      if (mIv4 == null) {
        break missingId;
      }

      id = R.id.view_empty;
      ImageView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ActivityProjectEnclosureBinding((LinearLayout) rootView, ctTitle, lvEnclosure,
          mIv4, viewEmpty);
    }
    // For example, a missing view_empty is reported as
    // "com.sylenor.engineeringmanager:id/view_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
