/*
 * Binds the activity_add_output_invoice_details layout to five required views: a title, four text
 * fields and a submit view. inflate builds the layout and hands the root to bind. bind checks each
 * id in turn and, only when all are present, builds the binding through the private constructor.
 * If one is absent, it throws an exception naming the first id that is missing.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.sylenor.engineeringmanager.base.widget.EmojiEditText;

public final class ActivityAddOutputInvoiceDetailsBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot and holds the root that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final EmojiEditText etOutputInvoiceAmount;

  @NonNull
  public final EmojiEditText etOutputInvoiceNoTaxAmount;

  @NonNull
  public final EmojiEditText etOutputInvoiceNum;

  @NonNull
  public final EmojiEditText etTaxAmount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this constructor, after all five views have been found, so no field is ever
   * null.
   */
  private ActivityAddOutputInvoiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull EmojiEditText etOutputInvoiceAmount,
      @NonNull EmojiEditText etOutputInvoiceNoTaxAmount, @NonNull EmojiEditText etOutputInvoiceNum,
      @NonNull EmojiEditText etTaxAmount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.etOutputInvoiceAmount = etOutputInvoiceAmount;
    this.etOutputInvoiceNoTaxAmount = etOutputInvoiceNoTaxAmount;
    this.etOutputInvoiceNum = etOutputInvoiceNum;
    this.etTaxAmount = etTaxAmount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent layout params.
   */
  @NonNull
  public static ActivityAddOutputInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. Passing it to the inflater with
   * attachToRoot false still lets the inflater use its layout params.
   */
  @NonNull
  public static ActivityAddOutputInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_output_invoice_details, parent, false);
    // The root is attached before bind runs, so it stays in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. If all ids are present but the root is another type, the
   * final cast throws a ClassCastException.
   */
  @NonNull
  public static ActivityAddOutputInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so if et_outputInvoiceNum and tvSubmit are both missing, only
      // et_outputInvoiceNum is reported.
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.et_outputInvoiceAmount;
      EmojiEditText etOutputInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOutputInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.et_outputInvoiceNoTaxAmount;
      EmojiEditText etOutputInvoiceNoTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOutputInvoiceNoTaxAmount == null) {
        break missingId;
      }

      id = R.id.et_outputInvoiceNum;
      EmojiEditText etOutputInvoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (etOutputInvoiceNum == null) {
        break missingId;
      }

      id = R.id.et_taxAmount;
      EmojiEditText etTaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTaxAmount == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // This is reached only after all five lookups returned non-null.
      return new ActivityAddOutputInvoiceDetailsBinding((LinearLayout) rootView, ctTitle,
          etOutputInvoiceAmount, etOutputInvoiceNoTaxAmount, etOutputInvoiceNum, etTaxAmount,
          tvSubmit);
    }
    // id is the lookup that failed, e.g. "com.sylenor.engineeringmanager:id/et_taxAmount" when
    // that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception passes out of inflate to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
