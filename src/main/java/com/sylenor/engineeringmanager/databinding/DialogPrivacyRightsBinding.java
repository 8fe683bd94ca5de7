/*
 * Holds typed references to the privacy-rights dialog layout: a LinearLayout root, two TextView
 * choices, a LinearLayout holding the buttons and a WebView. Both inflate overloads read
 * R.layout.dialog_privacy_rights and hand the resulting root to bind. bind looks up each child by
 * id and builds an instance only if all four are found. Callers either inflate a fresh tree or
 * bind one already inflated, then show getRoot.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class DialogPrivacyRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChoice1;

  @NonNull
  public final TextView btnChoice2;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final WebView webview;

  private DialogPrivacyRightsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChoice1,
      @NonNull TextView btnChoice2, @NonNull LinearLayout layButtons, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnChoice1 = btnChoice1;
    this.btnChoice2 = btnChoice2;
    this.layButtons = layButtons;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with parent null and attachToParent false, the second overload
    // never calls addView and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; false keeps
    // the view detached, so attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_privacy_rights, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyRightsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_choice1;
      TextView btnChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice1 == null) {
        break missingId;
      }

      id = R.id.btn_choice2;
      TextView btnChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice2 == null) {
        break missingId;
      }

      id = R.id.lay_buttons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException even after all four lookups succeed.
      return new DialogPrivacyRightsBinding((LinearLayout) rootView, btnChoice1, btnChoice2,
          layButtons, webview);
    }
    // id still holds the lookup that failed: if only lay_buttons is absent, the message names
    // lay_buttons and webview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
