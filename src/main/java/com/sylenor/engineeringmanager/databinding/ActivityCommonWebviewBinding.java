/*
 * Binds a general web page layout, a LinearLayout with a CommonTitle above a WebView. inflate
 * loads activity_common_webview and hands the root to bind, which finds both children by ID and
 * throws with the missing one's resource name if either lookup fails.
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

public final class ActivityCommonWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  /**
   * Bound from R.id.wv_common; this class only holds the reference and never sets up or loads the
   * WebView.
   */
  @NonNull
  public final WebView wvCommon;

  private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull WebView wvCommon) {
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
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container;
    // the three-argument form avoids that when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, not by the inflater, so root stays
    // the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int missingId;
    // The title lookup runs first; if it fails, the break skips the WebView search and the message
    // names ct_title.
    missingId: {
      missingId = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, missingId);
      if (ctTitle == null) {
        break missingId;
      }

      missingId = R.id.wv_common;
      WebView wvCommon = ViewBindings.findChildViewById(rootView, missingId);
      if (wvCommon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException before
      // construction.
      return new ActivityCommonWebviewBinding((LinearLayout) rootView, ctTitle, wvCommon);
    }
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
