/*
 * Drives the approval screens end to end under Robolectric and checks both what they show and what
 * they write to the server's db. Each test resets the app, signs in, and reaches a
 * WorkListActivity from the work tab or from a push intent sent to MainActivity. From there it
 * opens a row in ProjectFormActivity, approves or rejects through ProjectAuditDialog, and then
 * reads the db tables and the reloaded list. The static helpers openFromPush, openRow and
 * clickAndType assume a user is already signed in. They also depend on the order in which screens
 * are started, since each one takes the next started activity or the latest dialog.
 */
package com.sylenor.engineeringmanager.module.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.databinding.ActivityAddOutputInvoiceDetailsBinding;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.ActivityProjectFormBinding;
import com.sylenor.engineeringmanager.databinding.ActivityWorkListBinding;
import com.sylenor.engineeringmanager.databinding.FragmentWorkBinding;
import com.sylenor.engineeringmanager.databinding.ItemWorkListBinding;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.WorkFragment;
import com.sylenor.engineeringmanager.module.work.ui.activity.AddOutputInvoiceDetailsActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.ProjectFormActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.WorkListActivity;
import com.sylenor.engineeringmanager.module.work.ui.dialog.ProjectAuditDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** Approval lists and approving / rejecting a record, reached from the work tab and the push routes. */
@RunWith(RobolectricTestRunner.class)
public class WorkApprovalTest {

    /**
     * Assigned in setUp, after AppRunner.reset, so each test reads and seeds the same db that the
     * app's requests go to.
     */
    private Db db;

    @Before
    public void setUp() {
        AppRunner.reset();
        db = StubServer.get().db;
    }

    /** The app started by a push of this type, as MainActivity routes it, up to the approval list. */
    static WorkListActivity openFromPush(int type) {
        // The NotificationType extra is what MainActivity routes on; the type decides which
        // approval list opens next.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("NotificationType", type);
        AppRunner.launch(MainActivity.class, push);
        // nextOf takes the next started activity and expects it to be a WorkListActivity, so the
        // routing must start that screen.
        return AppRunner.nextOf(WorkListActivity.class);
    }

