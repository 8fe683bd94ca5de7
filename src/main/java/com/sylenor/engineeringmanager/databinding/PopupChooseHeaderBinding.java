/*
 * Binds the popup_choose_header layout: a RelativeLayout root holding three text views, cancel,
 * takePhoto and takePicture. Callers obtain an instance through inflate or bind. bind requires all
 * three IDs and builds the binding only when every lookup succeeds, so the public fields are never
 * null.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class PopupChooseHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names mirror the IDs cancel, take_photo and take_picture, and all three are
   * TextViews.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView takePicture;

  private PopupChooseHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView takePhoto, @NonNull TextView takePicture) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.takePhoto = takePhoto;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is passed to bind as is; when attachToParent is true it is first added to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.popup_choose_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // cancel is checked first, then take_photo, then take_picture; for example, a root missing
      // both take_photo and take_picture reports take_photo.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.take_photo;
      TextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.take_picture;
      TextView takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw.
      return new PopupChooseHeaderBinding((RelativeLayout) rootView, cancel, takePhoto,
          takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
