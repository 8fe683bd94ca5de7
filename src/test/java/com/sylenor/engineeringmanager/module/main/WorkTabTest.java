/*
 * Checks the main screen's work tab against the stub server: the category tabs, the approval grid
 * above them with its pending counts, and what tapping each function does. workTab opens the tab
 * and waits for the categories to load. approvals, cell, click and tab then read the grids through
 * their adapters. getView is asked for a fresh item view each time, so the values reflect the
 * adapter's current data. Edits to the stub database reach the tab only after a pull to refresh or
 * a posted RefreshAuditEvent. After that, idleUntil polls for the redrawn values.
 */
package com.sylenor.engineeringmanager.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.fragment.app.Fragment;

import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.base.base.FragmentAdapter;
import com.sylenor.engineeringmanager.base.widget.GoVipDialog;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.FragmentWorkBinding;
import com.sylenor.engineeringmanager.databinding.FragmentWorkChildBinding;
import com.sylenor.engineeringmanager.databinding.ItemWorkBinding;
import com.sylenor.engineeringmanager.databinding.ItemWorkListBinding;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectBaseInfoActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.WorkFragment;
import com.sylenor.engineeringmanager.module.projectmanage.ui.activity.ProjectManageActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.sylenor.engineeringmanager.module.work.event.RefreshAuditEvent;
import com.sylenor.engineeringmanager.module.work.ui.activity.IncomeExpenseMonthActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.WorkListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** The work tab: functions by category and pending-approval counts. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from a fresh AppRunner.
        AppRunner.reset();
    }

    private static FragmentWorkBinding workTab(MainActivity main) {
        ((ActivityMainBinding) AppRunner.binding(main)).workBtnGroup.performClick();
        FragmentWorkBinding work = AppRunner.binding(MainScreenTest.page(main, WorkFragment.class));
        // The category tabs appear only after the server's answer is handled, so callers get the
        // binding once at least one tab exists.
        AppRunner.idleUntil(() -> work.tabLayout.getTabCount() > 0);
        return work;
    }

    /** The approval functions' grid above the tabs, as drawn now. */
    private static ItemWorkListBinding approvals(FragmentWorkBinding work) {
        ListAdapter adapter = work.workListview.getAdapter();
        // The list above the tabs is expected to hold exactly one row, the approval group. Any
        // other count fails here before row 0 is read.
        assertEquals(1, adapter.getCount());
        // Passing a null convertView makes the adapter build a new row, so the binding shows the
        // data as it is now.
        return ItemWorkListBinding.bind(adapter.getView(0, null, work.workListview));
    }

    private static int position(AdapterView<?> grid, String name) {
        // Scans the adapter's items in order and returns the first whose function name matches.
        // Repeated names resolve to the earliest position.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((WorkListBean.ChildFunctionListBean) grid.getAdapter().getItem(i)).getFunctionName())) {
                return i;
            }
        }
        // A missing function fails the test and names the function, instead of clicking a wrong
        // position.
        throw new AssertionError("no function " + name);
    }

    private static ItemWorkBinding cell(AdapterView<?> grid, String name) {
        // A new cell is built on every call, so repeated calls inside idleUntil see updated counts
        // and badges.
        return ItemWorkBinding.bind(grid.getAdapter().getView(position(grid, name), null, grid));
    }

    private static void click(AdapterView<?> grid, String name) {
        int i = position(grid, name);
        // No item view is passed. The position doubles as the id, so the click listener receives
        // position i either way.
        grid.performItemClick(null, i, i);
    }

    /** The page of the category tab named title, from the tabs shown now. */
    private static Fragment page(FragmentWorkBinding work, String title) {
        FragmentAdapter adapter = (FragmentAdapter) work.viewpager.getAdapter();
        for (int i = 0; i < work.tabLayout.getTabCount(); i++) {
            if (title.equals(work.tabLayout.getTabAt(i).getText().toString())) {
                // The tests treat the fragment createFragment returns for that index as the page
                // shown, and tab() waits until it has a view.
                return adapter.createFragment(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The grid of the category tab named title. */
    private static AdapterView<?> tab(MainActivity main, String title) {
        FragmentWorkBinding work = AppRunner.binding(MainScreenTest.page(main, WorkFragment.class));
        // The view pager creates a page's view only after the tab's data is in place, so both the
        // lookup and the view are polled together.
        AppRunner.idleUntil(() -> page(work, title).getView() != null);
        return ((FragmentWorkChildBinding) AppRunner.binding(page(work, title))).gvWork;
    }

    @Test
    public void workTabListsFunctionsByCategoryAndOpensThem() {
        MainActivity main = MainScreenTest.home("lina");
        FragmentWorkBinding work = workTab(main);
        // The title bar carries the signed-in account's company name.
        assertTrue(AppRunner.texts(work.conversationTitleBar).contains("示例建设工程有限公司"));
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < work.tabLayout.getTabCount(); i++) {
            tabs.add(work.tabLayout.getTabAt(i).getText().toString());
        }
        // Both the order and the exact set of six categories are checked.
        assertEquals(Arrays.asList("本部投标", "协作投标", "本部项目", "协作项目", "财务管理", "证书管理"), tabs);

        ItemWorkListBinding approvals = approvals(work);
        assertEquals("流程审批", approvals.tvTitleName.getText().toString());
        // The approval grid lists fifteen functions for this account.
        assertEquals(15, approvals.gvWork.getAdapter().getCount());
        click(approvals.gvWork, "施工合同");
        Activity list = AppRunner.next();
        assertTrue(list instanceof WorkListActivity);
        // The chosen function travels to the list screen as a Serializable extra named
        // ProjectItem, and its function key identifies it.
        assertEquals("project_construction_contract",
                ((WorkListBean.ChildFunctionListBean) list.getIntent().getSerializableExtra("ProjectItem")).getFunctionKey());

        click(tab(main, "本部项目"), "供应商合同");
        Activity manage = AppRunner.next();
        assertTrue(manage instanceof ProjectManageActivity);
        // Head-office project functions pass their key as a string extra and projectType 1.
        assertEquals("project_supplier_contract", manage.getIntent().getStringExtra("key"));
        assertEquals(1, manage.getIntent().getIntExtra("projectType", 0));

        click(tab(main, "协作投标"), "中标项目");
        Activity bids = AppRunner.next();
        assertTrue(bids instanceof ProjectBaseInfoActivity);
        // A cooperation bid function passes projectType 2 and isBid true. So head-office and
        // cooperation tabs differ by projectType: 1 versus 2.
        assertEquals(2, bids.getIntent().getIntExtra("projectType", 0));
        assertTrue(bids.getIntent().getBooleanExtra("isBid", false));

        // a function this app version has no screen for
        click(tab(main, "本部投标"), "开标预警");
        // A function without a screen only raises a toast, and no activity is started.
        assertEquals("功能暂未开放", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void membersOnlyFunctionsAskOrdinaryMembersToUpgrade() {
        Db db = StubServer.get().db;
        // zhangwei2's company is an ordinary (non-member) tenant
        MainActivity main = MainScreenTest.home("zhangwei2");
        workTab(main);
        AdapterView<?> finance = tab(main, "财务管理");
        // The member badge on the cell marks a members-only function for an ordinary tenant.
        assertEquals(View.VISIBLE, cell(finance, "收支统计").ivVipSub.getVisibility());
        click(finance, "收支统计");
        assertTrue(ShadowDialog.getLatestDialog() instanceof GoVipDialog);
        assertTrue(AppRunner.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("该功能为会员专属功能，是否升级会员？"));
        // The tap opens only the upgrade dialog; no screen is started behind it.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Dismissed, so the dialog found later is not this one.
        ShadowDialog.getLatestDialog().dismiss();

        // the company becomes a member; a pull to refresh opens the function (once the counts'
        // answer, which ends a pull, has arrived)
        AppRunner.settle();
        // Tenant 2 is this account's company; making it a member takes effect only through the
        // refresh below.
        db.find("tenant", "tenantId", 2).put("tenantType", 2);
        FragmentWorkBinding work = AppRunner.binding(MainScreenTest.page(main, WorkFragment.class));
        // autoRefresh starts a pull programmatically, which makes the tab ask the server again.
        work.refreshLayout.autoRefresh();
        // The grid is looked up again on each poll, because refreshing may replace the page's grid
        // and adapter.
        AppRunner.idleUntil(() -> cell(tab(main, "财务管理"), "收支统计").ivVipSub.getVisibility() == View.GONE);
        click(tab(main, "财务管理"), "收支统计");
        assertTrue(AppRunner.next() instanceof IncomeExpenseMonthActivity);
    }

    @Test
    public void approvalFunctionsShowTheirPendingCounts() {
        Db db = StubServer.get().db;
        // Emptying the task table first means the counts come only from the three rows inserted
        // here.
        db.table("task").clear();
        db.insert("task", MainScreenTest.task(1, "project_construction_contract", 1002, 1));
        db.insert("task", MainScreenTest.task(2, "project_construction_contract", 1002, 1));
        db.insert("task", MainScreenTest.task(3, "project_settlement", 1002, 1));
        MainActivity main = MainScreenTest.home("lina");
        FragmentWorkBinding work = workTab(main);
        // Two pending tasks under the construction contract key give a count of 2, and one
        // settlement task makes that badge visible.
        AppRunner.idleUntil(() -> "2".equals(cell(approvals(work).gvWork, "施工合同").tvNum.getText().toString()));
        assertEquals(View.VISIBLE, cell(approvals(work).gvWork, "工程结算").tvNum.getVisibility());
        // A function with no pending tasks hides its count.
        assertEquals(View.GONE, cell(approvals(work).gvWork, "进项发票").tvNum.getVisibility());
        // Lets the first loads finish before the rows change, so the later wait only sees answers
        // to the new request.
        AppRunner.settle();

        // one contract approved, the settlement's last task too: the approval screen reports it
        db.find("task", "id", 1).put("result", 2);
        db.find("task", "id", 3).put("result", 3);
        // Posting the event is what makes the work tab query the counts again.
        EventBus.getDefault().post(new RefreshAuditEvent());
        // Contracts go from 2 pending to 1, and the settlement goes from 1 to 0, so its count is
        // hidden.
        AppRunner.idleUntil(() -> "1".equals(cell(approvals(work).gvWork, "施工合同").tvNum.getText().toString()));
        assertEquals(View.GONE, cell(approvals(work).gvWork, "工程结算").tvNum.getVisibility());
        ActivityMainBinding b = AppRunner.binding(main);
        // The bottom-bar badge then shows the remaining total: 1 contract plus 0 settlements is 1.
        AppRunner.idleUntil(() -> "1".equals(b.workNum.getText().toString()));
    }
}
