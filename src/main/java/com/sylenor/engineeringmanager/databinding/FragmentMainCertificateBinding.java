/*
 * Inflates fragment_main_certificate and binds its GridView gvCert and its ImageView mIv4. bind
 * looks the two up in that order and stops at the first one it can't find, so a layout that lacks
 * both reports only gv_cert. Both inflate overloads go through bind, and the constructor is
 * private, so every instance that is returned holds non-null references.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;

public final class FragmentMainCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvCert;

  @NonNull
  public final ImageView mIv4;

  private FragmentMainCertificateBinding(@NonNull LinearLayout rootView, @NonNull GridView gvCert,
      @NonNull ImageView mIv4) {
    this.rootView = rootView;
    this.gvCert = gvCert;
    this.mIv4 = mIv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the explicit addView
    // then attaches the root once and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCertificateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gv_cert;
      GridView gvCert = ViewBindings.findChildViewById(rootView, id);
      if (gvCert == null) {
        break missingId;
      }

      id = R.id.mIv4;
      ImageView mIv4 = ViewBindings.findChildViewById(rootView, id);
      if (mIv4 == null) {
        break missingId;
      }

      return new FragmentMainCertificateBinding((LinearLayout) rootView, gvCert, mIv4);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception;
    // when only the image is absent, the message ends in id/mIv4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
