/*
 * Binds the activity_tbs_webview layout: a title bar and an android.webkit.WebView under a
 * LinearLayout root. Either inflate overload creates the tree and passes it to bind. bind finds
 * both children by id and throws an exception that names the first one absent.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityTbsWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  /**
   * Typed as the platform android.webkit.WebView. A view under wv_common that is neither this
   * class nor a subclass of it fails in bind with ClassCastException.
   */
  @NonNull
  public final WebView wvCommon;

  private ActivityTbsWebviewBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull WebView wvCommon) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.wvCommon = wvCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTbsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTbsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives this layout's root rather than the
    // parent. Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_tbs_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTbsWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // ct_title is checked first, so if both views are absent the message names ct_title.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.wv_common;
      WebView wvCommon = ViewBindings.findChildViewById(rootView, id);
      if (wvCommon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityTbsWebviewBinding((LinearLayout) rootView, ctTitle, wvCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
