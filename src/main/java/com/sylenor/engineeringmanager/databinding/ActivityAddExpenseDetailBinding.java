/*
 * Binds the activity_add_expense_detail layout to seven required child views held in final fields;
 * the root of that layout must be a LinearLayout. inflate builds the tree and passes it to bind.
 * bind resolves each id in turn and either builds the binding through the private constructor or
 * throws, naming the first id it cannot find.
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
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;

public final class ActivityAddExpenseDetailBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot and holds the same object that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final EmojiEditText etCostDescription;

  @NonNull
  public final EmojiEditText etReimbursementAmount;

  @NonNull
  public final NoScrollListView lvContent;

  @NonNull
  public final NoScrollListView lvOnline;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUpload;

  /**
   * Only bind calls this constructor, after every view has passed its null check, so the fields
   * are never null.
   */
  private ActivityAddExpenseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull EmojiEditText etCostDescription,
      @NonNull EmojiEditText etReimbursementAmount, @NonNull NoScrollListView lvContent,
      @NonNull NoScrollListView lvOnline, @NonNull TextView tvSubmit, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.etCostDescription = etCostDescription;
    this.etReimbursementAmount = etReimbursementAmount;
    this.lvContent = lvContent;
    this.lvOnline = lvOnline;
    this.tvSubmit = tvSubmit;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddExpenseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree, so the layout's root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The root is added before bind checks it,
   * so a failed bind leaves it attached.
   */
  @NonNull
  public static ActivityAddExpenseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_expense_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all seven ids. If the ids are all found but the
   * root is another type, the cast at the end throws a ClassCastException.
   */
  @NonNull
  public static ActivityAddExpenseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order decides which id is reported: if tvSubmit and tv_upload are both absent, only
      // tvSubmit is named.
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.et_CostDescription;
      EmojiEditText etCostDescription = ViewBindings.findChildViewById(rootView, id);
      if (etCostDescription == null) {
        break missingId;
      }

      id = R.id.et_reimbursement_amount;
      EmojiEditText etReimbursementAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReimbursementAmount == null) {
        break missingId;
      }

      id = R.id.lv_content;
      NoScrollListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.lv_online;
      NoScrollListView lvOnline = ViewBindings.findChildViewById(rootView, id);
      if (lvOnline == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point.
      return new ActivityAddExpenseDetailBinding((LinearLayout) rootView, ctTitle, etCostDescription,
          etReimbursementAmount, lvContent, lvOnline, tvSubmit, tvUpload);
    }
    // For example, a tree lacking lv_online yields "Missing required view with ID:
    // com.sylenor.engineeringmanager:id/lv_online".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is unchecked, it passes through inflate to whoever asked for the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
