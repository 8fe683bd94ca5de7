/*
 * Exercises the project-management segments reached from the work tab against the stub server's
 * database. tapWorkEntry and openFromWorkTab open a segment's list. rows, rowOf and rowWith read
 * the list rows as text. tapRowButton, typeNote and pickFile drive ProjectAuditDialog. openDetail,
 * detailRows and tapDetailRow cover a record's detail screen. Tests act through the UI and then
 * check records fetched with record(), which copies a row under the db lock. Several helpers are
 * package-visible, and LedgerTest reuses tapWorkEntry and rows.
 */
package com.sylenor.engineeringmanager.module.projectmanage;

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
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityCommonListBinding;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.ActivityProjectEnclosureBinding;
import com.sylenor.engineeringmanager.databinding.ActivityProjectManageBinding;
import com.sylenor.engineeringmanager.databinding.ActivityProjectManageDetailBinding;
import com.sylenor.engineeringmanager.databinding.FragmentWorkChildBinding;
import com.sylenor.engineeringmanager.module.bidmanage.ui.fragment.WorkChildFragment;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.WorkFragment;
import com.sylenor.engineeringmanager.module.projectmanage.ui.activity.ProjectManageActivity;
import com.sylenor.engineeringmanager.module.projectmanage.ui.activity.ProjectManageDetailActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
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

