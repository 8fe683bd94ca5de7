/*
 * Binds the company certificate layout, a LinearLayout with a CommonTitle, a TabLayout and a
 * ViewPager2. inflate loads activity_company_certificate and passes the root to bind, which looks
 * up the three children in order and throws naming the first absent one. The tabs and pager are
 * only located here; linking the TabLayout to the ViewPager2 and giving the pager an adapter are
 * left to whoever uses the binding.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityCompanyCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  /**
   * Found by R.id.tabLayout, which uses camel case unlike the snake case ct_title, so a layout
   * rename must keep this exact ID.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Bound from R.id.viewpager; without an adapter set by the caller the pager shows no pages.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityCompanyCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyCertificateBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int missingId;
    // With three checks, if tabLayout and viewpager are both absent the title passes, tabLayout
    // fails second, and viewpager is never searched, so the message names tabLayout.
    missingId: {
      missingId = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, missingId);
      if (ctTitle == null) {
        break missingId;
      }

      missingId = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, missingId);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, missingId);
      if (viewpager == null) {
        break missingId;
      }

      // All three references are non-null here; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActivityCompanyCertificateBinding((LinearLayout) rootView, ctTitle, tabLayout,
          viewpager);
    }
    // Only reached through a break, so missingId holds the first ID whose lookup returned null.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
