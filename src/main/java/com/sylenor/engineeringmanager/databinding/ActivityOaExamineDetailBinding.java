/*
 * Wraps the activity_oa_examine_detail layout in an object whose final fields point at its title,
 * an audit row, two NoScrollListView lists and two text views. inflate builds the tree without
 * attaching it, adds it to the parent only on request, and passes it to bind. bind checks the six
 * ids in order, returns a binding when all exist, and otherwise throws naming the first absent
 * one.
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

public final class ActivityOaExamineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final LinearLayout layAudit;

  /**
   * lvApprovalProcess and lvContent are separate NoScrollListView fields bound to different ids;
   * neither gets an adapter here.
   */
  @NonNull
  public final NoScrollListView lvApprovalProcess;

  @NonNull
  public final NoScrollListView lvContent;

  /**
   * tvNo and tvYes are plain TextView references; no click handling is attached in this class.
   */
  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ActivityOaExamineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull LinearLayout layAudit,
      @NonNull NoScrollListView lvApprovalProcess, @NonNull NoScrollListView lvContent,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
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
  public static ActivityOaExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOaExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view that bind
    // expects; parent still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.activity_oa_examine_detail, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOaExamineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      id = R.id.lv_approval_process;
      NoScrollListView lvApprovalProcess = ViewBindings.findChildViewById(rootView, id);
      if (lvApprovalProcess == null) {
        break missingId;
      }

      // lv_content is checked after lv_approval_process, so if both are absent the error names
      // lv_approval_process.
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

      return new ActivityOaExamineDetailBinding((LinearLayout) rootView, ctTitle, layAudit,
          lvApprovalProcess, lvContent, tvNo, tvYes);
    }
    // Converts the id saved at the break into a resource name, so the NullPointerException says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
