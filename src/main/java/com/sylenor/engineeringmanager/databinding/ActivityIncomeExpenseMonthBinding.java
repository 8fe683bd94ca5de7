/*
 * Binds the views of the activity_income_expense_month layout, a titled screen with a start and
 * end time, income and expense totals, and a ListView inside a SmartRefreshLayout, to typed final
 * fields. The inflate methods load the layout and hand the root to bind; bind finds seven child
 * views by id in a fixed order and either builds the binding from all of them or throws a
 * NullPointerException naming the first missing id.
 */
package com.sylenor.engineeringmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.widget.CommonTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIncomeExpenseMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitle ctTitle;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvExpendTotal;

  @NonNull
  public final TextView tvIncomeTotal;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityIncomeExpenseMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle ctTitle, @NonNull ListView listview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEndTime,
      @NonNull TextView tvExpendTotal, @NonNull TextView tvIncomeTotal,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ctTitle = ctTitle;
    this.listview = listview;
    this.refreshLayout = refreshLayout;
    this.tvEndTime = tvEndTime;
    this.tvExpendTotal = tvExpendTotal;
    this.tvIncomeTotal = tvIncomeTotal;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeExpenseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeExpenseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_income_expense_month, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeExpenseMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the lookup that failed, which the code after the block turns
    // into a resource name for the error message.
    missingId:
    {
      id = R.id.ct_title;
      CommonTitle ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // This id is camel case, unlike the others, so the search uses R.id.refreshLayout exactly as
      // written.
      id = R.id.refreshLayout;
      // The found view must be a SmartRefreshLayout; a view of another class under this id throws
      // ClassCastException on assignment.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_expend_total;
      TextView tvExpendTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendTotal == null) {
        break missingId;
      }

      id = R.id.tv_income_total;
      TextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTotal == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ActivityIncomeExpenseMonthBinding((LinearLayout) rootView, ctTitle, listview,
          refreshLayout, tvEndTime, tvExpendTotal, tvIncomeTotal, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; for example, if both tv_end_time and tv_start_time
    // are absent, the message names tv_end_time because it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
