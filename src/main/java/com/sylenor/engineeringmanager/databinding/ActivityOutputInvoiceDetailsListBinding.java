/*
 * Binds the two children of the activity_output_invoice_details_list layout, a title and a list,
 * to final fields. Both inflate overloads finish in bind, which throws with the first missing id's
 * name when either child is absent.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;

public final class ActivityOutputInvoiceDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  /**
   * Only a reference to the list; setting its adapter is left to the caller.
   */
  @NonNull
  public final ListView lvDetail;

  private ActivityOutputInvoiceDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull ListView lvDetail) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.lvDetail = lvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutputInvoiceDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutputInvoiceDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_output_invoice_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutputInvoiceDetailsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // ct_title is checked before lv_detail, so a layout lacking both reports ct_title.
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.lv_detail;
      ListView lvDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvDetail == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityOutputInvoiceDetailsListBinding((LinearLayout) rootView, ctTitle,
          lvDetail);
    }
    // getResourceName maps the stored id to its name, for example one ending in id/lv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
