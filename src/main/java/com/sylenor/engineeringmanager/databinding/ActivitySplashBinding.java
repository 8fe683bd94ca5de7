/*
 * Binds the activity_splash layout, which is rooted at a FrameLayout. It has four children: a
 * ViewPager, a LinearLayout, and two RelativeLayouts with ids splash and layout_guide. inflate
 * builds the tree unattached, adds it to the parent when asked, and hands it to bind. bind must
 * find all four ids before it constructs the object. The root type is fixed, because bind casts it
 * to FrameLayout.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sylenor.engineeringmanager.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed to androidx.viewpager's ViewPager. A view of an unrelated class under guide_images fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager guideImages;

  @NonNull
  public final LinearLayout layGo;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final RelativeLayout splash;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ViewPager guideImages,
      @NonNull LinearLayout layGo, @NonNull RelativeLayout layoutGuide,
      @NonNull RelativeLayout splash) {
    this.rootView = rootView;
    this.guideImages = guideImages;
    this.layGo = layGo;
    this.layoutGuide = layoutGuide;
    this.splash = splash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The order is guide_images, lay_go, layout_guide, splash. A layout missing only splash still
    // runs the three earlier lookups before it fails and reports splash.
    missingId: {
      id = R.id.guide_images;
      ViewPager guideImages = ViewBindings.findChildViewById(rootView, id);
      if (guideImages == null) {
        break missingId;
      }

      id = R.id.lay_go;
      LinearLayout layGo = ViewBindings.findChildViewById(rootView, id);
      if (layGo == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.splash;
      RelativeLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, guideImages, layGo, layoutGuide,
          splash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
