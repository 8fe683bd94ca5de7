/*
 * Binds the progress dialog layout, a RelativeLayout root holding an ImageView and a hint
 * TextView, to typed fields. inflate reads R.layout.dialog_progress_layout and passes the root to
 * bind, which resolves both children by id and fails on the first one absent.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class DialogProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final TextView txProgressHint;

  private DialogProgressLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLoad,
      @NonNull TextView txProgressHint) {
    this.rootView = rootView;
    this.imgLoad = imgLoad;
    this.txProgressHint = txProgressHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container; the caller sets
    // them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_load;
      ImageView imgLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgLoad == null) {
        break missingId;
      }

      id = R.id.tx_progress_hint;
      TextView txProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (txProgressHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException after both lookups succeed.
      return new DialogProgressLayoutBinding((RelativeLayout) rootView, imgLoad, txProgressHint);
    }
    // Resources.getResourceName gives the full package:type/entry name, so the message identifies
    // the id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
