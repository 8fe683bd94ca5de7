/*
 * Tests the bid management project lists against the stub server and holds the static helpers that
 * CertArrangeListTest reuses. A test enters through openFromWorkTab, which signs in, opens the
 * work tab and taps a function in a category's grid. tab then finds each list page by its fragment
 * tag, and projects derives the expected names from the server table. waitFor idles until the
 * drawn names match and checks that the empty view agrees. openDetail, filter, pickDate and settle
 * drive the detail screen, the filter dialog, its date pickers and the refresh layout, and every
 * wait goes through AppRunner.idleUntil.
 */
package com.sylenor.engineeringmanager.module.bidmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.ActivityProjectDetailBinding;
import com.sylenor.engineeringmanager.databinding.FragmentWorkChildBinding;
import com.sylenor.engineeringmanager.databinding.ItemProjectListNewBinding;
import com.sylenor.engineeringmanager.databinding.ItemWorkDetailBinding;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectBaseInfoActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.ProjectDetailActivity;
import com.sylenor.engineeringmanager.module.bidmanage.ui.fragment.WorkChildFragment;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.WorkFragment;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Db;
import stubserver.StubServer;

/** Bid management: the project lists by bid status, their filter and a project's detail. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    @Before
    public void setUp() {
        AppRunner.reset();
    }

    /** Signs lina in, opens the work tab and taps a function of a category, as the user does. */
    static FragmentActivity openFromWorkTab(String category, String function) {
        // The user is signed in before the main screen is launched.
        AppRunner.signIn("lina");
        MainActivity main = AppRunner.launch(MainActivity.class);
        ((ActivityMainBinding) AppRunner.binding(main)).workBtnGroup.performClick();
        // A one-element array lets the lambda below store the grid it found, since a local
        // variable captured by a lambda must be effectively final.
        AdapterView<?>[] grid = new AdapterView<?>[1];
        // grid returns null until the category's child page exists and has a view, which keeps the
        // wait going.
        AppRunner.idleUntil(() -> (grid[0] = grid(main, category)) != null);
        // Every item whose function name matches is clicked; with no match nothing is clicked.
        for (int i = 0; i < grid[0].getCount(); i++) {
            if (function.equals(((WorkListBean.ChildFunctionListBean) grid[0].getItemAtPosition(i)).getFunctionName())) {
                grid[0].performItemClick(null, i, i);
            }
        }
        // The screen opened by the tapped function is taken as the next started activity.
        return (FragmentActivity) AppRunner.next();
    }

    /**
     * Walks the WorkFragment's child pages for a WorkChildFragment that has a view and whose
     * "Content" argument names the category, and returns its grid; it returns null while no such
     * page is ready.
     */
    private static AdapterView<?> grid(MainActivity main, String category) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof WorkFragment) {
                for (Fragment f : page.getChildFragmentManager().getFragments()) {
                    if (f instanceof WorkChildFragment && f.getView() != null
                            && category.equals(((WorkListBean) f.getArguments().getSerializable("Content")).getFunctionName())) {
                        return ((FragmentWorkChildBinding) AppRunner.binding(f)).gvWork;
                    }
                }
            }
        }
        return null;
    }

    /** The list page of a host's tab (every tab is created at once). */
    static View tab(FragmentActivity host, int position) {
        AppRunner.idleUntil(() -> {
            // A fragment found without a view would make getView null below, so both must be
            // present before the wait ends.
            Fragment f = host.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.getView() != null;
        });
        return host.getSupportFragmentManager().findFragmentByTag("f" + position).getView();
    }

    /** Project names of a tab's list as drawn now; empty while the empty view shows. */
    static List<String> names(View tab) {
        ListView list = tab.findViewById(R.id.listview);
        List<String> out = new ArrayList<>();
        // While the list is hidden the result stays empty, which lets waitFor compare it with
        // List.of().
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getCount(); i++) {
                // Each row is built fresh from the adapter with no recycled view and read through
                // the item binding's title.
                out.add(ItemProjectListNewBinding.bind(list.getAdapter().getView(i, null, list)).tvProjectTitle.getText().toString());
            }
        }
        return out;
    }

    static void waitFor(View tab, List<String> names) {
        // The match is exact and ordered, so the drawn list must be newest first, as projects
        // sorts it.
        AppRunner.idleUntil(() -> names.equals(names(tab)));
        // The empty view must show just when no names are expected: VISIBLE for an empty list,
        // GONE otherwise.
        assertEquals(names.isEmpty() ? View.VISIBLE : View.GONE, tab.findViewById(R.id.view_empty).getVisibility());
    }

    /** Names of the server's projects of tenant 1 that match, newest first. */
    static List<String> projects(Predicate<JSONObject> filter) {
        List<String> out = new ArrayList<>();
        // Only rows of tenant 1 count, sorted by id descending; for ids 5, 1 and 1020 the order is
        // 1020, 5, 1.
        StubServer.get().db.table("project_base_info").stream()
                .filter(p -> Db.same(p.get("tenantId"), 1) && filter.test(p))
                .sorted(Comparator.comparingLong((JSONObject p) -> p.getLongValue("id")).reversed())
                .forEach(p -> out.add(p.getString("projectName")));
        return out;
    }

    /** Taps a row and returns the detail rows (title → content) of the screen it opens. */
    static Map<String, String> openDetail(View tab, String name) {
        ListView list = tab.findViewById(R.id.listview);
        // indexOf gives -1 when the name is not drawn; the index serves as both position and id of
        // the click.
        int i = names(tab).indexOf(name);
        list.performItemClick(null, i, i);
        ProjectDetailActivity detail = (ProjectDetailActivity) AppRunner.next();
        ListView rows = ((ActivityProjectDetailBinding) AppRunner.binding(detail)).lvContent;
        // The rows list gets its adapter some time after the screen starts, so the loop below
        // waits for it.
        AppRunner.idleUntil(() -> rows.getAdapter() != null);
        Map<String, String> out = new HashMap<>();
        // put overwrites, so when two rows share a title the later row's content is kept.
        for (int r = 0; r < rows.getCount(); r++) {
            ItemWorkDetailBinding row = ItemWorkDetailBinding.bind(rows.getAdapter().getView(r, null, rows));
            out.put(row.tvTitle.getText().toString(), row.tvContent.getText().toString());
        }
        return out;
    }

    /** Waits until the answer has arrived and the refresh layout's header or footer has closed. */
    static void settle(SmartRefreshLayout refresh) {
        AppRunner.idleUntil(() -> {
            // Each poll moves the main looper's clock on by 100 ms, so delayed work posted by the
            // refresh layout can run before its state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None;
        });
    }

    /** Opens the title's filter dialog. */
    static Dialog filter(Activity host) {
        // fl_right is the button in the host's title; the dialog it opens is read as the latest
        // shown one.
        host.findViewById(R.id.fl_right).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void pickDate(TextView field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so month 5 is passed as 4.
        picker.updateDate(year, month - 1, day);
        // The positive button confirms the date, which the dialog hands to the tapped field.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void wonProjectsFromTheWorkTabOpenTheirDetail() {
        FragmentActivity host = openFromWorkTab("本部投标", "中标项目");
        assertTrue(host instanceof ProjectBaseInfoActivity);
        assertTrue(AppRunner.texts(host.findViewById(R.id.ct_title)).contains("中标项目-本部"));
        View won = tab(host, 0);
        // Tab 0 of this screen lists the won projects of tenant 1.
        waitFor(won, projects(p -> Db.same(p.get("bidStatus"), 1)));
        assertTrue(names(won).containsAll(List.of("西郊水厂扩建工程", "东湖花园住宅楼工程")));

        Map<String, String> detail = openDetail(won, "西郊水厂扩建工程");
        assertEquals("西郊水厂扩建工程", detail.get("项目名称"));
        assertEquals("刘洋", detail.get("项目经理"));
        assertEquals("西郊水务集团", detail.get("甲方"));
        assertEquals("2024-05-20", detail.get("开标日期"));
        assertEquals("已中标", detail.get("是否中标"));
    }

    @Test
    public void collaborationWinsAreTheWonProjectsStartedByCollaborators() {
        FragmentActivity host = openFromWorkTab("协作投标", "中标项目");
        assertTrue(AppRunner.texts(host.findViewById(R.id.ct_title)).contains("中标项目-协作"));
        // Collaboration wins are the won projects with projectStartType 2; the next line checks
        // that a project outside that set stays out.
        waitFor(tab(host, 0), projects(p -> Db.same(p.get("projectStartType"), 2) && Db.same(p.get("bidStatus"), 1)));
        assertFalse(names(tab(host, 0)).contains("科技园办公楼装修工程"));
    }

    @Test
    public void filterByTypeAndBidOpenDateKeepsOneProject() {
        FragmentActivity host = openFromWorkTab("本部投标", "项目立项");
        View all = tab(host, 0);
        View pending = tab(host, 1);
        View won = tab(host, 2);
        // The three tabs are all projects, those still pending (bidStatus 0) and those won
        // (bidStatus 1).
        waitFor(all, projects(p -> true));
        waitFor(pending, projects(p -> Db.same(p.get("bidStatus"), 0)));
        waitFor(won, projects(p -> Db.same(p.get("bidStatus"), 1)));

        Dialog screen = filter(host);
        // The type option and the date range together keep one project; the pending tab, which
        // lacks it, must then show its empty view.
        screen.findViewById(R.id.tv_type_lianying).performClick();
        pickDate(screen.findViewById(R.id.tv_start_time), 2024, 5, 1);
        pickDate(screen.findViewById(R.id.tv_end_time), 2024, 5, 31);
        screen.findViewById(R.id.tvQuery).performClick();
        // 联营 projects opened for bids in May 2024: the server keeps one, in every tab that has it
        waitFor(all, List.of("西郊水厂扩建工程"));
        waitFor(won, List.of("西郊水厂扩建工程"));
        waitFor(pending, List.of());
    }

    @Test
    public void emptyFilterKeepsEveryProject() {
        FragmentActivity host = openFromWorkTab("本部投标", "项目立项");
        View all = tab(host, 0);
        waitFor(all, projects(p -> true));
        // meanwhile a colleague files a new project
        Db db = StubServer.get().db;
        // The copy of the row with id 5 gets the next free id, so it sorts first in projects as
        // the newest.
        JSONObject added = Db.copy(db.find("project_base_info", "id", 5));
        added.put("id", db.nextId("project_base_info", "id"));
        added.put("projectName", "南站广场改造工程");
        db.insert("project_base_info", added);

        // blank name, only one end of the date range: no filter at all
        Dialog screen = filter(host);
        ((TextView) screen.findViewById(R.id.et_project_name)).setText("   ");
        // Only the start date is set and the name is blank, so the reload must show the project
        // inserted after the first load.
        pickDate(screen.findViewById(R.id.tv_start_time), 2024, 5, 1);
        screen.findViewById(R.id.tvQuery).performClick();
        waitFor(all, projects(p -> true));
        assertTrue(names(all).contains("南站广场改造工程"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndKeepsTheRowsWhenItIsEmpty() {
        Db db = StubServer.get().db;
        List<JSONObject> added = new ArrayList<>();
        // 21 copies with ids 1000 to 1020 push the list past one page: the first load shows 20
        // names and loading more brings the rest.
        for (int i = 0; i < 21; i++) {
            JSONObject p = Db.copy(db.find("project_base_info", "id", 1));
            p.put("id", 1000 + i);
            p.put("projectName", "批量项目" + i);
            added.add(db.insert("project_base_info", p));
        }
        FragmentActivity host = openFromWorkTab("本部投标", "项目立项");
        View all = tab(host, 0);
        SmartRefreshLayout refresh = all.findViewById(R.id.refreshLayout);
        List<String> everyProject = projects(p -> true);
        waitFor(all, everyProject.subList(0, 20));
        // an answer still on its way would end the pull before it starts
        AppRunner.settle();
        // autoLoadMore starts the footer's load as a pull would, and settle waits until the footer
        // has closed.
        refresh.autoLoadMore();
        settle(refresh);
        waitFor(all, everyProject);

        // pulled back to the first page; then the added projects are deleted before the next page
        refresh.autoRefresh();
        settle(refresh);
        waitFor(all, everyProject.subList(0, 20));
        // The load-more above proved that everything fits in two pages of 20, so at most 19 other
        // rows exist; without the 21 copies the server's second page is empty.
        for (JSONObject p : added) {
            db.delete("project_base_info", p);
        }
        refresh.autoLoadMore();
        settle(refresh);
        // An empty next page must keep the 20 rows already drawn and leave the empty view hidden.
        assertEquals(everyProject.subList(0, 20), names(all));
        assertEquals(View.GONE, all.findViewById(R.id.view_empty).getVisibility());
    }
}
