/*
 * Wraps the project audit dialog layout: a LinearLayout root with two EditText inputs, two
 * NoScrollListView lists, four LinearLayout groups and five TextViews. inflate reads
 * R.layout.dialog_project_audit and hands the root to bind. bind resolves the thirteen children in
 * the order the fields are declared and builds the instance only when every one is present. All
 * fields are final, so a binding stays tied to the one view tree it was built from; a new tree
 * needs a new bind call.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;

public final class DialogProjectAuditBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customizedView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final LinearLayout layAddDetail;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final LinearLayout layOutput;

  /**
   * Both lists are typed as NoScrollListView, so a view of another class under lv_content or
   * lv_invoicing_detail makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NoScrollListView lvContent;

  @NonNull
  public final NoScrollListView lvInvoicingDetail;

  @NonNull
  public final TextView tvAddInvoice;

  @NonNull
  public final TextView tvChoice1;

  @NonNull
  public final TextView tvChoice2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  private DialogProjectAuditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customizedView, @NonNull EditText etContent, @NonNull EditText etMoney,
      @NonNull LinearLayout layAddDetail, @NonNull LinearLayout layButtons,
      @NonNull LinearLayout layOutput, @NonNull NoScrollListView lvContent,
      @NonNull NoScrollListView lvInvoicingDetail, @NonNull TextView tvAddInvoice,
      @NonNull TextView tvChoice1, @NonNull TextView tvChoice2, @NonNull TextView tvTitle,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.customizedView = customizedView;
    this.etContent = etContent;
    this.etMoney = etMoney;
    this.layAddDetail = layAddDetail;
    this.layButtons = layButtons;
    this.layOutput = layOutput;
    this.lvContent = lvContent;
    this.lvInvoicingDetail = lvInvoicingDetail;
    this.tvAddInvoice = tvAddInvoice;
    this.tvChoice1 = tvChoice1;
    this.tvChoice2 = tvChoice2;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: with parent null and attachToParent false, the second overload
    // never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; false keeps
    // the view detached, so attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_project_audit, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectAuditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Control leaves this labeled block only through a break, because its last statement returns;
    // code after the block therefore runs only for a missing view.
    missingId: {
      id = R.id.customized_view;
      LinearLayout customizedView = ViewBindings.findChildViewById(rootView, id);
      if (customizedView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.lay_add_detail;
      LinearLayout layAddDetail = ViewBindings.findChildViewById(rootView, id);
      if (layAddDetail == null) {
        break missingId;
      }

      id = R.id.lay_buttons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      id = R.id.lay_output;
      LinearLayout layOutput = ViewBindings.findChildViewById(rootView, id);
      if (layOutput == null) {
        break missingId;
      }

      id = R.id.lv_content;
      NoScrollListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_invoicing_detail;
      NoScrollListView lvInvoicingDetail = ViewBindings.findChildViewById(rootView, id);
      if (lvInvoicingDetail == null) {
        break missingId;
      }

      id = R.id.tv_add_invoice;
      TextView tvAddInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInvoice == null) {
        break missingId;
      }

      id = R.id.tv_choice1;
      TextView tvChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice1 == null) {
        break missingId;
      }

      id = R.id.tv_choice2;
      TextView tvChoice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChoice2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogProjectAuditBinding((LinearLayout) rootView, customizedView, etContent,
          etMoney, layAddDetail, layButtons, layOutput, lvContent, lvInvoicingDetail, tvAddInvoice,
          tvChoice1, tvChoice2, tvTitle, tvUpload);
    }
    // If only tv_title is absent, the first ten lookups succeed, id is R.id.tv_title at the break,
    // and tv_upload is never searched; the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
