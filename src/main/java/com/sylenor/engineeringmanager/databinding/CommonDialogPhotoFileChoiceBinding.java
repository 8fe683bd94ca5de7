/*
 * Binds R.layout.common_dialog_photo_file_choice to a ConstraintLayout root and four required
 * TextViews. Callers can inflate through either overload or call bind on an existing tree. bind
 * checks the four IDs in field order and constructs the object only once all of them resolve.
 * Because the constructor is private, bind is the only place an instance is created.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class CommonDialogPhotoFileChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetFromAlbum;

  @NonNull
  public final TextView tvGetFromFile;

  @NonNull
  public final TextView tvTakePhoto;

  private CommonDialogPhotoFileChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGetFromAlbum,
      @NonNull TextView tvGetFromFile, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGetFromAlbum = tvGetFromAlbum;
    this.tvGetFromFile = tvGetFromFile;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout to match the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static CommonDialogPhotoFileChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogPhotoFileChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which is what bind
    // needs; parent only contributes layout params.
    View root = inflater.inflate(R.layout.common_dialog_photo_file_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogPhotoFileChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGetFromAlbum;
      TextView tvGetFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFromAlbum == null) {
        break missingId;
      }

      id = R.id.tvGetFromFile;
      TextView tvGetFromFile = ViewBindings.findChildViewById(rootView, id);
      if (tvGetFromFile == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // lookups have already succeeded.
      return new CommonDialogPhotoFileChoiceBinding((ConstraintLayout) rootView, tvCancel,
          tvGetFromAlbum, tvGetFromFile, tvTakePhoto);
    }
    // id still holds the ID tried at the break; if only tvTakePhoto is absent, three lookups
    // succeed first and the message names tvTakePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
