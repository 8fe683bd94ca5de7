/*
 * These Robolectric tests drive the income and expense screens against the stub server's in-memory
 * database. Each test resets the app and, where it needs its own data, replaces tenant 1's
 * income_expense rows first. It then signs in and walks from the main activity's work tab to the
 * 财务管理 page and its 收支统计 grid item, and reads the shown texts off bound views. Helpers find
 * fragments by type or by their serialized "Content" category, turn adapter rows into text lists,
 * and build first-of-month timestamps. Between them the tests cover month totals, the date
 * picker's range check, a month's records, a record's detail and its project page.
 */
package com.sylenor.engineeringmanager.module.work.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.databinding.ActivityIncomeExpenseBinding;
import com.sylenor.engineeringmanager.databinding.ActivityIncomeExpenseDetailBinding;
import com.sylenor.engineeringmanager.databinding.ActivityIncomeExpenseMonthBinding;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.ActivityProjectDetailBinding;
import com.sylenor.engineeringmanager.databinding.FragmentWorkBinding;
import com.sylenor.engineeringmanager.databinding.FragmentWorkChildBinding;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectDetailActivity;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.WorkFragment;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.sylenor.engineeringmanager.module.work.ui.activity.IncomeExpenseActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.IncomeExpenseDetailActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.IncomeExpenseMonthActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import stubserver.Db;
import stubserver.StubServer;

/** Income / expense by month, a month's records and one record with its project. */
@RunWith(RobolectricTestRunner.class)
public class IncomeExpenseTest {

    /**
     * The stub server's tables. Tests seed or edit rows here, and the screens under test then show
     * what they read back through the stub server.
     */
    private Db db;

    @Before
    public void setUp() {
        // The reset runs before db is fetched, so the db field is the one that is in use after the
        // reset.
        AppRunner.reset();
        db = StubServer.get().db;
    }

    /** Signed in, the work tab's 收支统计 entry opens the monthly statistics. */
    private IncomeExpenseMonthActivity openFromWorkTab() {
        AppRunner.signIn("zhangwei");
        MainActivity main = AppRunner.launch(MainActivity.class);
        ActivityMainBinding mb = AppRunner.binding(main);
        mb.workBtnGroup.performClick();
        // The work fragment appears only after the tab click has been processed, so the test polls
        // until work() finds it.
        AppRunner.idleUntil(() -> work(main) != null);
        FragmentWorkBinding wb = AppRunner.binding(work(main));
        // The tabs and the user dictionary load asynchronously. The tab search below would find
        // nothing if it ran before both are filled.
        AppRunner.idleUntil(() -> wb.tabLayout.getTabCount() > 0 && !UserManager.getInstance().getDictionary().isEmpty());
        // 页签“财务管理”，宫格中的“收支统计”
        for (int i = 0; i < wb.tabLayout.getTabCount(); i++) {
            // Tabs are matched by their visible label. There is no break, so every tab with that
            // label is selected, and if none matches nothing is selected.
            if ("财务管理".equals(String.valueOf(wb.tabLayout.getTabAt(i).getText()))) {
                wb.tabLayout.getTabAt(i).select();
            }
        }
        // The finance page is found by its "finance" functionKey rather than by tab position. It
        // has to have a created view before its binding is read.
        AppRunner.idleUntil(() -> finance(work(main)) != null);
        GridView grid = ((FragmentWorkChildBinding) AppRunner.binding(finance(work(main)))).gvWork;
        for (int j = 0; j < grid.getAdapter().getCount(); j++) {
            // Grid items are ChildFunctionListBean entries. Every item whose functionName matches
            // is clicked, with a null view, which the item-click path accepts.
            if ("收支统计".equals(((WorkListBean.ChildFunctionListBean) grid.getAdapter().getItem(j)).getFunctionName())) {
                grid.performItemClick(null, j, j);
            }
        }
        // The test expects the grid click to have started the monthly statistics screen and takes
        // that activity as the result.
        return AppRunner.nextOf(IncomeExpenseMonthActivity.class);
    }

