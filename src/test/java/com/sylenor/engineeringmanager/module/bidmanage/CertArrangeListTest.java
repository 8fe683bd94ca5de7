/*
 * Drives the personnel-arrangement screen of the bid management category from the real work tab
 * and compares what each of its three tabs draws with the stub server's project table. The tests
 * reuse ProjectListTest's static helpers. openFromWorkTab signs in and navigates, tab waits for a
 * page's view, and projects computes the expected names from the server's rows. waitFor then idles
 * the app until the drawn list matches those names. The filter dialog is driven by setting its
 * fields and tapping query, after which each tab is awaited again.
 */
package com.sylenor.engineeringmanager.module.bidmanage;

import static com.sylenor.engineeringmanager.module.bidmanage.ProjectListTest.filter;
import static com.sylenor.engineeringmanager.module.bidmanage.ProjectListTest.names;
import static com.sylenor.engineeringmanager.module.bidmanage.ProjectListTest.openDetail;
import static com.sylenor.engineeringmanager.module.bidmanage.ProjectListTest.openFromWorkTab;
import static com.sylenor.engineeringmanager.module.bidmanage.ProjectListTest.projects;
import static com.sylenor.engineeringmanager.module.bidmanage.ProjectListTest.tab;
import static com.sylenor.engineeringmanager.module.bidmanage.ProjectListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.module.bidmanage.ui.activity.CertificateArrangementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.Db;
import stubserver.StubServer;

/** Bid management: the won projects by personnel-arrangement state and their filter. */
@RunWith(RobolectricTestRunner.class)
public class CertArrangeListTest {

    @Before
    public void setUp() {
        AppRunner.reset();
    }

    @Test
    public void wonProjectsByArrangementStateOpenTheirDetail() {
        FragmentActivity host = openFromWorkTab("本部投标", "人员安排");
        assertTrue(host instanceof CertificateArrangementActivity);
        View all = tab(host, 0);
        View open = tab(host, 1);
        View arranged = tab(host, 2);
        // The tab at position 0 holds every won project (bidStatus 1), position 1 the won ones
        // with certStatus 0 and position 2 those with certStatus 1; each wait also checks the
        // empty view against the expected list.
        waitFor(all, projects(p -> Db.same(p.get("bidStatus"), 1)));
        waitFor(open, projects(p -> Db.same(p.get("bidStatus"), 1) && p.getIntValue("certStatus") == 0));
        waitFor(arranged, projects(p -> Db.same(p.get("bidStatus"), 1) && p.getIntValue("certStatus") == 1));
        assertTrue(names(arranged).contains("东湖花园住宅楼工程"));
        assertTrue(names(open).contains("西郊水厂扩建工程"));

        // openDetail taps the row at the name's index in the arranged tab, so the name must be
        // drawn there, which the assertion above has checked.
        Map<String, String> detail = openDetail(arranged, "东湖花园住宅楼工程");
        assertEquals("周磊", detail.get("项目经理"));
        assertEquals("东湖置业有限公司", detail.get("甲方"));
    }

    @Test
    public void filterByManagerKeepsOneProject() {
        FragmentActivity host = openFromWorkTab("本部投标", "人员安排");
        View all = tab(host, 0);
        View arranged = tab(host, 2);
        waitFor(all, projects(p -> Db.same(p.get("bidStatus"), 1)));
        waitFor(arranged, projects(p -> Db.same(p.get("bidStatus"), 1) && p.getIntValue("certStatus") == 1));

        // The dialog is whatever dialog opened last, so nothing else may show between this call
        // and the field edits.
        Dialog screen = filter(host);
        ((TextView) screen.findViewById(R.id.et_project_manager)).setText("刘洋");
        screen.findViewById(R.id.tvQuery).performClick();
        // The manager's project has certStatus 0, so it stays in the all tab while the arranged
        // tab falls to its empty view, which waitFor checks through view_empty.
        waitFor(all, List.of("西郊水厂扩建工程"));
        waitFor(arranged, List.of());
    }

    @Test
    public void emptyFilterShowsTheServersCurrentArrangement() {
        FragmentActivity host = openFromWorkTab("本部投标", "人员安排");
        View arranged = tab(host, 2);
        // The first load has to finish before the server row changes, so the later reload is what
        // brings the change in.
        waitFor(arranged, projects(p -> Db.same(p.get("bidStatus"), 1) && p.getIntValue("certStatus") == 1));
        // meanwhile the personnel of 西郊水厂扩建工程 are arranged
        StubServer.get().db.find("project_base_info", "projectName", "西郊水厂扩建工程").put("certStatus", 1);

        // nothing filled in but blanks: the query reloads every tab without a filter
        Dialog screen = filter(host);
        ((TextView) screen.findViewById(R.id.et_project_name)).setText("  ");
        // A name of only spaces counts as no filter, so the query reloads without one.
        screen.findViewById(R.id.tvQuery).performClick();
        // The expected names are computed again after the server change, so they now include the
        // project whose certStatus was set to 1; a list that was not reloaded would not match.
        waitFor(arranged, projects(p -> Db.same(p.get("bidStatus"), 1) && p.getIntValue("certStatus") == 1));
        assertTrue(names(arranged).containsAll(List.of("西郊水厂扩建工程", "东湖花园住宅楼工程")));
    }
}
