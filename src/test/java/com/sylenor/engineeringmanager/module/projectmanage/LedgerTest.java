/*
 * Drives the project ledger screen through the real UI, starting at the work tab and going through
 * the project list and the project detail. openLedger walks that path and hands the opened ledger
 * to each test. row scrolls a ledger row into view before it is read. expanded reads the row's
 * arrow icon. tap toggles a section and waits until the arrow has flipped. Each test opens one
 * project from each of the two bid categories and checks the section texts. Each test checks a
 * project with data and a project whose construction contract is still in approval.
 */
package com.sylenor.engineeringmanager.module.projectmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityProjectDetailBinding;
import com.sylenor.engineeringmanager.databinding.ActivityProjectManageDetailNewBinding;
import com.sylenor.engineeringmanager.databinding.FragmentProjectListBinding;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectBaseInfoActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectDetailActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.fragment.ProjectListFragment;
import com.sylenor.engineeringmanager.module.projectmanage.ui.activity.ProjectManageDetailNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The project ledger (项目台账) opened from a project's detail: basic info, overview and contract statistics, sections. */
@RunWith(RobolectricTestRunner.class)
public class LedgerTest {

    @Before
    public void setUp() {
        AppRunner.reset();
        AppRunner.signIn("lina");
    }

