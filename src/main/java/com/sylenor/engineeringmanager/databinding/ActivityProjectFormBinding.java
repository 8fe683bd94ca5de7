/*
 * Binds the project form layout: a title, an audit container, two NoScrollListView lists and two
 * text views with the ids tv_no and tv_yes. inflate builds R.layout.activity_project_form and
 * calls bind. bind looks up the six children by id in declaration order, and the first one missing
 * stops the search and is reported in a NullPointerException. Because only bind calls the private
 * constructor, every field of a returned binding is non-null.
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
import com.sylenor.engineeringmanager.base.widget.NoScrollListView;

public final class ActivityProjectFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final LinearLayout layAudit;

  /**
   * lvApprovalProcess and lvContent have the same type but separate ids, so each one is found and
   * checked on its own.
   */
  @NonNull
  public final NoScrollListView lvApprovalProcess;

  @NonNull
  public final NoScrollListView lvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ActivityProjectFormBinding(@NonNull LinearLayout rootView, @NonNull CommonTitle ctTitle,
      @NonNull LinearLayout layAudit, @NonNull NoScrollListView lvApprovalProcess,
      @NonNull NoScrollListView lvContent, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.layAudit = layAudit;
    this.lvApprovalProcess = lvApprovalProcess;
    this.lvContent = lvContent;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectFormBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes this return the layout root. A non-null parent still supplies layout params, and
    // the attach is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_project_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id naming the failed lookup, so the code after the block
    // can report it.
    missingId: {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.lay_audit;
      LinearLayout layAudit = ViewBindings.findChildViewById(rootView, id);
      if (layAudit == null) {
        break missingId;
      }

      // The two list lookups run in this order. If both are missing, lv_approval_process is the
      // one reported.
      id = R.id.lv_approval_process;
      NoScrollListView lvApprovalProcess = ViewBindings.findChildViewById(rootView, id);
      if (lvApprovalProcess == null) {
        break missingId;
      }

      id = R.id.lv_content;
      NoScrollListView lvContent = ViewBindings.findChildViewById(rootView, id);
      if (lvContent == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast requires the root to be a
      // LinearLayout.
      return new ActivityProjectFormBinding((LinearLayout) rootView, ctTitle, layAudit,
          lvApprovalProcess, lvContent, tvNo, tvYes);
    }
    // The message uses the full resource name, e.g.
    // "com.sylenor.engineeringmanager:id/lay_audit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