    /**
     * Returns null until the WorkFragment is attached, which is what the idleUntil polling relies
     * on.
     */
    private static Fragment work(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) {
                return f;
            }
        }
        return null;
    }

    /** The work tab's page of the category 财务管理. */
    private static Fragment finance(Fragment work) {
        for (Fragment f : work.getChildFragmentManager().getFragments()) {
            // A page carries its category as the serializable "Content" argument. Pages without
            // arguments, or whose argument is null, are skipped.
            WorkListBean category = f.getArguments() == null ? null : (WorkListBean) f.getArguments().getSerializable("Content");
            // A non-null view is required so that the binding taken from this fragment refers to a
            // view that has already been created.
            if (category != null && "finance".equals(category.getFunctionKey()) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /**
     * Reads the current name from the stub database, so it reflects edits made during a test, such
     * as the rename in the third test.
     */
    private String projectName(int id) {
        return db.find("project_base_info", "id", id).getString("projectName");
    }

    private static List<String> row(ListView lv, int i) {
        // Builds a fresh view for position i (convertView null) and collects its texts, so
        // assertions compare what a row would display.
        return AppRunner.texts(lv.getAdapter().getView(i, null, lv));
    }

    /** 1st of a month of the current year (month 1..12, or 0 = December of last year), noon in Beijing. */
    private static long firstOfMonth(int month) {
        // A noon time in GMT+8 keeps the instant on the same calendar date both in that zone and
        // in UTC (04:00 UTC). Minutes, seconds and milliseconds are left at the current time's
        // values.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        // The year comes from a calendar in the default time zone, not from the GMT+8 one.
        c.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        // Calendar months are zero-based. Month 0 gives -1, which the lenient Calendar turns into
        // December of the previous year; for example, firstOfMonth(0) in year Y is December 1 of
        // year Y-1.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }

    /** Tenant 1 holds only these records: {financeType, incomePayType, amount, projectId or null, createTime}. */
    private void records(Object[]... rows) {
        // All of tenant 1's existing rows are removed first, so the given rows are the only ones
        // the screens can show.
        db.table("income_expense").removeIf(r -> Db.same(r.get("tenantId"), 1));
        for (Object[] r : rows) {
            // With true, fastjson keeps the keys in insertion order.
            JSONObject row = new JSONObject(true);
            // Ids are taken from the table's next id, so new rows don't collide with rows of other
            // tenants.
            row.put("id", db.nextId("income_expense", "id"));
            row.put("tenantId", 1);
            row.put("financeType", r[0]);
            row.put("incomePayType", r[1]);
            // Amounts are given as strings so the BigDecimal keeps exact cents, for example
            // "2345.60".
            row.put("amount", new BigDecimal((String) r[2]));
            row.put("projectId", r[3]);
            row.put("createTime", r[4]);
            db.insert("income_expense", row);
        }
    }

    @Test
    public void monthsOfTheYearWithTotalsAndAMonthOpensItsRecords() {
        // The current month, from 1 to 12.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        // The seed is January income of 120,000.00 (project 1), an expense of 2,345.60 this month
        // (project 2), and last December's 999.00 expense with no project. The assertions show
        // financeType 1 as income and 2 as expense.
        records(new Object[]{1, 1, "120000.00", "1", firstOfMonth(1)},
                new Object[]{2, 5, "2345.60", "2", firstOfMonth(month)},
                new Object[]{2, 9, "999.00", null, firstOfMonth(0)});
        IncomeExpenseMonthActivity months = openFromWorkTab();
        ActivityIncomeExpenseMonthBinding b = AppRunner.binding(months);
        AppRunner.idleUntil(() -> b.listview.getAdapter() != null);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // By default the range runs from January of the current year to the current month.
        assertEquals(year + "-01", b.tvStartTime.getText().toString());
        assertEquals(String.format("%s-%02d", year, month), b.tvEndTime.getText().toString());
        // 去年十二月的 999.00 不在范围内
        assertEquals("+120,000.00", b.tvIncomeTotal.getText().toString());
        assertEquals("-2,345.60", b.tvExpendTotal.getText().toString());
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < b.listview.getAdapter().getCount(); i++) {
            rows.add(row(b.listview, i));
        }
        // In January both records fall into one month, which gives a single row. In any other
        // month there are two rows with the newest first, and a side with no records shows +0.00
        // or -0.00.
        if (month == 1) {
            assertEquals("[[" + year + "-01, +120,000.00, -2,345.60]]", rows.toString());
        } else {
            assertEquals("[[" + year + String.format("-%02d", month) + ", +0.00, -2,345.60], [" + year + "-01, +120,000.00, -0.00]]", rows.toString());
        }

        // 开始月份选到本月：只剩本月
        b.tvStartTime.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The test counts on each click moving the start month forward by one. For example, in May
        // four clicks take January to May.
        for (int i = 1; i < month; i++) {
            picker.findViewById(R.id.dpv_month).performClick();
        }
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals(b.tvEndTime.getText().toString(), b.tvStartTime.getText().toString());
        // Changing the range reloads the list. The test waits until only the current month's row
        // is left.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        assertEquals(rows.get(0), row(b.listview, 0));
        // With one month in range, the totals must equal that month's row.
        assertEquals(rows.get(0).subList(1, 3), List.of(b.tvIncomeTotal.getText().toString(), b.tvExpendTotal.getText().toString()));

        // 结束年份往回拨一年：早于开始月份，不收
        b.tvEndTime.performClick();
        picker = ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.dpv_year);
        // The wheel needs a laid-out height before a touch position on it can mean anything.
        AppRunner.idleUntil(() -> wheel.getHeight() > 0);
        // A down and up at (1,1), near the wheel's top edge, is how the test moves the year back
        // by one, as the comment above says.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // Lets the wheel finish its movement before the choice is confirmed.
        AppRunner.settle();
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("结束时间不能小于开始时间，请重新选择！", ShadowToast.getTextOfLatestToast());
        // The rejected choice leaves the end month unchanged, so it still equals the start month.
        assertEquals(b.tvStartTime.getText().toString(), b.tvEndTime.getText().toString());

        // 点该月：该月的收支记录
        b.listview.performItemClick(null, 0, 0);
        IncomeExpenseActivity list = (IncomeExpenseActivity) AppRunner.next();
        ActivityIncomeExpenseBinding lb = AppRunner.binding(list);
        AppRunner.idleUntil(() -> lb.listview.getAdapter().getCount() > 0);
        assertEquals("[" + rows.get(0).get(0) + " 收支明细]", AppRunner.texts(lb.ctTitle).toString());
        List<String> first = row(lb.listview, 0);
        // The first record is this month's project payment with project 2's current name. Row
        // index 2 is not checked.
        assertEquals("[工程付款, " + projectName(2) + ", -2,345.60]", List.of(first.get(0), first.get(1), first.get(3)).toString());
    }

    @Test
    public void aRangeWithoutRecordsShowsNothingAndZeroTotals() {
        // Only last December's record remains, so the default January-to-now range holds none.
        records(new Object[]{2, 9, "999.00", null, firstOfMonth(0)});
        ActivityIncomeExpenseMonthBinding b = AppRunner.binding(openFromWorkTab());
        AppRunner.idleUntil(() -> b.listview.getAdapter() != null);
        assertEquals(0, b.listview.getAdapter().getCount());
        assertEquals("+0.00", b.tvIncomeTotal.getText().toString());
        // Even at zero, the totals keep their signs, giving +0.00 and -0.00.
        assertEquals("-0.00", b.tvExpendTotal.getText().toString());
    }

    @Test
    public void aRecordWithItsProjectAndOneWithout() {
        // No records() call, so this test runs on the stub server's default data for tenant 1.
        ActivityIncomeExpenseMonthBinding mb = AppRunner.binding(openFromWorkTab());
        // 标题右侧“收支明细”：全部记录，新的在前
        mb.ctTitle.findViewById(R.id.fl_right).performClick();
        IncomeExpenseActivity list = (IncomeExpenseActivity) AppRunner.next();
        ActivityIncomeExpenseBinding b = AppRunner.binding(list);
        // 7 is the number of default records the list shows. The wait fails to finish early if
        // rows are missing or extra.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 7);
        assertEquals(projectName(1), row(b.listview, 0).get(1));
        // 项目在此期间改了名：详情按项目id查到新名称
        db.find("project_base_info", "id", 1).put("projectName", "住宅楼工程（一期）");
        b.listview.performItemClick(null, 0, 0);
        IncomeExpenseDetailActivity detail = (IncomeExpenseDetailActivity) AppRunner.next();
        ActivityIncomeExpenseDetailBinding incomeDetail = AppRunner.binding(detail);
        AppRunner.idleUntil(() -> "住宅楼工程（一期）".equals(incomeDetail.tvProjectName.getText().toString()));
        assertEquals("[收入详情]", AppRunner.texts(incomeDetail.ctTitle).toString());
        assertEquals("+128,000.00", incomeDetail.tvMoney.getText().toString());
        assertEquals("工程款", incomeDetail.tvIncomePayType.getText().toString());
        assertEquals("东湖置业有限公司", incomeDetail.tvPayAccount.getText().toString());
        incomeDetail.tvProjectName.performClick();
        ProjectDetailActivity project = (ProjectDetailActivity) AppRunner.next();
        // The project id reaches the project page as the Long 1.
        assertEquals(1L, project.getIntent().getSerializableExtra("projectId"));
        ActivityProjectDetailBinding pb = AppRunner.binding(project);
        AppRunner.idleUntil(() -> pb.lvContent.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pb.lvContent.getAdapter().getCount(); i++) {
            shown.addAll(row(pb.lvContent, i));
        }
        assertTrue(shown.contains("住宅楼工程（一期）"));

        // 支出：未关联项目的报销支出，点项目行不打开任何页面
        b.tabLayout.getTabAt(2).select();
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 4);
        // Row 1 is a reimbursement expense of 86.00 with no linked project. Index 1, the project
        // column, is not checked.
        assertEquals("[费用报销, -86.00]", List.of(row(b.listview, 1).get(0), row(b.listview, 1).get(2)).toString());
        b.listview.performItemClick(null, 1, 1);
        ActivityIncomeExpenseDetailBinding expenseDetail = AppRunner.binding(AppRunner.next());
        assertEquals("[支出详情]", AppRunner.texts(expenseDetail.ctTitle).toString());
        assertEquals("-86.00", expenseDetail.tvMoney.getText().toString());
        assertEquals("[该记录未关联项目]", expenseDetail.tvProjectName.getText().toString());
        expenseDetail.tvProjectName.performClick();
        // next() gives null here because clicking the project line of an unlinked record starts no
        // activity.
        assertNull(AppRunner.next());
    }
}
