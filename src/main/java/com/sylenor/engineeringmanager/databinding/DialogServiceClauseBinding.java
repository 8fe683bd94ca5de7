/*
 * Binds the service clause dialog: a LinearLayout root with a dismiss ImageView and two TextViews
 * for content and title. inflate reads R.layout.dialog_service_clause and passes the root to bind,
 * which resolves the three children by id and throws if any is absent.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class DialogServiceClauseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView txContent;

  @NonNull
  public final TextView txTitle;

  private DialogServiceClauseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull TextView txContent, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.txContent = txContent;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceClauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with parent null and attachToParent false, the second overload
    // never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service_clause, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceClauseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Control leaves this labeled block only through a break, because its last statement returns;
    // code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tx_content;
      TextView txContent = ViewBindings.findChildViewById(rootView, id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException after all three lookups succeed.
      return new DialogServiceClauseBinding((LinearLayout) rootView, ivDismiss, txContent, txTitle);
    }
    // If iv_dismiss is absent, the first lookup breaks at once, so the message names iv_dismiss
    // even when tx_content and tx_title are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