    /** Home → work tab → 本部投标/协作投标 → 项目立项 → the project's row → 项目台账. */
    private static ProjectManageDetailNewActivity openLedger(String category, String projectName) {
        ProjectBaseInfoActivity projects = (ProjectBaseInfoActivity) ProjectManageTest.tapWorkEntry(category, "项目立项");
        // A one-element array, because the polling lambda below may not assign a local variable.
        FragmentProjectListBinding[] all = new FragmentProjectListBinding[1];
        AppRunner.idleUntil(() -> {
            for (Fragment f : projects.getSupportFragmentManager().getFragments()) {
                // Only the first binding found is kept. Fragments whose view is not created yet
                // are skipped, because AppRunner.binding reads the view.
                if (f instanceof ProjectListFragment && f.getView() != null && all[0] == null) {
                    all[0] = AppRunner.binding(f);
                }
            }
            // The wait also needs at least one adapter row, so the row search below reads loaded
            // data and not an empty list.
            return all[0] != null && all[0].listview.getAdapter().getCount() > 0;
        });
        ListView lv = all[0].listview;
        List<List<String>> rows = ProjectManageTest.rows(lv);
        // Each row whose texts include the project name is clicked by its index. The index is
        // passed as both position and id.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(projectName)) {
                lv.performItemClick(null, i, i);
            }
        }
        ProjectDetailActivity detail = (ProjectDetailActivity) AppRunner.next();
        ActivityProjectDetailBinding db = AppRunner.binding(detail);
        // An adapter on lvContent marks the detail as loaded, so the title bar is filled in before
        // it is checked.
        AppRunner.idleUntil(() -> db.lvContent.getAdapter() != null);
        // The title bar holds the screen title and a right-hand action. fl_right, clicked next, is
        // that 项目台账 action.
        assertEquals("[项目详情, 项目台账]", AppRunner.texts(db.ctTitle).toString());
        db.ctTitle.findViewById(R.id.fl_right).performClick();
        ProjectManageDetailNewActivity ledger = (ProjectManageDetailNewActivity) AppRunner.next();
        ActivityProjectManageDetailNewBinding b = AppRunner.binding(ledger);
        // More than 20 texts shows that the ledger's section rows have rendered. The number is
        // only a count of text views, not of rows.
        AppRunner.idleUntil(() -> AppRunner.texts(b.lvContent).size() > 20);
        return ledger;
    }

    /** The ledger's row at that position, scrolled into view. */
    private static View row(ActivityProjectManageDetailNewBinding b, int position) {
        ListView lv = b.lvContent;
        // setSelection scrolls asynchronously, so the wait below needs the position inside the
        // visible range and a child at that offset.
        lv.setSelection(position);
        AppRunner.idleUntil(() -> lv.getFirstVisiblePosition() <= position && position <= lv.getLastVisiblePosition()
                && lv.getChildAt(position - lv.getFirstVisiblePosition()) != null);
        // Children are indexed from the first visible row. For example, if the first visible row
        // is 3, position 7 is child 4.
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    /** Whether the row shows its "expanded" arrow. */
    private static boolean expanded(ActivityProjectManageDetailNewBinding b, int position) {
        ImageView arrow = row(b, position).findViewById(R.id.iv_title);
        // The state comes from the drawable resource, read through Robolectric's shadow. The up
        // arrow means the section is open.
        return shadowOf(arrow.getDrawable()).getCreatedFromResId() == R.drawable.icon_arrows_up;
    }

    /** Taps the title of the ledger's row; the row's texts once it has opened or closed. */
    private static List<String> tap(ActivityProjectManageDetailNewBinding b, int position) {
        // The state is recorded before the click, so the same helper both opens and closes a
        // section. It waits for the arrow to change, not for a fixed state.
        boolean was = expanded(b, position);
        row(b, position).findViewById(R.id.lay_title).performClick();
        AppRunner.idleUntil(() -> expanded(b, position) != was);
        return AppRunner.texts(row(b, position));
    }

    @Test
    public void basicInfoOnOpen() {
        ProjectManageDetailNewActivity ledger = openLedger("bid_manage_1", "城北快速路改造工程");
        ActivityProjectManageDetailNewBinding b = AppRunner.binding(ledger);
        assertEquals("[项目台账]", AppRunner.texts(b.ctTitle).toString());
        List<String> info = AppRunner.texts(row(b, 0));
        // The first four texts are the section title, the first tab's label "1", and the first
        // label and value pair.
        assertEquals("[基本信息, 1, 项目名称, 城北快速路改造工程]", info.subList(0, 4).toString());
        assertTrue(info.toString(), info.containsAll(Arrays.asList("项目经理", "王强", "项目类型", "本部项目", "项目金额(元)", "5,000,000.00")));
        // 其余各项收起，点开才取
        assertEquals("[施工合同]", AppRunner.texts(row(b, 2)).toString());
        // 收起再展开：内容还在
        assertEquals("[基本信息]", tap(b, 0).toString());
        assertEquals(info, tap(b, 0));

        // The second category opens a cooperation project, whose basic info also lists its
        // cooperating party.
        b = AppRunner.binding(openLedger("bid_manage_2", "南湖公园景观工程"));
        info = AppRunner.texts(row(b, 0));
        assertTrue(info.toString(), info.containsAll(Arrays.asList("南湖公园景观工程", "协作项目", "协作方", "示例劳务有限公司", "赵敏")));
    }

    @Test
    public void overviewAndContractStatistics() {
        ActivityProjectManageDetailNewBinding b = AppRunner.binding(openLedger("bid_manage_1", "城北快速路改造工程"));
        // 已审批的施工合同、销项发票、结算、补充结算的合计；按供应商合同类型统计的发票、付款及占比
        tap(b, 1);
        // The statistics can fill in after the section opens, so the test waits for the cost-share
        // label before comparing.
        AppRunner.idleUntil(() -> AppRunner.texts(row(b, 1)).contains("成本占比(%)"));
        // Unsettled is the contract amount minus settlement: 5,000,000 − 1,700,000 = 3,300,000.
        // The cost share is a type's payments over all supplier payments: 130,000 / (130,000 +
        // 50,000) = 72.22 %.
        assertEquals("[工程概况, 合同金额(元), 5,000,000.00, 伍佰万元整, 开票金额(元), 1,635,000.00, 壹佰陆拾叁万伍仟元整, "
                + "到账金额(元), 1,500,000.00, 壹佰伍拾万元整, 结算金额(元), 1,700,000.00, 壹佰柒拾万元整, "
                + "未结算金额(元), 3,300,000.00, 叁佰叁拾万元整, 代扣金额(元), 32,000.00, 叁万贰仟元整, "
                + "1, 2, 供应类型, 材料, 发票金额(元), 113,000.00, 付款金额(元), 130,000.00, 成本占比(%), 72.22]", AppRunner.texts(row(b, 1)).toString());
        TabLayout tabs = row(b, 1).findViewById(R.id.tabLayout);
        // Tabs "1" and "2" are the two supplier contract types. Selecting the second switches the
        // row to 劳务, whose 50,000 gives 27.78 %, so the two shares add up to 100.
        tabs.getTabAt(1).select();
        AppRunner.idleUntil(() -> AppRunner.texts(row(b, 1)).contains("劳务"));
        assertTrue(AppRunner.texts(row(b, 1)).containsAll(Arrays.asList("51,500.00", "50,000.00", "27.78")));

        // 施工合同还在审批、也没有付款的项目：金额为 0，唯一的供应商合同类型占比 0.00
        ActivityProjectManageDetailNewBinding b2 = AppRunner.binding(openLedger("bid_manage_2", "南湖公园景观工程"));
        tap(b2, 1);
        AppRunner.idleUntil(() -> AppRunner.texts(row(b2, 1)).contains("成本占比(%)"));
        List<String> overview = AppRunner.texts(row(b2, 1));
        assertEquals("[工程概况, 合同金额(元), 0.00, 零元整]", overview.subList(0, 4).toString());
        // With no payments the lone type's share shows 0.00 and the call does not fail. Only the
        // texts from the tab label "1" onward are compared.
        assertEquals("[1, 供应类型, 材料, 发票金额(元), 0.00, 付款金额(元), 0.00, 成本占比(%), 0.00]",
                overview.subList(overview.indexOf("1"), overview.size()).toString());
    }

    @Test
    public void sectionsOnDemand() {
        ActivityProjectManageDetailNewBinding b = AppRunner.binding(openLedger("bid_manage_1", "城北快速路改造工程"));
        // The section loads on tap. Tabs 1 and 2 are one per construction contract, and the first
        // is shown.
        List<String> contracts = tap(b, 2);
        assertEquals("[施工合同, 1, 2, 项目名称, 城北快速路改造工程]", contracts.subList(0, 5).toString());
        assertTrue(contracts.containsAll(Arrays.asList("合同编号", "SG-2025-801", "合同金额(元)", "4,800,000.00", "合同类型", "施工总承包合同")));
        TabLayout tabs = row(b, 2).findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        // The second tab swaps in the second contract's number and amount.
        AppRunner.idleUntil(() -> AppRunner.texts(row(b, 2)).contains("SG-2025-802"));
        assertTrue(AppRunner.texts(row(b, 2)).contains("200,000.00"));
        // 付款记录：每笔一个页签
        List<String> payments = tap(b, 7);
        assertEquals("[付款记录, 1, 2, 3]", payments.subList(0, 4).toString());
        assertTrue(payments.containsAll(Arrays.asList("FK-2025-801", "100,000.00", "确认状态", "已确认")));

        // 该项目的施工合同还在审批中：展开后没有记录
        ActivityProjectManageDetailNewBinding b2 = AppRunner.binding(openLedger("bid_manage_2", "南湖公园景观工程"));
        assertEquals("[施工合同]", tap(b2, 2).toString());
        // Only the title shows, and the data area is hidden rather than left empty.
        assertEquals(View.GONE, row(b2, 2).findViewById(R.id.lay_data).getVisibility());
    }
}
