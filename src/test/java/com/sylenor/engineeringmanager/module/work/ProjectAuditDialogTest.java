/*
 * Checks the rules ProjectAuditDialog applies to an approval step opened from a push notification.
 * openFeeStep reaches the finance step of the 外经证 process. pick makes a sparse file of a chosen
 * size, taps upload and answers the picker. It returns the toast that followed, or null if there
 * was none. One test walks the attachment limits: per-file size, duplicates, total size and count.
 * The other shows that an approval amount is asked for only when the record has none.
 */
package com.sylenor.engineeringmanager.module.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityProjectFormBinding;
import com.sylenor.engineeringmanager.databinding.ActivityWorkListBinding;
import com.sylenor.engineeringmanager.module.work.ui.activity.ProjectFormActivity;
import com.sylenor.engineeringmanager.module.work.ui.dialog.ProjectAuditDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import stubserver.Db;
import stubserver.StubServer;

/** The approval dialog's checks: attachments, amount. */
@RunWith(RobolectricTestRunner.class)
public class ProjectAuditDialogTest {

    /**
     * 1,048,576 bytes. The int product fits before it widens to long.
     */
    private static final long MB = 1024 * 1024;
    private Db db;

    @Before
    public void setUp() {
        AppRunner.reset();
        db = StubServer.get().db;
    }

    /** lina's finance step of the 外经证 process, from its push. */
    private static ProjectFormActivity openFeeStep() {
        AppRunner.signIn("lina");
        // Opens the work list from push 12 and expects exactly one row, the step to approve.
        ActivityWorkListBinding b = AppRunner.binding(WorkApprovalTest.openFromPush(12));
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        return WorkApprovalTest.openRow(b, 0);
    }

    /** A file of that size (sparse) as the document picker returns it. */
    private static String pick(ProjectFormActivity form, ProjectAuditDialog d, String name, long size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            // setLength gives the file its size without writing data, so 100 MB files cost little
            // disk space.
            raf.setLength(size);
        }
        // Toasts are cleared first, so the returned text belongs to this pick only, and null means
        // the pick was accepted silently.
        ShadowToast.reset();
        d.findViewById(R.id.tv_upload).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        // A refused upload tap starts no picker, and then only its toast is returned.
        if (picker == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void attachmentsAreCheckedOneByOneAndTogether() throws Exception {
        ProjectFormActivity form = openFeeStep();
        ProjectAuditDialog d = WorkApprovalTest.clickAndType(((ActivityProjectFormBinding) AppRunner.binding(form)).tvYes, "附发票");
        // Exactly 100 MB passes and one byte more fails, so the per-file limit is inclusive. After
        // a and b the total is exactly 200 MB, so a 1-byte c.txt goes over the total limit.
        assertEquals("单个文件不能超过100M！", pick(form, d, "big.zip", 100 * MB + 1));
        assertNull(pick(form, d, "a.zip", 100 * MB));
        assertEquals("已有该文件，请勿重复选择！", pick(form, d, "a.zip", 100 * MB));
        assertNull(pick(form, d, "b.zip", 100 * MB));
        assertEquals("文件总大小不能超过200M！", pick(form, d, "c.txt", 1));
        assertEquals(2, d.getFileUris().size());

        // 删掉 b 后可以再选，最多 5 个
        ListView files = d.findViewById(R.id.lv_content);
        // Deleting the second entry, b, leaves a alone. Four 1-byte files then bring the count to
        // 5, and g.txt is refused by count even though the total is only 100 MB plus 5 bytes.
        files.getAdapter().getView(1, null, files).findViewById(R.id.iv_delete).performClick();
        assertEquals(1, d.getFileUris().size());
        for (String name : new String[]{"c.txt", "d.txt", "e.txt", "f.txt"}) {
            assertNull(pick(form, d, name, 1));
        }
        assertEquals("文件数已达到上限！", pick(form, d, "g.txt", 1));
        assertEquals(5, d.getFileUris().size());
    }

    @Test
    public void approvalAmountIsNeededWhenTheRecordHasNone() {
        // Removing the fee record's amount is what makes the approve dialog show the amount field.
        db.find("project_nonlocal_fee", "id", 501).remove("amount");
        ProjectFormActivity form = openFeeStep();
        ActivityProjectFormBinding fb = AppRunner.binding(form);
        // 不通过：没有金额栏
        ProjectAuditDialog reject = WorkApprovalTest.clickAndType(fb.tvNo, "");
        // The reject dialog never shows the amount field.
        assertEquals(View.GONE, reject.findViewById(R.id.et_money).getVisibility());
        reject.dismiss();

        ProjectAuditDialog d = WorkApprovalTest.clickAndType(fb.tvYes, "同意");
        EditText money = d.findViewById(R.id.et_money);
        assertEquals(View.VISIBLE, money.getVisibility());
        d.findViewById(R.id.tv_choice2).performClick();
        assertEquals("审批金额不能为空！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // A negative amount gets the same "empty" message as a blank field.
        money.setText("-1");
        d.findViewById(R.id.tv_choice2).performClick();
        assertEquals("审批金额不能为空！", ShadowToast.getTextOfLatestToast());
        money.setText("8800.50");
        d.findViewById(R.id.tv_choice2).performClick();
        AppRunner.idleUntil(form::isFinishing);
        // The amount is stored as typed, "8800.50", in the task's extendParams.
        assertEquals("8800.50", db.find("task", "id", 7).getJSONObject("extendParams").getString("amount"));
    }
}
