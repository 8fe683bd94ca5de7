/*
 * Drives the log-in screen under Robolectric against the stub server, one user action at a time.
 * Each test resets app state through AppRunner and reaches LoginActivity by launching MainActivity
 * with no session. It then fills fields in the view binding, clicks, and idles the main looper
 * until the screen finishes or an expected toast appears. Results are checked on both sides: in
 * the server's "user" table, and in UserManager, IMKitClient and the "userInfo" preferences.
 * startLogin and user are package-visible so RegisterJobsTest can reuse them.
 */
package com.sylenor.engineeringmanager.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseApplication;
import com.sylenor.engineeringmanager.base.global.GlobalConfigRequester;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.widget.CommonTipDialog;
import com.sylenor.engineeringmanager.databinding.ActivityLoginBinding;
import com.sylenor.engineeringmanager.module.common.CommonWebviewActivity;
import com.sylenor.engineeringmanager.module.login.data.net.LoginURL;
import com.sylenor.engineeringmanager.module.login.ui.activity.LoginActivity;
import com.sylenor.engineeringmanager.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** Log-in screen: checks, IM account on first log-in, account choice, saved companies, agreements, mode switch. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * Resets shared state through AppRunner before each test so no test sees what an earlier one
     * left. The tests below depend on this: startLogin needs no saved session, and
     * noSavedNamesNoDropDown needs no saved companies.
     */
    @Before
    public void setUp() {
        AppRunner.reset();
    }

    /** The app's start sends a new user to the log-in screen. */
    static LoginActivity startLogin() {
        // With no session MainActivity finishes itself at once, which the assert checks. The
        // activity it started is then taken as the log-in screen, and the cast fails if anything
        // else was started.
        Activity main = AppRunner.launch(MainActivity.class);
        assertTrue(main.isFinishing());
        return (LoginActivity) AppRunner.next();
    }

    /**
     * Looks up the server's row in the "user" table by userName so tests can see what the server
     * stored, such as accId, imToken, token and password.
     */
    static JSONObject user(String userName) {
        return StubServer.get().db.find("user", "userName", userName);
    }

    /**
     * Returns the newest PopupWindow Robolectric recorded for the application, or null when none
     * was shown; noSavedNamesNoDropDown depends on that null.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void firstLogInCreatesImAccountAndRemembersPassword() {
        LoginActivity login = startLogin();
        ActivityLoginBinding b = AppRunner.binding(login);
        b.mobilePhone.setText("zhangwei");
        b.password.setText("123456");
        // Remember-password is ticked here so that a later LoginActivity prefills the password,
        // which the end of this test checks.
        b.rememberPassword.setChecked(true);
        // Without the agreement tick the click only shows a toast and sends nothing, as
        // checksAndWrongPassword shows.
        b.cbProtocol.setChecked(true);
        b.login.performClick();
        // Log-in is asynchronous, so the looper is idled until the screen finishes; in this test
        // finishing marks a successful log-in.
        AppRunner.idleUntil(login::isFinishing);

        // 服务器为没有 IM 账号的用户创建了账号，app 带着它登录
        JSONObject user = user("zhangwei");
        assertEquals("im1001", user.getString("accId"));
        assertFalse(user.getString("imToken").isEmpty());
        assertEquals("im1001", UserManager.getInstance().getUserCached().getAccId());
        assertEquals("im1001", IMKitClient.account());
        // The app keeps the exact session token the server stored for this user, so later requests
        // carry the server's own value.
        assertEquals(user.getString("token"), UserManager.getInstance().getUserCached().getToken());
        // On success the log-in screen starts MainActivity and finishes itself.
        assertTrue(AppRunner.next() instanceof MainActivity);

        // 下次打开登录页：账号和记住的密码已填好
        ActivityLoginBinding again = AppRunner.binding(AppRunner.launch(LoginActivity.class));
        // A fresh LoginActivity reads the account, password and tick back from storage without any
        // user input.
        assertEquals("zhangwei", again.mobilePhone.getText().toString());
        assertEquals("123456", again.password.getText().toString());
        assertTrue(again.rememberPassword.isChecked());
    }

    @Test
    public void checksAndWrongPassword() {
        LoginActivity login = startLogin();
        ActivityLoginBinding b = AppRunner.binding(login);
        // The checks run in a fixed order: agreement, then account, then password. Each click
        // below fixes one field so that the next message appears.
        b.login.performClick();
        assertEquals("请阅读并同意《服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        b.cbProtocol.setChecked(true);
        b.login.performClick();
        assertEquals("请输入手机号或者账号！", ShadowToast.getTextOfLatestToast());
        b.mobilePhone.setText("lina");
        // A password of only spaces is refused like an empty one, so the check looks past
        // whitespace.
        b.password.setText("  ");
        b.login.performClick();
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());

        // A wrong password for an existing account: the server refuses it, the screen stays open,
        // no user is cached and the server stores no token for lina.
        b.password.setText("654321");
        b.login.performClick();
        AppRunner.idleUntilToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertNull(UserManager.getInstance().getUserCached());
        assertNull(user("lina").getString("token"));
    }

    @Test
    public void phoneWithSeveralAccountsLogsInAsTheChosenOne() {
        LoginActivity login = startLogin();
        ActivityLoginBinding b = AppRunner.binding(login);
        // The phone is typed and focus then moves to the password field; this is how the test
        // brings up the account choice.
        b.mobilePhone.requestFocus();
        b.mobilePhone.setText("13800000001");
        b.password.requestFocus();
        // The account list comes back asynchronously. Once the row shows, the first match
        // (zhangwei) is preselected and a popup lists both accounts linked to 13800000001.
        AppRunner.idleUntil(() -> b.layAccount.getVisibility() == View.VISIBLE);
        assertEquals("zhangwei", b.tvChooseName.getText().toString());
        PopupWindow pop = popup();
        assertTrue(pop.isShowing());
        ListView list = pop.getContentView().findViewById(R.id.lv_popwindow);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("[zhangwei]", AppRunner.texts(list.getAdapter().getView(0, null, list)).toString());
        assertEquals("[zhangwei2]", AppRunner.texts(list.getAdapter().getView(1, null, list)).toString());

        // Clicking position 1 picks zhangwei2, which replaces the shown name and closes the popup.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("zhangwei2", b.tvChooseName.getText().toString());
        assertFalse(pop.isShowing());

        b.password.setText("654321");
        b.cbProtocol.setChecked(true);
        b.login.performClick();
        AppRunner.idleUntil(login::isFinishing);
        // User id 2001 and accId im2001 show the log-in went out for the chosen account rather
        // than for the typed phone. The saved userPhone is also the account name, not the phone
        // number.
        assertEquals(Long.valueOf(2001), UserManager.getInstance().getUserId());
        assertEquals("im2001", user("zhangwei2").getString("accId"));
        SharedPreferences sp = login.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        assertEquals("zhangwei2", sp.getString("userPhone", null));
    }

    @Test
    public void editingThePhoneDropsTheChosenAccount() {
        LoginActivity login = startLogin();
        ActivityLoginBinding b = AppRunner.binding(login);
        b.mobilePhone.requestFocus();
        b.mobilePhone.setText("13800000001");
        b.password.requestFocus();
        AppRunner.idleUntil(() -> b.layAccount.getVisibility() == View.VISIBLE);
        // Removing one digit (13800000001 becomes 1380000000) hides the account row, clears the
        // chosen name and closes the popup at once, with no idling needed.
        b.mobilePhone.setText("1380000000");
        assertEquals(View.GONE, b.layAccount.getVisibility());
        assertEquals("", b.tvChooseName.getText().toString());
        assertFalse(popup().isShowing());
    }

    @Test
    public void companyDropDownFromSavedNames() {
        // Saved companies are a JSON array string under companyList in "userInfo". commit writes
        // it synchronously, before the screen reads it on start.
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("companyList", "[\"示例建设工程有限公司\",\"示例装饰工程有限公司\"]").commit();
        LoginActivity login = startLogin();
        ActivityLoginBinding b = AppRunner.binding(login);
        // Clicking the company field opens a drop-down built from the saved names in array order,
        // so row 0 is the first element.
        b.companyName.performClick();
        PopupWindow pop = popup();
        assertTrue(pop.isShowing());
        ListView list = pop.getContentView().findViewById(R.id.lv_popwindow);
        assertEquals("[示例建设工程有限公司]", AppRunner.texts(list.getAdapter().getView(0, null, list)).toString());
        // Picking row 1 fills the field, closes the popup and shows the clear icon; clicking that
        // icon empties the field again.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("示例装饰工程有限公司", b.companyName.getText().toString());
        assertFalse(pop.isShowing());
        assertEquals(View.VISIBLE, b.ivCompanyClear.getVisibility());
        b.ivCompanyClear.performClick();
        assertEquals("", b.companyName.getText().toString());
    }

    @Test
    public void noSavedNamesNoDropDown() {
        ActivityLoginBinding b = AppRunner.binding(startLogin());
        // With no companyList saved, the click opens no popup at all, so the latest recorded popup
        // is null.
        b.companyName.performClick();
        assertNull(popup());
    }

    @Test
    public void agreementLinksOpenTheServersPages() throws Exception {
        ActivityLoginBinding b = AppRunner.binding(startLogin());
        Spanned text = (Spanned) b.usageProtocol.getText();
        // The agreement text holds two ClickableSpans in text order, service agreement then
        // privacy policy, so titles[i] lines up with links[i].
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        String[] titles = {"服务协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            // Each click starts CommonWebviewActivity with key_title and key_url extras. The title
            // is shown on screen, and the WebView loads exactly the key_url.
            links[i].onClick(b.usageProtocol);
            CommonWebviewActivity web = (CommonWebviewActivity) AppRunner.next();
            assertEquals(titles[i], web.getIntent().getStringExtra("key_title"));
            assertTrue(AppRunner.texts(web.getWindow().getDecorView()).contains(titles[i]));
            String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_common)).getLastLoadedUrl();
            assertEquals(web.getIntent().getStringExtra("key_url"), url);
            // 页面由本机的服务器提供
            assertTrue(url.startsWith(StubServer.HOST + "/"));
            // The page is then fetched over HTTP: the status must be 200 and the UTF-8 body must
            // contain the same title.
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(titles[i]));
            }
        }
    }

    @Test
    public void twentyTapsSwitchToDebugModeStillOnThisMachine() {
        LoginActivity login = startLogin();
        ActivityLoginBinding b = AppRunner.binding(login);
        // Nineteen logo taps show nothing; only the twentieth opens the confirm dialog that states
        // production mode.
        for (int i = 0; i < 19; i++) {
            b.layoutLogo.performClick();
        }
        assertNull(ShadowDialog.getLatestDialog());
        b.layoutLogo.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonTipDialog && dialog.isShowing());
        assertTrue(AppRunner.texts(dialog.getWindow().getDecorView()).contains("现在是生产模式\n点击确认切换到调试模式！"));
        // The log-in URL is saved before switching, to show below that switching modes leaves it
        // unchanged.
        String production = LoginURL.login();

        // Confirming shows a toast, finishes the log-in screen, sets BaseApplication.DEBUG and the
        // stored debug flag, yet LoginURL.login() still points at the stub server host.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals("已经切换到 调试模式", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertTrue(BaseApplication.DEBUG);
        assertTrue(new GlobalConfigRequester().isDebugMode(login));
        assertEquals(production, LoginURL.login());
        assertTrue(production.startsWith(StubServer.HOST + "/"));

        // 调试模式下从头登录照常可用
        LoginActivity again = startLogin();
        ActivityLoginBinding b2 = AppRunner.binding(again);
        b2.mobilePhone.setText("lina");
        b2.password.setText("123456");
        b2.cbProtocol.setChecked(true);
        b2.login.performClick();
        AppRunner.idleUntil(again::isFinishing);
        assertNotNull(UserManager.getInstance().getUserCached());
    }

    @Test
    public void cancelKeepsTheModeAndRestartsTheCount() {
        LoginActivity login = startLogin();
        ActivityLoginBinding b = AppRunner.binding(login);
        for (int i = 0; i < 20; i++) {
            b.layoutLogo.performClick();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel dismisses the dialog and leaves both the mode and the log-in screen as they were.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(new GlobalConfigRequester().isDebugMode(login));
        assertFalse(login.isFinishing());
        // The tap count starts over after cancel: 19 more taps keep the dialog closed, and the
        // 20th shows the same dialog instance again.
        for (int i = 0; i < 19; i++) {
            b.layoutLogo.performClick();
        }
        assertFalse(dialog.isShowing());
        b.layoutLogo.performClick();
        assertTrue(dialog.isShowing());
    }
}
