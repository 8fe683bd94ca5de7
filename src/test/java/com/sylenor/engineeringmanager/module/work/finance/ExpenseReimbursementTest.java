/*
 * Follows expense reimbursements from a push intent through the list's tabs to the detail screen,
 * then approves one and rejects another. The list shows its tabs as pages inside a ViewPager2, and
 * the helpers reach the ListView of each page through that pager's inner RecyclerView. Each
 * decision opens ProjectAuditDialog from the detail screen. The test then checks the db rows and
 * waits for the lists to reload.
 */
package com.sylenor.engineeringmanager.module.work.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityExpenseReimbursementBinding;
import com.sylenor.engineeringmanager.databinding.ActivityExpenseReimbursementDetailBinding;
import com.sylenor.engineeringmanager.databinding.FragmentExpenseReimbursementBinding;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.ExpenseReimbursementActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.ExpenseReimbursementDetailActivity;
import com.sylenor.engineeringmanager.module.work.ui.dialog.ProjectAuditDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** Expense reimbursements: reached from the push route, viewed, approved and rejected. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseReimbursementTest {

    /**
     * Assigned in setUp after AppRunner.reset, so the test reads the same db that the app writes
     * to.
     */
    private Db db;

    @Before
    public void setUp() {
        AppRunner.reset();
        db = StubServer.get().db;
    }

    /** The app started by a reimbursement push (type 31), as MainActivity routes it. */
    private ExpenseReimbursementActivity openFromPush() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("NotificationType", 31);
        AppRunner.launch(MainActivity.class, push);
        return AppRunner.nextOf(ExpenseReimbursementActivity.class);
    }

    /** The list of tab i (待办 / 已办 / 我的). */
    private static ListView page(ExpenseReimbursementActivity list, int i) {
        ActivityExpenseReimbursementBinding b = AppRunner.binding(list);
        // Child 0 of the pager is its inner RecyclerView, and each of its items is a tab page.
        RecyclerView pages = (RecyclerView) b.viewpager.getChildAt(0);
        // A page exists only once the RecyclerView has bound its view holder, so the test waits
        // for position i.
        AppRunner.idleUntil(() -> pages.findViewHolderForAdapterPosition(i) != null);
        return FragmentExpenseReimbursementBinding.bind(pages.findViewHolderForAdapterPosition(i).itemView).listview;
    }

    private static List<String> row(ListView lv, int i) {
        return AppRunner.texts(lv.getAdapter().getView(i, null, lv));
    }

    private static ExpenseReimbursementDetailActivity open(ListView todo, int i) {
        todo.performItemClick(null, i, i);
        // The cast assumes the row click started ExpenseReimbursementDetailActivity as the next
        // activity.
        ExpenseReimbursementDetailActivity detail = (ExpenseReimbursementDetailActivity) AppRunner.next();
        ActivityExpenseReimbursementDetailBinding b = AppRunner.binding(detail);
        // Waits for both the field or detail list and the approval history to have adapters.
        AppRunner.idleUntil(() -> b.lvContent.getAdapter() != null && b.lvApprovalProcess.getAdapter() != null);
        return detail;
    }

    private static void decide(View button, String reason) {
        button.performClick();
        ProjectAuditDialog d = (ProjectAuditDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(reason);
        // tv_choice2 confirms the dialog; with an empty reason, the screen shows a toast instead.
        d.findViewById(R.id.tv_choice2).performClick();
    }

    @Test
    public void viewApproveOneAndRejectAnother() {
        AppRunner.signIn("zhangwei");
        ExpenseReimbursementActivity list = openFromPush();
        ListView todo = page(list, 0);
        AppRunner.idleUntil(() -> todo.getAdapter().getCount() == 2);
        // Index 3 of a row combines the expense type and the amount.
        assertEquals("办公费 600.00元", row(todo, 0).get(3));

        // 差旅费：字段、两条明细和审批记录
        ExpenseReimbursementDetailActivity detail = open(todo, 1);
        ActivityExpenseReimbursementDetailBinding b = AppRunner.binding(detail);
        assertEquals("[部门审批, 附件]", AppRunner.texts(b.ctTitle).toString());
        assertEquals("[李娜, 差旅费, 1280.50, 中国工商银行杭州滨江支行, 6222 0212 0201 1234 567]",
                List.of(b.tvReimburser.getText(), b.tvType.getText(), b.etReimbursementAmount.getText(),
                        b.etBankReceiving.getText(), b.etBankNum.getText()).toString());
        // A reimbursement with detail items lists those items in lvContent, one row per item with
        // amount and description.
        assertEquals("[560.00, 杭州—北京往返高铁票]", row(b.lvContent, 0).toString());
        assertEquals("[720.50, 北京住宿两晚]", row(b.lvContent, 1).toString());
        assertEquals("[部门审批, 张伟]", row(b.lvApprovalProcess, 0).subList(0, 2).toString());
        decide(b.tvYes, "同意报销");
        AppRunner.idleUntil(detail::isFinishing);
        // Approving writes result 2 and the reason to task 101, and result 2 to its process
        // instance and to the reimbursement's workFlowStatus.
        assertEquals(2, db.find("task", "id", 101).getIntValue("result"));
        assertEquals("同意报销", db.find("task", "id", 101).getString("reason"));
        assertEquals(2, db.find("process_instance", "id", 101).getIntValue("result"));
        assertEquals(2, db.find("oa_expense_reimbursement", "id", 1).getIntValue("workFlowStatus"));
        // RefreshExpenseReimbursementEvent：列表重新加载
        AppRunner.idleUntil(() -> todo.getAdapter().getCount() == 1);

        // 办公费没有明细：显示字段行；先忘了写意见
        detail = open(todo, 0);
        b = AppRunner.binding(detail);
        // Without detail items, lvContent shows five field rows instead. The fourth is the
        // attachment row with a link text.
        assertEquals(5, b.lvContent.getAdapter().getCount());
        assertEquals("[费用说明, 打印机硒鼓和办公用纸]", row(b.lvContent, 2).toString());
        assertEquals("[附件, 查看附件]", row(b.lvContent, 3).toString());
        // The empty reason is refused and task 102 keeps result 1 until a reason is given.
        decide(b.tvNo, "");
        AppRunner.idleUntilToast("审批意见不能为空");
        assertFalse(detail.isFinishing());
        assertEquals(1, db.find("task", "id", 102).getIntValue("result"));
        decide(b.tvNo, "发票抬头不符");
        AppRunner.idleUntil(detail::isFinishing);
        // A rejection writes result 3 to the task, to the process instance and to the record.
        assertEquals(3, db.find("task", "id", 102).getIntValue("result"));
        assertEquals(3, db.find("process_instance", "id", 102).getIntValue("result"));
        assertEquals(3, db.find("oa_expense_reimbursement", "id", 2).getIntValue("workFlowStatus"));
        AppRunner.idleUntil(() -> todo.getAdapter().getCount() == 0);
        ListView done = page(list, 1);
        // The done tab (tab 1) then holds both decided reimbursements. The rejected one is listed
        // first, and its last text is the not-approved status.
        AppRunner.idleUntil(() -> done.getAdapter().getCount() == 2);
        assertEquals("审批未通过", row(done, 0).get(row(done, 0).size() - 1));
    }
}
