/*
 * Checks services MainActivity runs after a signed-in start. They are the bid-opening reminder and
 * its mute for today, the new bidding activity tip, and the dictionary fetch and cache. Also
 * covered are the version check with download and install, and the chat partner lookup by IM
 * account. Each test seeds the stub server's Db, reaches the home screen through
 * MainScreenTest.home, and idles until the expected dialog or view state. Results are read from
 * dialogs, bindings, UserManager and the system-reminder SharedPreferences. Sticky EventBus events
 * are removed before each test along with AppRunner.reset, so nothing posted in an earlier test
 * reaches a new one.
 */
package com.sylenor.engineeringmanager.module.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.yunxin.kit.chatkit.ui.page.event.AccidEvent;
import com.netease.yunxin.kit.chatkit.ui.page.event.ChatPersonEvent;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.bean.DictionaryBean;
import com.sylenor.engineeringmanager.base.global.SPStorageKey;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.QueryDictionaryUtil;
import com.sylenor.engineeringmanager.base.version.DownloadApkDialog;
import com.sylenor.engineeringmanager.base.version.VersionHintDialog;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.FragmentMineBinding;
import com.sylenor.engineeringmanager.module.main.ui.dialog.AlertTodoDialog;
import com.sylenor.engineeringmanager.module.main.ui.fragment.MineFragment;
import com.sylenor.engineeringmanager.module.mine.ui.activity.BiddingRewardedActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** Services of the home screen: reminders, bidding tip, dictionary, version, chat partner. */
@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to place bid-open dates
     * relative to now.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void setUp() {
        AppRunner.reset();
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Reads a value from the preferences file that SPStorageKey names for system reminders; a
     * missing key gives an empty string.
     */
    private static String reminds(String key) {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences(SPStorageKey.getSystemRemindeSharedPreferencesName(), Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /**
     * Builds a project_base_info row. JSONObject(true) keeps the keys in insertion order.
     */
    private static JSONObject project(long id, long tenantId, String name, long bidOpenDate) {
        JSONObject p = new JSONObject(true);
        p.put("id", id);
        p.put("tenantId", tenantId);
        p.put("projectName", name);
        p.put("bidOpenDate", bidOpenDate);
        return p;
    }

    @Test
    public void bidOpeningReminderUntilMutedForToday() {
        Db db = StubServer.get().db;
        long now = System.currentTimeMillis();
        // Of the three projects only 9001 should be listed: 9002 opened three days ago, and 9003
        // belongs to tenant 2, another company.
        db.insert("project_base_info", project(9001, 1, "城南道路改造工程", now + 2 * DAY));
        db.insert("project_base_info", project(9002, 1, "已开标的项目", now - 3 * DAY));
        db.insert("project_base_info", project(9003, 2, "别家公司的项目", now + DAY));

        MainScreenTest.home("lina");
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertTodoDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.lv_content);
        assertEquals(1, list.getAdapter().getCount());
        List<String> row = AppRunner.texts(list.getAdapter().getView(0, null, list));
        assertTrue(row.contains("城南道路改造工程"));
        // A bid date of now plus two days is shown as 2天后.
        assertTrue(row.contains("2天后"));

        TextView mute = dialog.findViewById(R.id.tv_choice1);
        assertEquals("今日不再提醒", mute.getText().toString());
        // Muting closes the dialog and stores today's date as yyyy-MM-dd under BID_OPENING. The
        // second launch below shows no reminder while that date is today.
        mute.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(DateUtil.getFormatDate(now, "yyyy-MM-dd"), reminds("BID_OPENING"));

        // opened again today: no reminder
        ShadowDialog.reset();
        MainActivity again = AppRunner.launch(MainActivity.class);
        ActivityMainBinding b = AppRunner.binding(again);
        // mineTip turning visible is used as the sign that the second start's requests have come
        // back. settle then lets the rest finish before the check that no dialog appeared.
        AppRunner.idleUntil(() -> b.mineTip.getVisibility() == View.VISIBLE);
        AppRunner.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newBiddingActivityTipUntilSeen() {
        MainActivity main = MainScreenTest.home("lina");
        ActivityMainBinding b = AppRunner.binding(main);
        AppRunner.idleUntil(() -> b.mineTip.getVisibility() == View.VISIBLE);
        b.myselfBtnGroup.performClick();
        FragmentMineBinding mine = AppRunner.binding(MainScreenTest.page(main, MineFragment.class));
        // The tip shows on the Mine page as well as on the tab.
        assertEquals(View.VISIBLE, mine.newBiddingTip.getVisibility());

        // Opening the bidding activity screen counts as seeing it. Both tips go, and the
        // updateTime 1717200000000 is saved under NEW_BIDDING_TIME.
        mine.settingActivityBidding.performClick();
        assertTrue(AppRunner.next() instanceof BiddingRewardedActivity);
        AppRunner.idleUntil(() -> b.mineTip.getVisibility() == View.GONE);
        assertEquals(View.GONE, mine.newBiddingTip.getVisibility());
        assertEquals("1717200000000", reminds("NEW_BIDDING_TIME"));

        // a newer activity on the server: the tip is back on the next start
        JSONObject activity = new JSONObject(true);
        // updateTime 1717300000000 is later than the saved 1717200000000, so the next start shows
        // the tip again.
        activity.put("id", 2);
        activity.put("title", "第二期有奖竞标");
        activity.put("updateTime", 1717300000000L);
        StubServer.get().db.insert("bidding_activity", activity);
        MainActivity again = AppRunner.launch(MainActivity.class);
        ActivityMainBinding b2 = AppRunner.binding(again);
        AppRunner.idleUntil(() -> b2.mineTip.getVisibility() == View.VISIBLE);
    }

    @Test
    public void dictionaryIsFetchedAndCached() {
        MainScreenTest.home("lina");
        // The dictionary arrives after the home screen opens, and it keeps one DictionaryBean per
        // dict_data row.
        AppRunner.idleUntil(() -> !UserManager.getInstance().getDictionary().isEmpty());
        List<DictionaryBean> dictionary = UserManager.getInstance().getDictionary();
        assertEquals(StubServer.get().db.table("dict_data").size(), dictionary.size());
        // The same value 2 gives different labels for different dictionary types, so the lookup
        // depends on the type as well as the field and value.
        assertEquals("专业分包合同", QueryDictionaryUtil.getLabel(dictionary, "project_construction_contract", "contractType", "2"));
        assertEquals("设备租赁合同", QueryDictionaryUtil.getLabel(dictionary, "project_supplier_contract", "contractType", "2"));
        assertEquals("已确认", QueryDictionaryUtil.getLabel(dictionary, "isConfirm", "1"));

        // the session is no longer valid: the refused request keeps the saved dictionary
        StubServer.get().db.find("user", "userName", "lina").put("token", "expired");
        StubServer.get().db.table("dict_data").clear();
        AppRunner.launch(MainActivity.class);
        AppRunner.idleUntilToast("登录已过期");
        AppRunner.settle();
        assertEquals(dictionary.size(), UserManager.getInstance().getDictionary().size());
    }

    /**
     * Builds an app_version row. force 1 marks a forced upgrade, as
     * refusingAForcedUpgradeClosesTheApp shows, and the versionName is built as 1.<code>.0.
     */
    private static JSONObject version(int code, int force) {
        JSONObject v = new JSONObject(true);
        v.put("versionCode", code);
        v.put("versionName", "1." + code + ".0");
        v.put("versionDesc", "修复已知问题");
        v.put("isForceUpgrade", force);
        return v;
    }

    @Test
    public void newVersionIsDownloadedAndInstalled() throws Exception {
        StubServer.get().db.insert("app_version", version(2, 0));
        MainActivity main = MainScreenTest.home("lina");
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionHintDialog);
        Dialog hint = ShadowDialog.getLatestDialog();
        // The hint text shows the versionCode and the versionDesc.
        assertEquals("发现新版本：2\n更新内容:\n修复已知问题", ((TextView) hint.findViewById(R.id.tx_content)).getText().toString());
        TextView upgrade = hint.findViewById(R.id.btn_choice2);
        assertEquals("立即升级", upgrade.getText().toString());

        // installing from this app is not allowed yet: its settings screen opens first
        upgrade.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertTrue(hint.isShowing());

        // Once installs from this package are allowed, the same button closes the hint and opens
        // DownloadApkDialog, which closes itself when the download ends.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        upgrade.performClick();
        assertFalse(hint.isShowing());
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download instanceof DownloadApkDialog);
        AppRunner.idleUntil(() -> !download.isShowing());
        AppRunner.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The install intent is ACTION_VIEW with the APK MIME type. The file saved in the app's
        // external Documents directory must match, byte for byte, the file the stub server holds
        // under /app/download/engineering-manager-2.apk.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] saved = Files.readAllBytes(new File(main.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "engineering-manager-2.apk").toPath());
        assertArrayEquals(StubServer.get().db.files.get("/app/download/engineering-manager-2.apk"), saved);
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusingAForcedUpgradeClosesTheApp() {
        // versionCode 3 with force 1, a forced upgrade.
        StubServer.get().db.insert("app_version", version(3, 1));
        MainActivity main = MainScreenTest.home("lina");
        AppRunner.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionHintDialog);
        TextView refuse = ShadowDialog.getLatestDialog().findViewById(R.id.btn_choice1);
        assertEquals("残忍拒绝", refuse.getText().toString());
        // Refusing a forced upgrade finishes MainActivity.
        refuse.performClick();
        assertTrue(main.isFinishing());
    }

    public static class ChatListener {
        final List<ChatPersonEvent> events = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onChatPerson(ChatPersonEvent event) {
            events.add(event);
        }
    }

    @Test
    public void chatPartnerIsLookedUpByImAccount() {
        // Gives zhangwei the IM account im1001 so the lookup by account can find him.
        StubServer.get().db.find("user", "userName", "zhangwei").put("accId", "im1001");
        MainScreenTest.home("lina");
        ChatListener listener = new ChatListener();
        // Registered after home and unregistered in finally, so the listener does not stay on the
        // default bus for later tests.
        EventBus.getDefault().register(listener);
        try {
            // an account the server does not know: nothing for the chat page
            EventBus.getDefault().post(new AccidEvent("im9999"));
            // settle lets the lookup for the unknown account finish before the check that no event
            // arrived.
            AppRunner.settle();
            assertTrue(listener.events.isEmpty());

            // For a known account exactly the expected event arrives, carrying the accId and the
            // display name 张伟 from the server.
            EventBus.getDefault().post(new AccidEvent("im1001"));
            AppRunner.idleUntil(() -> !listener.events.isEmpty());
            assertEquals("im1001", listener.events.get(0).getChatPerson().getAccId());
            assertEquals("张伟", listener.events.get(0).getChatPerson().getName());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }
}
