/*
 * Checks MainActivity as the home screen. A saved session opens it and signs in to IM, while a
 * session without usable IM data sends the user to LoginActivity. The four tabs switch the pager,
 * and the conversation and to-do badges follow their counts. NotificationType extras route to
 * their screens, and an IM kick-out logs the user out once. The static helpers page, home and task
 * are shared with HomeServicesTest. setUp also destroys CallKitUI so a call kit initialised by an
 * earlier test does not carry over.
 */
package com.sylenor.engineeringmanager.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.process.LogoutLoginProcessor;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.module.certificate.ui.activity.CompanyCertificateActivity;
import com.sylenor.engineeringmanager.module.login.ui.activity.LoginActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.MineFragment;
import com.sylenor.engineeringmanager.module.mine.ui.activity.MyReviewActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.sylenor.engineeringmanager.module.work.event.RefreshAuditEvent;
import com.sylenor.engineeringmanager.module.work.ui.activity.WorkListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import stubserver.Db;
import stubserver.StubServer;

/** The home screen: session gate, tabs, badges, push routes, kick-out. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        AppRunner.reset();
        CallKitUI.destroy();
    }

    /** The page of the home screen's pager that is an instance of cls. */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> cls) {
        // Scans every fragment the activity's support FragmentManager holds and keeps the last one
        // that is a cls, or returns null when none is.
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                found = cls.cast(f);
            }
        }
        return found;
    }

    static MainActivity home(String userName) {
        // signIn stores the session before launch. IM sign-in is asynchronous, so the looper is
        // idled until IMKitClient reports an account.
        AppRunner.signIn(userName);
        MainActivity main = AppRunner.launch(MainActivity.class);
        AppRunner.idleUntil(() -> IMKitClient.account() != null);
        return main;
    }

    static JSONObject task(long id, String key, long assignee, int result) {
        JSONObject t = new JSONObject(true);
        t.put("id", id);
        t.put("processInstanceId", id);
        t.put("processDefinitionKey", key);
        t.put("name", "审批");
        t.put("assigneeUserId", assignee);
        t.put("result", result);
        t.put("createTime", System.currentTimeMillis());
        return t;
    }

    @Test
    public void savedSessionOpensHomeAndSignsInToIm() {
        MainActivity main = home("lina");
        assertFalse(main.isFinishing());
        // lina's IM account is im1002 and NIM reports LOGINED; no other activity, such as the
        // log-in screen, was started.
        assertEquals("im1002", IMKitClient.account());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noImAccountOrFailedImSignInOpensLogin() {
        // a saved session without an IM account
        Person person = AppRunner.signIn("zhangwei");
        // Clearing accId and saving the session again through loginFromNetwork gives a session
        // with no IM account. MainActivity then finishes straight away and opens the log-in
        // screen.
        person.setAccId("");
        LogoutLoginProcessor.loginFromNetwork(RuntimeEnvironment.getApplication(), person.getToken(), person);
        Activity main = AppRunner.launch(MainActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(AppRunner.next() instanceof LoginActivity);

        // a saved session whose IM token is missing: the IM sign-in fails
        person = AppRunner.signIn("lina");
        // With an empty IM token the IM sign-in fails asynchronously, so the finish is awaited
        // here rather than checked at once.
        person.setImToken("");
        LogoutLoginProcessor.loginFromNetwork(RuntimeEnvironment.getApplication(), person.getToken(), person);
        Activity main2 = AppRunner.launch(MainActivity.class);
        AppRunner.idleUntil(main2::isFinishing);
        assertTrue(AppRunner.next() instanceof LoginActivity);
    }

    @Test
    public void tabsSwitchPages() {
        MainActivity main = home("lina");
        ActivityMainBinding b = AppRunner.binding(main);
        // Tab text colours are compared as resolved colour ints.
        int checked = ContextCompat.getColor(main, R.color.tab_checked_color);
        int unchecked = ContextCompat.getColor(main, R.color.tab_unchecked_color);

        b.myselfBtnGroup.performClick();
        // Pager indexes used below: 0 conversation, 1 contact, 2 work, 3 mine.
        assertEquals(3, b.viewPager.getCurrentItem());
        assertEquals(checked, b.mine.getCurrentTextColor());
        assertEquals(unchecked, b.conversation.getCurrentTextColor());
        // The Mine page shows the signed-in user's name, 李娜.
        assertTrue(AppRunner.texts(page(main, MineFragment.class).getView()).contains("李娜"));

        b.contactBtnGroup.performClick();
        assertEquals(1, b.viewPager.getCurrentItem());
        assertEquals(checked, b.contact.getCurrentTextColor());
        assertEquals(unchecked, b.mine.getCurrentTextColor());

        b.workBtnGroup.performClick();
        assertEquals(2, b.viewPager.getCurrentItem());
        // The work tab is an image, so its checked state is read from the resource id of its
        // drawable.
        assertEquals(R.mipmap.ic_work_tab_checked, shadowOf(b.work.getDrawable()).getCreatedFromResId());
        assertEquals(unchecked, b.contact.getCurrentTextColor());
        // tapping the current tab again changes nothing
        b.workBtnGroup.performClick();
        assertEquals(2, b.viewPager.getCurrentItem());

        b.conversationBtnGroup.performClick();
        assertEquals(0, b.viewPager.getCurrentItem());
        assertEquals(checked, b.conversation.getCurrentTextColor());
        assertEquals(R.mipmap.ic_work_tab_unchecked, shadowOf(b.work.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unreadBadgeFollowsTheConversationList() {
        MainActivity main = home("lina");
        ActivityMainBinding b = AppRunner.binding(main);
        ConversationFragment conversations = page(main, ConversationFragment.class);

        // reportUnreadCount drives the dot. It shows the count, is capped at 99 (120 shows 99) and
        // is hidden at 0.
        conversations.reportUnreadCount(5);
        assertEquals(View.VISIBLE, b.conversationDot.getVisibility());
        assertEquals("5", b.conversationDot.getText().toString());
        conversations.reportUnreadCount(120);
        assertEquals("99", b.conversationDot.getText().toString());
        conversations.reportUnreadCount(0);
        assertEquals(View.GONE, b.conversationDot.getVisibility());
    }

    @Test
    public void todoBadgeCountsMyPendingApprovals() {
        Db db = StubServer.get().db;
        // Clearing the table first means only the five rows below can be counted.
        db.table("task").clear();
        db.insert("task", task(1, "project_construction_contract", 1002, 1));
        db.insert("task", task(2, "project_construction_contract", 1002, 1));
        db.insert("task", task(3, "project_settlement", 1002, 1));
        // done, or someone else's: not counted
        db.insert("task", task(4, "project_settlement", 1002, 2));
        db.insert("task", task(5, "project_settlement", 1001, 1));

        MainActivity main = home("lina");
        ActivityMainBinding b = AppRunner.binding(main);
        AppRunner.idleUntil(() -> b.workNum.getVisibility() == View.VISIBLE);
        AppRunner.settle();
        // The badge counts tasks assigned to 1002 with result 1, that is tasks 1 to 3, giving 3;
        // settle before the check lets any further count answer land first.
        assertEquals("3", b.workNum.getText().toString());

        // every task approved elsewhere; the approval screen reports it, the badge goes
        for (JSONObject t : db.table("task")) {
            t.put("result", 2);
        }
        // RefreshAuditEvent makes the home screen ask for the count again, and with every result
        // set to 2 the badge hides.
        EventBus.getDefault().post(new RefreshAuditEvent());
        AppRunner.idleUntil(() -> b.workNum.getVisibility() == View.GONE);
    }

    @Test
    public void pushNotificationOpensItsScreen() {
        AppRunner.signIn("lina");
        // Type 16 opens WorkListActivity for the 补充结算 function, 3 opens the company certificate
        // screen, and 26 opens MyReviewActivity with key_type 0.
        Activity list = open(16);
        assertTrue(list instanceof WorkListActivity);
        WorkListBean.ChildFunctionListBean item = (WorkListBean.ChildFunctionListBean) list.getIntent().getSerializableExtra("ProjectItem");
        assertEquals("project_replenish_settlement", item.getFunctionKey());
        assertEquals("补充结算", item.getFunctionName());

        Activity cert = open(3);
        assertTrue(cert instanceof CompanyCertificateActivity);
        assertTrue(AppRunner.texts(cert.getWindow().getDecorView()).contains("企业证书"));

        Activity review = open(26);
        assertTrue(review instanceof MyReviewActivity);
        assertEquals(0, review.getIntent().getSerializableExtra("key_type"));

        // a type the app does not know opens nothing
        assertNull(open(99));
    }

    /**
     * Launches MainActivity with the NotificationType extra and returns what it started next; for
     * the unknown type 99 the test expects null.
     */
    private static Activity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("NotificationType", type);
        AppRunner.launch(MainActivity.class, intent);
        return AppRunner.next();
    }

    @Test
    public void oaNoticeOpensTheWorkTabAndKeepsItAfterImSignIn() {
        AppRunner.signIn("lina");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // Type 30 opens no other screen. It selects the work tab, and the checks after IM sign-in
        // show that sign-in leaves that tab selected.
        intent.putExtra("NotificationType", 30);
        MainActivity main = AppRunner.launch(MainActivity.class, intent);
        AppRunner.idleUntil(() -> IMKitClient.account() != null);
        ActivityMainBinding b = AppRunner.binding(main);
        assertEquals(2, b.viewPager.getCurrentItem());
        assertEquals(R.mipmap.ic_work_tab_checked, shadowOf(b.work.getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(main, R.color.tab_unchecked_color), b.conversation.getCurrentTextColor());
    }

    @Test
    public void signedInElsewhereLogsOutOnce() {
        AppRunner.signIn("lina");
        // Built with an ActivityController so the test can drive pause and resume itself.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.idleUntil(() -> IMKitClient.account() != null);
        // the call kit is set up on the first resume with an IM account
        c.pause().resume();
        // The options come from the signed-in account, with a call timeout of 30000 ms.
        assertTrue(CallKitUI.INSTANCE.getInit());
        assertEquals("im1002", CallKitUI.INSTANCE.getOptions().currentUserAccId);
        assertEquals(30000L, CallKitUI.INSTANCE.getOptions().timeOutMillisecond);

        // the answers still on their way land first: a request that one chains after the log-out is
        // refused, with a toast of its own
        AppRunner.settle();
        // Two kick-out statuses in a row still give exactly one toast and one log-out: the cached
        // user is cleared and the log-in screen starts.
        NIMClient.changeStatus(StatusCode.KICK_BY_OTHER_CLIENT);
        NIMClient.changeStatus(StatusCode.KICKOUT);
        AppRunner.idleUntilToast("账号在其他设备登录!");
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(UserManager.getInstance().getUserCached());
        assertTrue(AppRunner.next() instanceof LoginActivity);
    }
}
