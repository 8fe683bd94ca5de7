/*
 * Tests two IM pieces. The first is the HMS push service, which is found by resolving its intent
 * action and then has its callbacks called directly, with the resulting log lines checked. The
 * second is the chat-kit report screen. Both report tests use pickReason, which taps a reason and
 * advances the main looper by one second. Online, the report screen toasts success and finishes;
 * with no active network it toasts a network warning and stays open.
 */
package com.sylenor.engineeringmanager.module.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import com.huawei.hms.push.RemoteMessage;
import com.netease.yunxin.kit.chatkit.ui.page.ChatReportActivity;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.module.im.push.HWPushMessageService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** IM: the push service's callbacks and reporting a chat. */
@RunWith(RobolectricTestRunner.class)
public class PushAndChatReportTest {

    @Before
    public void setUp() {
        // Resets AppRunner before every test.
        AppRunner.reset();
    }

    @Test
    public void pushServiceIsFoundAndLogsItsCallbacks() {
        // 推送服务按 HMS 的 action 找到本应用的服务
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so the first match has to be its own service.
        Intent event = new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(HWPushMessageService.class.getName(), found.get(0).serviceInfo.name);
        // create() runs the service's onCreate with the event intent; the callbacks are then
        // called directly, just as the push SDK would call them.
        HWPushMessageService service = Robolectric.buildService(HWPushMessageService.class, event).create().get();
        service.onNewToken("token-1");
        service.onMessageReceived(new RemoteMessage());
        service.onSendError("m1", new Exception("timeout"));
        // Each callback logs one line under this tag, in call order, each starting with a space.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("HWPushMessageService");
        assertEquals(" onNewToken, token=token-1", logs.get(0).msg);
        assertEquals(" onMessageReceived", logs.get(1).msg);
        assertEquals(" onSendError, m1", logs.get(2).msg);
    }

    @Test
    public void reportIsSubmitted() {
        ChatReportActivity report = AppRunner.launch(ChatReportActivity.class);
        assertTrue(AppRunner.texts(report.getWindow().getDecorView()).contains("举报/投诉"));
        ListView reasons = pickReason(report, 1);
        // Six reasons are listed; the one at position 1 was tapped.
        assertEquals(6, reasons.getAdapter().getCount());
        assertEquals("提交成功，我们将尽快核实并处理！", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportOfflineAsksForTheNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        ChatReportActivity report = AppRunner.launch(ChatReportActivity.class);
        pickReason(report, 4);
        assertEquals("请检查连接网络", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());
    }

    /** 点一条举报原因，等待一秒的提交 */
    private static ListView pickReason(ChatReportActivity report, int position) {
        // lvContent comes from the chat-kit library's R class, not this app's.
        ListView reasons = report.findViewById(com.netease.yunxin.kit.chatkit.ui.R.id.lvContent);
        reasons.performItemClick(reasons.getAdapter().getView(position, null, reasons), position, position);
        // Runs every task the main looper has due within that second before the caller checks the
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return reasons;
    }
}