/**
 * Project management from the work tab: a segment's list per business area, confirm / reject and
 * headquarters payment confirm from the list, a record's detail, its attachments and
 * sub-lists and confirming from the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectManageTest {

    /**
     * The stub server's in-memory database. Tests both read it and change it to set up cases,
     * always inside synchronized(db).
     */
    private Db db;

    @Before
    public void setUp() {
        AppRunner.reset();
        db = StubServer.get().db;
        AppRunner.signIn("lina");
    }

    /** Home → work tab → the category's tab (e.g. project_manager_1 本部项目) → the function's entry; the screen it opens. */
    static Activity tapWorkEntry(String category, String function) {
        MainActivity main = AppRunner.launch(MainActivity.class);
        ActivityMainBinding mb = AppRunner.binding(main);
        mb.workBtnGroup.performClick();
        // A one-element array, because the polling lambda may not assign a local.
        WorkChildFragment[] page = new WorkChildFragment[1];
        AppRunner.idleUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof WorkFragment) {
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        // Each child page carries its category as a WorkListBean in its "Content"
                        // argument. The page is only taken once its view exists, so its binding
                        // can be read.
                        WorkListBean bean = (WorkListBean) c.getArguments().getSerializable("Content");
                        if (category.equals(bean.getFunctionKey()) && c.getView() != null) {
                            page[0] = (WorkChildFragment) c;
                        }
                    }
                }
            }
            return page[0] != null;
        });
        FragmentWorkChildBinding cb = AppRunner.binding(page[0]);
        ListAdapter grid = cb.gvWork.getAdapter();
        for (int i = 0; i < grid.getCount(); i++) {
            // Cells are built through the adapter with no convertView, so cells outside the
            // visible grid are matched too.
            if (AppRunner.texts(grid.getView(i, null, cb.gvWork)).contains(function)) {
                cb.gvWork.performItemClick(null, i, i);
            }
        }
        return AppRunner.next();
    }

    /** The list of a work-tab entry of project_manager_1 (本部) / project_manager_2 (协作), loaded. */
    static ProjectManageActivity openFromWorkTab(String category, String function) {
        ProjectManageActivity list = (ProjectManageActivity) tapWorkEntry(category, function);
        ActivityProjectManageBinding b = AppRunner.binding(list);
        // The wait ends on either a row or a visible empty view, so segments without records also
        // return.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() > 0 || b.viewEmpty.getVisibility() == View.VISIBLE);
        return list;
    }

    /**
     * Every adapter row is built afresh with no convertView, so rows off screen are included. Each
     * row becomes the list of its texts.
     */
    static List<List<String>> rows(ListView lv) {
        List<List<String>> out = new ArrayList<>();
        ListAdapter a = lv.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            out.add(AppRunner.texts(a.getView(i, null, lv)));
        }
        return out;
    }

    /** The row that shows this text. */
    private static int rowOf(ListView lv, String text) {
        List<List<String>> rows = rows(lv);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not in " + rows);
    }

    private static List<String> rowWith(ListView lv, String text) {
        return rows(lv).get(rowOf(lv, text));
    }

    /** Taps a row's button (btn_confirm / btn_pay) and types the note into the dialog it opens. */
    private static ProjectAuditDialog tapRowButton(ListView lv, String rowText, int button, String note) {
        // The button is clicked on a newly built row view from the adapter, not on the child shown
        // on screen. The dialog it opens is then taken as the latest dialog.
        lv.getAdapter().getView(rowOf(lv, rowText), null, lv).findViewById(button).performClick();
        return typeNote(note);
    }

    private static ProjectAuditDialog typeNote(String note) {
        // Takes the most recent dialog and casts it, so it must be called right after the tap that
        // opens a ProjectAuditDialog.
        ProjectAuditDialog d = (ProjectAuditDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_content)).setText(note);
        return d;
    }

    private static String text(ProjectAuditDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /** 上传 in the dialog, then the file picked in the document picker. */
    private static void pickFile(Activity activity, ProjectAuditDialog d, String name) throws Exception {
        d.findViewById(R.id.tv_upload).performClick();
        // The upload tap starts the document picker for a result. It is taken from the activity's
        // queue first, so its intent can be answered below.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The same launch is also popped from the application's queue of started activities, so it
        // is not later taken as a new screen.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Names may contain a folder, as in "扫描/附件1.pdf", so parent folders are created first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(("scan of " + name).getBytes(StandardCharsets.UTF_8));
        }
        // Answers the picker with RESULT_OK and the file's Uri, as a picked document would arrive.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps the list row of that record and waits for its detail. */
    private static ProjectManageDetailActivity openDetail(ActivityProjectManageBinding b, String rowText) {
        int i = rowOf(b.listview, rowText);
        b.listview.performItemClick(null, i, i);
        ProjectManageDetailActivity detail = (ProjectManageDetailActivity) AppRunner.next();
        ActivityProjectManageDetailBinding db = AppRunner.binding(detail);
        // An adapter on lvContent means the detail has loaded. Until then the title bar and rows
        // are not ready.
        AppRunner.idleUntil(() -> db.lvContent.getAdapter() != null);
        return detail;
    }

    /** The detail rows as "title：content". */
    private static List<String> detailRows(ActivityProjectManageDetailBinding b) {
        List<String> out = new ArrayList<>();
        for (List<String> row : rows(b.lvContent)) {
            // Joins a row's texts with the full-width colon, so a title and content row reads as
            // "合同编号：GY-…". Rows with one text stay unchanged.
            out.add(String.join("：", row));
        }
        return out;
    }

    /** Taps the detail row with that title and returns the screen it opens. */
    private static Activity tapDetailRow(ActivityProjectManageDetailBinding b, String title) {
        int i = rowOf(b.lvContent, title);
        // The row is clicked on a view built from the adapter, and the screen it starts is
        // returned.
        b.lvContent.getAdapter().getView(i, null, b.lvContent).performClick();
        return AppRunner.next();
    }

    private JSONObject record(String table, int id) {
        synchronized (db) {
            // Read under the lock and copied, so assertions see a snapshot that later server
            // writes cannot change.
            return Db.copy(db.find(table, "id", id));
        }
    }

    @Test
    public void listsOneSegmentOfEachBusinessArea() {
        ActivityProjectManageBinding b = AppRunner.binding(openFromWorkTab("project_manager_1", "供应商合同"));
        assertEquals("[供应商合同-本部]", AppRunner.texts(b.ctTitle).toString());
        // 新的在前；本部、流程已通过且未确认的才有“确认”
        List<List<String>> rows = rows(b.listview);
        assertEquals("[城北快速路改造工程, 合同类型：劳务合同, 合同金额(元)：￥300,000.00, 付款方式：一次性付款, 是否确认：未确认, 确认]",
                rows.get(0).toString());
        assertEquals("[城北快速路改造工程, 合同类型：材料采购合同, 合同金额(元)：￥600,000.00, 付款方式：按进度付款, 是否确认：未确认, 确认]",
                rows.get(1).toString());
        // The list shows one fewer row than tenant 1 has supplier contracts, so exactly one of
        // them is left out of this segment.
        assertEquals(db.findAll("project_supplier_contract", "tenantId", 1).size() - 1, rows.size());

        // 协作：只看，不确认
        b = AppRunner.binding(openFromWorkTab("project_manager_2", "供应商合同"));
        assertEquals("[供应商合同-协作]", AppRunner.texts(b.ctTitle).toString());
        assertEquals("[[南湖公园景观工程, 合同类型：材料采购合同, 合同金额(元)：￥150,000.00, 付款方式：按进度付款, 是否确认：未确认]]",
                rows(b.listview).toString());

        // 没有记录的环节：空页
        b = AppRunner.binding(openFromWorkTab("project_manager_2", "证书费"));
        // A segment with no records shows the empty view and hides the list.
        assertEquals(View.VISIBLE, b.viewEmpty.getVisibility());
        assertEquals(View.GONE, b.listview.getVisibility());
    }

    @Test
    public void confirmWithAttachmentOrRejectFromTheList() throws Exception {
        ProjectManageActivity list = openFromWorkTab("project_manager_1", "供应商合同");
        ActivityProjectManageBinding b = AppRunner.binding(list);

        ProjectAuditDialog d = tapRowButton(b.listview, "合同金额(元)：￥600,000.00", R.id.btn_confirm, "单价与报价一致");
        // In confirm mode the dialog asks for a confirmation note, and its first choice is 驳回
        // (reject).
        assertEquals("请填写确认说明", text(d, R.id.tv_title));
        assertEquals("驳回", text(d, R.id.tv_choice1));
        pickFile(list, d, "供货合同.pdf");
        // 同一个文件再选一次：提示，不重复
        pickFile(list, d, "供货合同.pdf");
        AppRunner.idleUntilToast("已有该文件，请勿重复选择！");
        assertEquals(1, d.getFileUris().size());
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(() -> rowWith(b.listview, "合同金额(元)：￥600,000.00").contains("是否确认：已确认"));
        // contains compares whole texts, so this checks that no bare "确认" button text remains.
        // "是否确认：已确认" does not match it.
        assertFalse(rowWith(b.listview, "合同金额(元)：￥600,000.00").contains("确认"));
        JSONObject c = record("project_supplier_contract", 801);
        // isConfirm 1 means confirmed. The uploaded file's id becomes confirmFileUrl, and the file
        // row points back to the contract through bizId and typeKey.
        assertEquals(1, c.getIntValue("isConfirm"));
        assertEquals("单价与报价一致", c.getString("confirmDesc"));
        JSONObject file = db.find("file", "name", "供货合同.pdf");
        assertEquals(file.getString("id"), c.getString("confirmFileUrl"));
        assertEquals("801", file.getString("bizId"));
        assertEquals("project_supplier_contract", file.getString("typeKey"));

        d = tapRowButton(b.listview, "合同金额(元)：￥300,000.00", R.id.btn_confirm, "劳务单价偏高");
        d.findViewById(R.id.tv_choice1).performClick();
        AppRunner.idleUntil(() -> rowWith(b.listview, "合同金额(元)：￥300,000.00").contains("是否确认：已驳回"));
        c = record("project_supplier_contract", 802);
        // isConfirm 2 means rejected. A rejection stores the note but no file. One log entry per
        // decision gives 2.
        assertEquals(2, c.getIntValue("isConfirm"));
        assertEquals("劳务单价偏高", c.getString("confirmDesc"));
        assertNull(c.getString("confirmFileUrl"));
        assertEquals(2, db.table("pm_confirm_log").size());
    }

    @Test
    public void confirmOfARecordDecidedMeanwhileIsRefused() {
        ActivityProjectManageBinding b = AppRunner.binding(openFromWorkTab("project_manager_1", "进项发票"));
        // 列表打开后，别人已确认了这张发票
        synchronized (db) {
            // The record is confirmed in the database after the list loaded, so the row still
            // offers 确认.
            db.find("project_input_invoice", "id", 801).put("isConfirm", 1);
        }
        ProjectAuditDialog d = tapRowButton(b.listview, "价税合计(元)：￥113,000.00", R.id.btn_confirm, "税额不符");
        d.findViewById(R.id.tv_choice1).performClick();
        AppRunner.idleUntilToast("该记录已确认");
        // The rejection is refused with the toast. The stored state stays confirmed, and no log
        // entry is written.
        assertEquals(1, record("project_input_invoice", 801).getIntValue("isConfirm"));
        assertTrue(db.table("pm_confirm_log").isEmpty());
    }

    @Test
    public void headquartersPaymentConfirmFromTheList() {
        ActivityProjectManageBinding b = AppRunner.binding(openFromWorkTab("project_manager_1", "工程付款"));
        // A confirmed payment that headquarters has not yet paid shows the 打款确认 button.
        assertEquals("[城北快速路改造工程, 付款类型：材料款, 收款单位：示例建材有限公司, 付款金额(元)：￥100,000.00, 是否确认：已确认, 打款确认]",
                rowWith(b.listview, "付款金额(元)：￥100,000.00").toString());

        // 点错了“打款确认”：取消，什么也不发
        ProjectAuditDialog d = tapRowButton(b.listview, "付款金额(元)：￥50,000.00", R.id.btn_pay, "");
        // For a payment confirm the first choice is 取消. Cancelling closes the dialog and leaves
        // headquarterPaymentConfirm at 0.
        assertEquals("取消", text(d, R.id.tv_choice1));
        d.findViewById(R.id.tv_choice1).performClick();
        assertFalse(d.isShowing());
        assertEquals(0, record("project_engineering_payment", 802).getIntValue("headquarterPaymentConfirm"));

        d = tapRowButton(b.listview, "付款金额(元)：￥100,000.00", R.id.btn_pay, "已转账");
        d.findViewById(R.id.tv_choice2).performClick();
        // After the payment confirm only that row loses its button. The 50,000 row below keeps it.
        AppRunner.idleUntil(() -> !rowWith(b.listview, "付款金额(元)：￥100,000.00").contains("打款确认"));
        JSONObject p = record("project_engineering_payment", 801);
        assertEquals(1, p.getIntValue("headquarterPaymentConfirm"));
        assertEquals("已转账", p.getString("headquarterPaymentConfirmDesc"));
        assertTrue(rowWith(b.listview, "付款金额(元)：￥50,000.00").contains("打款确认"));

        // 工程保险：行上显示本部打款状态
        ActivityProjectManageBinding ib = AppRunner.binding(openFromWorkTab("project_manager_1", "工程保险"));
        // Insurance rows also show the headquarters payment state, so the confirm there is read
        // from the row text.
        assertEquals("[城北快速路改造工程, 保险金额(元)：￥12,000.00, 本部打款：未打款, 是否确认：已确认, 打款确认]", rows(ib.listview).get(0).toString());
        d = tapRowButton(ib.listview, "保险金额(元)：￥12,000.00", R.id.btn_pay, "保费已付");
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(() -> rows(ib.listview).get(0).contains("本部打款：已打款"));
        assertEquals(1, record("project_engineering_insurance", 801).getIntValue("headquarterPaymentConfirm"));
    }

    @Test
    public void recordDetailRows() {
        ActivityProjectManageBinding b = AppRunner.binding(openFromWorkTab("project_manager_1", "供应商合同"));
        ActivityProjectManageDetailBinding d = AppRunner.binding(openDetail(b, "合同金额(元)：￥600,000.00"));
        // An unconfirmed headquarters record gets a 确认 action in the title bar.
        assertEquals("[供应商合同详情, 确认]", AppRunner.texts(d.ctTitle).toString());
        List<String> rows = detailRows(d);
        assertTrue(rows.toString(), rows.contains("项目名称：城北快速路改造工程"));
        assertTrue(rows.contains("合同编号：GY-2025-801"));
        assertTrue(rows.contains("合同金额(元)：600,000.00"));
        assertTrue(rows.contains("供应商名称：示例建材有限公司"));
        assertTrue(rows.contains("确认状态：未确认"));
        assertTrue(rows.contains("附件：查看附件"));

        // 协作项目的记录：没有确认按钮
        b = AppRunner.binding(openFromWorkTab("project_manager_2", "供应商合同"));
        d = AppRunner.binding(openDetail(b, "合同金额(元)：￥150,000.00"));
        // A cooperation record has no title action.
        assertEquals("[供应商合同详情]", AppRunner.texts(d.ctTitle).toString());
        assertTrue(detailRows(d).contains("供应商名称：示例苗木有限公司"));
    }

    @Test
    public void attachmentsAndSubListsOfARecord() {
        ActivityProjectManageBinding b = AppRunner.binding(openFromWorkTab("project_manager_1", "票据过账"));
        ActivityProjectManageDetailBinding d = AppRunner.binding(openDetail(b, "过账金额(元)：￥80,000.00"));
        ActivityCommonListBinding bills = AppRunner.binding(tapDetailRow(d, "票据详情"));
        assertEquals("票据详情", AppRunner.texts(bills.ctTitle).get(0));
        List<List<String>> bill = rows(bills.lvDetail);
        assertEquals(2, bill.size());
        // The two bills, 50,000 + 30,000, add up to the posting amount of 80,000.
        assertTrue(bill.toString(), bill.get(0).contains("增值税专用发票") && bill.get(0).contains("50,000.00"));
        assertTrue(bill.get(1).contains("增值税普通发票") && bill.get(1).contains("30,000.00"));
        // 还没有附件的记录：空页
        ActivityProjectEnclosureBinding files = AppRunner.binding(tapDetailRow(d, "附件"));
        // A record with no attachments opens the attachment screen on its empty view.
        AppRunner.idleUntil(() -> files.viewEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, files.lvEnclosure.getVisibility());

        b = AppRunner.binding(openFromWorkTab("project_manager_1", "证书费"));
        d = AppRunner.binding(openDetail(b, "合计金额(元)：￥70,000.00"));
        ActivityCommonListBinding certs = AppRunner.binding(tapDetailRow(d, "证书详情"));
        assertEquals("证书详情", AppRunner.texts(certs.ctTitle).get(0));
        List<String> cert = rows(certs.lvDetail).get(0);
        assertTrue(cert.toString(), cert.contains("一级建造师") && cert.contains("王强") && cert.contains("60,000.00"));
    }

    @Test
    public void confirmAndPaymentConfirmFromTheDetail() throws Exception {
        ActivityProjectManageBinding b = AppRunner.binding(openFromWorkTab("project_manager_1", "供应商合同"));
        ProjectManageDetailActivity detail = openDetail(b, "合同金额(元)：￥300,000.00");
        ActivityProjectManageDetailBinding d = AppRunner.binding(detail);
        // fl_right is the title bar's 确认 action, which opens the same dialog as the list button.
        d.ctTitle.findViewById(R.id.fl_right).performClick();
        ProjectAuditDialog dialog = typeNote("合同条款已复核");
        for (int i = 1; i <= 4; i++) {
            pickFile(detail, dialog, "附件" + i + ".pdf");
        }
        // 另一个文件夹里的同名文件也要上传
        pickFile(detail, dialog, "扫描/附件1.pdf");
        // 第 6 个：上限
        dialog.findViewById(R.id.tv_upload).performClick();
        AppRunner.idleUntilToast("文件数已达到上限！");
        assertEquals(5, dialog.getFileUris().size());
        dialog.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(() -> detailRows(d).contains("确认状态：已确认"));
        // Once confirmed, the title action disappears.
        assertEquals("[供应商合同详情]", AppRunner.texts(d.ctTitle).toString());
        JSONObject c = record("project_supplier_contract", 802);
        assertEquals(1, c.getIntValue("isConfirm"));
        // confirmFileUrl keeps the file ids joined by commas, one for each of the 5 files.
        assertEquals(5, c.getString("confirmFileUrl").split(",").length);
        // 列表也已刷新
        AppRunner.idleUntil(() -> rowWith(b.listview, "合同金额(元)：￥300,000.00").contains("是否确认：已确认"));
        // 附件行列出这 5 个文件
        ActivityProjectEnclosureBinding files = AppRunner.binding(tapDetailRow(d, "附件"));
        AppRunner.idleUntil(() -> files.lvEnclosure.getAdapter().getCount() == 5);
        // The first attachment row shows the first file picked.
        assertEquals("附件1.pdf", AppRunner.texts(files.lvEnclosure.getAdapter().getView(0, null, files.lvEnclosure)).get(0));

        // 已确认未打款的付款：打款确认
        ActivityProjectManageBinding pb = AppRunner.binding(openFromWorkTab("project_manager_1", "工程付款"));
        detail = openDetail(pb, "付款金额(元)：￥100,000.00");
        ActivityProjectManageDetailBinding pd = AppRunner.binding(detail);
        assertEquals("[工程付款详情, 打款确认]", AppRunner.texts(pd.ctTitle).toString());
        // A confirmed but unpaid payment offers 打款确认, and its detail row reads 未打款 until then.
        assertTrue(detailRows(pd).contains("本部打款确认：未打款"));
        pd.ctTitle.findViewById(R.id.fl_right).performClick();
        dialog = typeNote("已转账");
        dialog.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(() -> detailRows(pd).contains("本部打款确认：已打款"));
        assertEquals("[工程付款详情]", AppRunner.texts(pd.ctTitle).toString());
        assertEquals(1, record("project_engineering_payment", 801).getIntValue("headquarterPaymentConfirm"));
    }
}
