/*
 * Binds the cloud rule description layout, a RelativeLayout holding a CommonTitle and a WebView.
 * inflate loads activity_cloud_rule_description and hands the root to bind, which requires both
 * children and throws with the missing one's resource name otherwise.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityCloudRuleDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  /**
   * Only located here; this class never configures the WebView or loads anything into it.
   */
  @NonNull
  public final WebView webview;

  private ActivityCloudRuleDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudRuleDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudRuleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching with attachToParent true below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cloud_rule_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudRuleDescriptionBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int missingId;
    // The title is searched first, so if both views are missing the exception names ct_title and
    // the WebView lookup never runs.
    missingId: {
      missingId = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, missingId);
      if (ctTitle == null) {
        break missingId;
      }

      missingId = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, missingId);
      if (webview == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityCloudRuleDescriptionBinding((RelativeLayout) rootView, ctTitle, webview);
    }
    // Only reached through a break, so missingId is the ID whose lookup returned null.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