    /** The work tab of the home screen, then the approval function with this name. */
    private WorkListActivity openFromWorkTab(String functionName) {
        MainActivity main = AppRunner.launch(MainActivity.class);
        ActivityMainBinding mb = AppRunner.binding(main);
        // The tab's fragment is only there after this click, so the fragment search below must
        // come after it.
        mb.workBtnGroup.performClick();
        WorkFragment work = null;
        // If more than one WorkFragment is attached, the loop keeps the last one it finds.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) {
                work = (WorkFragment) f;
            }
        }
        FragmentWorkBinding wb = AppRunner.binding(work);
        // The function list loads asynchronously, so the test waits for a non-empty adapter before
        // binding its first item.
        AppRunner.idleUntil(() -> wb.workListview.getAdapter() != null && wb.workListview.getAdapter().getCount() > 0);
        ItemWorkListBinding approvals = ItemWorkListBinding.bind(wb.workListview.getAdapter().getView(0, null, wb.workListview));
        // Section 0 must be the approval section, otherwise the grid below belongs to another
        // group of functions.
        assertEquals("流程审批", approvals.tvTitleName.getText().toString());
        ListAdapter grid = approvals.gvWork.getAdapter();
        for (int i = 0; i < grid.getCount(); i++) {
            // Every grid cell whose texts contain the name gets clicked, not only the first. With
            // exactly one match this starts one list.
            if (AppRunner.texts(grid.getView(i, null, approvals.gvWork)).contains(functionName)) {
                approvals.gvWork.performItemClick(null, i, i);
            }
        }
        return AppRunner.nextOf(WorkListActivity.class);
    }

    private static String time(long millis) {
        // Builds the expected time texts with the same DateUtil format the rows use, so the
        // assertions hold in any time zone.
        return DateUtil.getFormatDate(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Each row becomes the list of its view's texts in view order. The tests read index 0 as the
     * step name, index 3 as the project name and the last entry as the status.
     */
    private static List<List<String>> rows(ActivityWorkListBinding b) {
        List<List<String>> out = new ArrayList<>();
        ListAdapter a = b.listview.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            out.add(AppRunner.texts(a.getView(i, null, b.listview)));
        }
        return out;
    }

    static ProjectFormActivity openRow(ActivityWorkListBinding b, int i) {
        // The position is passed as both position and id, because the list handles the click
        // through its item-click path.
        b.listview.performItemClick(null, i, i);
        ProjectFormActivity form = (ProjectFormActivity) AppRunner.next();
        ActivityProjectFormBinding fb = AppRunner.binding(form);
        // Waits until both the record fields and the approval history have adapters, so callers
        // can read either list right away.
        AppRunner.idleUntil(() -> fb.lvContent.getAdapter() != null && fb.lvApprovalProcess.getAdapter() != null);
        return form;
    }

    static ProjectAuditDialog clickAndType(View button, String reason) {
        button.performClick();
        // The cast assumes the button opened a ProjectAuditDialog; getLatestDialog returns
        // whichever dialog was shown last.
        ProjectAuditDialog d = (ProjectAuditDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(reason);
        return d;
    }

    @Test
    public void threeTabsAndOnlyToDoRowsOpenForApproval() {
        AppRunner.signIn("lina");
        WorkListActivity list = openFromWorkTab("施工合同");
        ActivityWorkListBinding b = AppRunner.binding(list);
        assertEquals("施工合同", AppRunner.texts(b.ctTitle).get(0));
        // Tab 0 is the to-do tab; this user has two pending tasks.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 2);
        assertEquals("[部门审批, 发起人：张伟, 发起时间：" + time(1735956000000L) + ", 滨江路道路提升工程, 待审批]", rows(b).get(0).toString());
        assertEquals("城南污水管网改造工程", rows(b).get(1).get(3));
        ActivityProjectFormBinding form = AppRunner.binding(openRow(b, 1));
        // The approve and reject bar is shown for a to-do row.
        assertEquals(View.VISIBLE, form.layAudit.getVisibility());
        assertTrue(AppRunner.texts(form.lvContent).toString().contains("5,650,000.00"));

        // Tab 1 holds finished tasks; the row also carries an end time and the final status.
        b.tabLayout.getTabAt(1).select();
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        assertEquals("[财务审批, 发起人：李娜, 发起时间：" + time(1733191200000L) + ", 实验中学教学楼工程, 结束时间：" + time(1733295600000L) + ", 审批通过]",
                rows(b).get(0).toString());
        form = AppRunner.binding(openRow(b, 0));
        // A finished task opens read-only, with no audit bar, and its history lists both steps.
        assertEquals(View.GONE, form.layAudit.getVisibility());
        assertEquals(2, form.lvApprovalProcess.getAdapter().getCount());

        // Tab 2 lists processes the user started. The first row has no initiator text, and its
        // form is read-only even while it is pending.
        b.tabLayout.getTabAt(2).select();
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 2);
        assertEquals("[施工合同审批, 发起时间：" + time(1736150400000L) + ", 高新区厂房钢结构工程, 待审批]", rows(b).get(0).toString());
        form = AppRunner.binding(openRow(b, 0));
        assertEquals(View.GONE, form.layAudit.getVisibility());
        assertEquals("[部门审批, 张伟]", AppRunner.texts(form.lvApprovalProcess.getAdapter().getView(0, null, form.lvApprovalProcess)).subList(0, 2).toString());
    }

    @Test
    public void doneTabPagesAndStartsAgainFromPageOneAfterAnApproval() {
        AppRunner.signIn("lina");
        // 22 more handled tasks: the done tab has two pages
        JSONObject done = db.find("task", "id", 4);
        for (int i = 0; i < 22; i++) {
            JSONObject t = Db.copy(done);
            t.put("id", 1000 + i);
            // Copy i ends (i+1) minutes before task 4, so task 4 stays first and the copies follow
            // in a fixed order.
            t.put("endTime", done.getLongValue("endTime") - (i + 1) * 60000L);
            db.insert("task", t);
        }
        WorkListActivity list = openFromPush(5);
        ActivityWorkListBinding b = AppRunner.binding(list);
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 2);
        b.tabLayout.getTabAt(1).select();
        // The first page of the done tab holds 20 rows.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 20);
        // Lets the refresh layout finish its first load before autoLoadMore. A load-more during a
        // running load would not add the next page.
        AppRunner.settle();
        b.refreshLayout.autoLoadMore();
        // The second page appends the last 3 rows: 20 + 3 = 23.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 23);

        b.tabLayout.getTabAt(0).select();
        ProjectFormActivity form = openRow(b, 1);
        // Approves the second to-do row; tv_choice2 is the dialog's confirm button.
        clickAndType(((ActivityProjectFormBinding) AppRunner.binding(form)).tvYes, "同意").findViewById(R.id.tv_choice2).performClick();
        // The form closes and the to-do tab reloads to its one remaining row.
        AppRunner.idleUntil(() -> form.isFinishing() && b.listview.getAdapter().getCount() == 1);
        b.tabLayout.getTabAt(1).select();
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() > 0);
        // The done tab reloads from page one, so it holds 20 rows again rather than 23 or more,
        // and the task just approved is listed first.
        assertEquals(20, b.listview.getAdapter().getCount());
        assertEquals("城南污水管网改造工程", rows(b).get(0).get(3));
    }

    @Test
    public void refreshDropsRowsHandledElsewhere() {
        AppRunner.signIn("lina");
        WorkListActivity list = openFromPush(5);
        ActivityWorkListBinding b = AppRunner.binding(list);
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 2);
        // Waits for the first load to settle, so the refresh below starts a new request instead of
        // joining the running one.
        AppRunner.settle();
        // both approved meanwhile on another device
        for (JSONObject t : db.findAll("task", "assigneeUserId", 1002)) {
            // Result 2 is the value the other tests read back after an approval.
            t.put("result", 2);
            t.put("endTime", System.currentTimeMillis());
        }
        b.refreshLayout.autoRefresh();
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 0);
    }

    @Test
    public void listWithoutItsFunctionCloses() {
        AppRunner.signIn("lina");
        // Launched without the intent a function click or push would supply, the list finishes at
        // once instead of showing an empty screen.
        assertTrue(AppRunner.launch(WorkListActivity.class).isFinishing());
    }

    @Test
    public void approveWithAttachmentThenRejectAnother() throws Exception {
        AppRunner.signIn("lina");
        WorkListActivity list = openFromPush(5);
        ActivityWorkListBinding b = AppRunner.binding(list);
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 2);

        // 通过：附上一个文件
        ProjectFormActivity form = openRow(b, 1);
        ActivityProjectFormBinding fb = AppRunner.binding(form);
        ProjectAuditDialog d = clickAndType(fb.tvYes, "同意，按合同执行");
        // The upload button starts a picker for a result from the form activity, not from the
        // dialog.
        d.findViewById(R.id.tv_upload).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "合同扫描件.pdf");
        // Writes a real file so the upload that follows the approval has bytes to send.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4 contract".getBytes(StandardCharsets.UTF_8));
        }
        // Hands the picked file back as the picker's result by hand; the dialog should then hold
        // exactly one Uri.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(1, d.getFileUris().size());
        d.findViewById(R.id.tv_choice2).performClick();
        // The approval is done once the form finishes, after the upload and the task update.
        AppRunner.idleUntil(form::isFinishing);

        JSONObject task = db.find("task", "id", 1);
        assertEquals(2, task.getIntValue("result"));
        assertEquals("同意，按合同执行", task.getString("reason"));
        JSONObject upload = db.find("file", "name", "合同扫描件.pdf");
        // The task's attachmentUrl holds the uploaded file's id. The file row is linked to
        // contract 501 through bizId and typeKey.
        assertEquals(upload.getString("id"), task.getString("attachmentUrl"));
        assertEquals("501", upload.getString("bizId"));
        assertEquals("project_construction_contract", upload.getString("typeKey"));
        // Approving the first step adds a second task to process instance 1, assigned to user 1001
        // with result 1, meaning still pending.
        List<JSONObject> steps = db.findAll("task", "processInstanceId", 1);
        assertEquals(2, steps.size());
        assertEquals("财务审批", steps.get(1).getString("name"));
        assertEquals(1001, steps.get(1).getIntValue("assigneeUserId"));
        assertEquals(1, steps.get(1).getIntValue("result"));
        // RefreshAuditEvent：列表重新加载，已不再是待办
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        assertEquals("滨江路道路提升工程", rows(b).get(0).get(3));

        // 不通过：先忘了写意见
        form = openRow(b, 0);
        fb = AppRunner.binding(form);
        // An empty reason must be refused before any request goes out.
        d = clickAndType(fb.tvNo, "");
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntilToast("审批意见不能为空");
        assertFalse(form.isFinishing());
        // Task 2 still has result 1, which shows the refused submit wrote nothing.
        assertEquals(1, db.find("task", "id", 2).getIntValue("result"));
        d = clickAndType(fb.tvNo, "资料不全，请补充");
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(form::isFinishing);
        // A rejection writes result 3 to the task, to its process instance and to the contract's
        // workFlowStatus.
        assertEquals(3, db.find("task", "id", 2).getIntValue("result"));
        assertEquals(3, db.find("process_instance", "id", 2).getIntValue("result"));
        assertEquals(3, db.find("project_construction_contract", "id", 502).getIntValue("workFlowStatus"));
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 0);

        b.tabLayout.getTabAt(1).select();
        // The done tab now has task 4, the approved task 1 and the rejected task 2. The rejection
        // is listed first and shows the not-approved status.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 3);
        List<String> rejected = rows(b).get(0);
        assertEquals("滨江路道路提升工程", rejected.get(3));
        assertEquals("审批未通过", rejected.get(rejected.size() - 1));
    }

    @Test
    public void nonlocalFeeFinanceStepSendsItsAmountThenPaymentStep() {
        AppRunner.signIn("lina");
        WorkListActivity list = openFromPush(12);
        ActivityWorkListBinding b = AppRunner.binding(list);
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        ProjectFormActivity form = openRow(b, 0);
        ActivityProjectFormBinding fb = AppRunner.binding(form);
        ProjectAuditDialog d = clickAndType(fb.tvYes, "金额无误");
        EditText money = d.findViewById(R.id.et_money);
        // The amount field is filled in beforehand with the record's amount, formatted with
        // thousands separators.
        assertEquals("12,345.60", money.getText().toString());
        // A lone "." is treated as an empty amount and gets a toast, so the form stays open.
        money.setText(".");
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntilToast("审批金额不能为空！");
        assertFalse(form.isFinishing());
        money.setText("12,345.60");
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(form::isFinishing);
        // The amount is stored in the task's extendParams with the separators removed: "12,345.60"
        // becomes "12345.60".
        assertEquals("12345.60", db.find("task", "id", 7).getJSONObject("extendParams").getString("amount"));

        // 下一步：本部打款，只有“打款”
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1 && "本部打款审批".equals(rows(b).get(0).get(0)));
        form = openRow(b, 0);
        fb = AppRunner.binding(form);
        // The payment step hides reject and renames approve, so it can only be approved.
        assertEquals(View.GONE, fb.tvNo.getVisibility());
        assertEquals("打款", fb.tvYes.getText().toString());
        d = clickAndType(fb.tvYes, "已打款");
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(form::isFinishing);
        // Approving the last step sets result 2 on both the process instance and the fee record.
        assertEquals(2, db.find("process_instance", "id", 5).getIntValue("result"));
        assertEquals(2, db.find("project_nonlocal_fee", "id", 501).getIntValue("workFlowStatus"));
    }

    /** The invoice rows the user enters in AddOutputInvoiceDetailsActivity, returned to the form. */
    private static void addInvoice(ProjectFormActivity form, ProjectAuditDialog d, String num, String amount) {
        d.findViewById(R.id.lay_add_detail).performClick();
        // Takes the detail screen's request from the form, then also consumes it from the
        // application's started-activity queue.
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Starts the detail screen by hand with the same intent, because the shadow only records
        // the start and does not run it.
        AddOutputInvoiceDetailsActivity add = AppRunner.launch(AddOutputInvoiceDetailsActivity.class, started.intent);
        ActivityAddOutputInvoiceDetailsBinding ab = AppRunner.binding(add);
        ab.etOutputInvoiceNum.setText(num);
        ab.etOutputInvoiceNoTaxAmount.setText("0");
        ab.etTaxAmount.setText("0");
        ab.etOutputInvoiceAmount.setText(amount);
        ab.tvSubmit.performClick();
        // Submit finishes the screen. Its result code and intent are then passed back to the form
        // under the original request.
        assertTrue(add.isFinishing());
        shadowOf(form).receiveResult(started.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void outputInvoiceNeedsDetailsThatAddUpToTheTotal() {
        AppRunner.signIn("lina");
        WorkListActivity list = openFromPush(13);
        ActivityWorkListBinding b = AppRunner.binding(list);
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        ProjectFormActivity form = openRow(b, 0);
        ActivityProjectFormBinding fb = AppRunner.binding(form);
        ProjectAuditDialog d = clickAndType(fb.tvYes, "同意开票");
        // Confirming with no invoice rows is refused with a toast.
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntilToast("请填写票据详情！");
        addInvoice(form, d, "No.0001", "60000");
        addInvoice(form, d, "No.0002", "39999.99");
        // 60000 + 39999.99 = 99999.99 is refused as not matching the total, and nothing reaches
        // output_invoice_detail. After the edit below, 60000 + 40000 passes.
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntilToast("票据总金额与实际不符！请检查后重新提交");
        assertTrue(db.table("output_invoice_detail").isEmpty());

        // 修改第二张票据的金额
        d.<android.widget.ListView>findViewById(R.id.lv_invoicing_detail).performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult edit = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AddOutputInvoiceDetailsActivity add = AppRunner.launch(AddOutputInvoiceDetailsActivity.class, edit.intent);
        ActivityAddOutputInvoiceDetailsBinding ab = AppRunner.binding(add);
        assertEquals("39999.99", ab.etOutputInvoiceAmount.getText().toString());
        ab.etOutputInvoiceAmount.setText("40000.00");
        ab.tvSubmit.performClick();
        shadowOf(form).receiveResult(edit.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // The edited row replaces the second entry, so the dialog still holds two details, not
        // three.
        assertEquals(2, d.getOutputInvoiceDetails().size());
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(form::isFinishing);
        List<JSONObject> invoices = db.table("output_invoice_detail");
        assertEquals(2, invoices.size());
        assertEquals("No.0002", invoices.get(1).getString("outputInvoiceNum"));
        assertEquals(0, invoices.get(1).getBigDecimal("outputInvoiceAmount").compareTo(new java.math.BigDecimal("40000")));
        // No file was picked, so the approval leaves attachmentUrl empty.
        assertNull(db.find("task", "id", 8).getString("attachmentUrl"));
    }
}
