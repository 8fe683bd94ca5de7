/*
 * Covers the register form in its two uses, registering a new company (立即注册) and replacing a
 * forgotten password (忘记密码), and then the success screen. openForm goes from a LoginActivity to
 * RegisterUserActivity and waits for the captcha image. getSmsCode enters the phone and image
 * code, asks for the SMS code and types the code LoginApi recorded. register chains these into a
 * full registration that ends on RegisterSuccessActivity. Outcomes are checked in the stub
 * server's Db and LoginApi's recorded codes, and the new credentials are then tried on the log-in
 * screen.
 */
package com.sylenor.engineeringmanager.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.databinding.ActivityLoginBinding;
import com.sylenor.engineeringmanager.databinding.ActivityRegisterSuccessBinding;
import com.sylenor.engineeringmanager.databinding.ActivityRegisterUserBinding;
import com.sylenor.engineeringmanager.module.login.ui.activity.LoginActivity;
import com.sylenor.engineeringmanager.module.login.ui.activity.RegisterSuccessActivity;
import com.sylenor.engineeringmanager.module.login.ui.activity.RegisterUserActivity;
import com.sylenor.engineeringmanager.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Db;
import stubserver.LoginApi;
import stubserver.StubServer;

/** Register a company, reset a forgotten password, the register result. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    /**
     * The company name used for registration; registerACompany finds the tenant row by it, and the
     * success screen shows it.
     */
    private static final String TENANT = "测试路桥工程有限公司";
    /**
     * The phone of the new administrator, which also becomes the userName, as registerACompany
     * checks.
     */
    private static final String PHONE = "13900000009";

    @Before
    public void setUp() {
        AppRunner.reset();
    }

    /** From the log-in screen to the form (立即注册 or 忘记密码), once its captcha image has arrived. */
    private static RegisterUserActivity openForm(LoginActivity login, boolean forgot) {
        ActivityLoginBinding b = AppRunner.binding(login);
        // The forgot path clicks its link directly, while the register path first ticks the
        // agreement box on the log-in screen.
        if (forgot) {
            b.forgetPassword.performClick();
        } else {
            b.cbProtocol.setChecked(true);
            b.tvRegistered.performClick();
        }
        RegisterUserActivity form = (RegisterUserActivity) AppRunner.next();
        ActivityRegisterUserBinding f = AppRunner.binding(form);
        // The captcha image loads asynchronously. Waiting for its drawable ensures a captcha has
        // been issued before anyone reads LoginApi.lastCaptchaCode().
        AppRunner.idleUntil(() -> f.ivGetNumCode.getDrawable() != null);
        return form;
    }

    /** Types the image code shown, asks for the SMS code and types the code the server sent. */
    private static void getSmsCode(ActivityRegisterUserBinding f, String phone) {
        f.mobilePhone.setText(phone);
        // The expected captcha text is read from the stub server, not from the image.
        f.imageCode.setText(LoginApi.lastCaptchaCode());
        f.getVerifyCode.performClick();
        // The confirming toast puts the phone on a second line. The SMS code is read only after
        // that toast, once the server has issued it.
        AppRunner.idleUntilToast("验证码已发送至手机\n" + phone);
        f.verifyCode.setText(LoginApi.lastSmsCode(phone));
    }

    /** Registration through the form: the success screen it ends on. */
    private static RegisterSuccessActivity register() {
        RegisterUserActivity form = openForm(LoginJobsTest.startLogin(), false);
        ActivityRegisterUserBinding f = AppRunner.binding(form);
        f.tenantName.setText(TENANT);
        getSmsCode(f, PHONE);
        f.password.setText("pw8888");
        f.passwordSure.setText("pw8888");
        // 未勾选协议：不提交
        f.tvRegister.performClick();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // settle lets pending work run, so the finishing check below would catch a submit that
        // still went through.
        AppRunner.settle();
        assertFalse(form.isFinishing());
        f.cbProtocol.setChecked(true);
        f.tvRegister.performClick();
        // With the box ticked the form submits and finishes, and the next activity is the success
        // screen.
        AppRunner.idleUntil(form::isFinishing);
        return (RegisterSuccessActivity) AppRunner.next();
    }

    @Test
    public void registerACompany() {
        RegisterSuccessActivity done = register();
        assertFalse(done.isFinishing());

        Db db = StubServer.get().db;
        JSONObject tenant = db.find("tenant", "tenantName", TENANT);
        JSONObject user = db.find("user", "mobile", PHONE);
        // The new user belongs to the new tenant, has the phone as its userName, and has the
        // password stored as typed.
        assertEquals(tenant.get("tenantId"), user.get("tenantId"));
        assertEquals(PHONE, user.getString("userName"));
        assertEquals("pw8888", user.getString("password"));
        // 验证码用过即失效
        assertNull(LoginApi.lastSmsCode(PHONE));
    }

    @Test
    public void captchaIsAnImageAndIsChecked() {
        RegisterUserActivity form = openForm(LoginJobsTest.startLogin(), false);
        ActivityRegisterUserBinding f = AppRunner.binding(form);
        // The captcha is a real bitmap, 120 pixels wide.
        assertEquals(120, ((BitmapDrawable) f.ivGetNumCode.getDrawable()).getBitmap().getWidth());
        f.tenantName.setText(TENANT);
        f.mobilePhone.setText(PHONE);
        // No image code was typed, so the click only shows a toast and sends no request.
        f.getVerifyCode.performClick();
        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        // 没有发出请求，等待框不留在表单上
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());

        String code = LoginApi.lastCaptchaCode();
        // The wrong code is whichever of 0000 and 1111 differs from the real one, so it is wrong
        // whatever code the server chose.
        f.imageCode.setText(code.equals("0000") ? "1111" : "0000");
        f.getVerifyCode.performClick();
        // The server refuses the code: no SMS code is issued for the phone and the waiting dialog
        // is closed again.
        AppRunner.idleUntilToast("图形验证码错误");
        assertNull(LoginApi.lastSmsCode(PHONE));
        assertFalse(progress.isShowing());
    }

    @Test
    public void forgottenPasswordIsReplaced() {
        LoginActivity login = LoginJobsTest.startLogin();
        RegisterUserActivity form = openForm(login, true);
        ActivityRegisterUserBinding f = AppRunner.binding(form);
        assertTrue(AppRunner.texts(f.getRoot()).contains("忘记密码"));
        // In forgot mode the form shows its 忘记密码 title and hides the company field; it asks for an
        // account name instead.
        assertEquals(View.GONE, f.tenantName.getVisibility());
        f.userName.setText("zhangwei");
        // 13800000001 is the phone linked to zhangwei, as the account choice in LoginJobsTest
        // shows.
        getSmsCode(f, "13800000001");
        f.password.setText("new2024");
        f.passwordSure.setText("new2024");
        // No agreement tick is given here. The same submit button replaces the password, finishes
        // the form and shows 密码已修改.
        f.tvRegister.performClick();
        AppRunner.idleUntil(form::isFinishing);
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());
        assertEquals("new2024", LoginJobsTest.user("zhangwei").getString("password"));

        // 回到登录页：旧密码不再可用，新密码可以
        ActivityLoginBinding b = AppRunner.binding(login);
        // The LoginActivity that opened the form is still open and usable after the form finishes.
        b.mobilePhone.setText("zhangwei");
        b.password.setText("123456");
        b.cbProtocol.setChecked(true);
        b.login.performClick();
        AppRunner.idleUntilToast("账号或密码错误");
        b.password.setText("new2024");
        b.login.performClick();
        AppRunner.idleUntil(login::isFinishing);
        // User id 1001 is zhangwei's row, so the new password opened that account.
        assertEquals(Long.valueOf(1001), UserManager.getInstance().getUserId());
    }

    @Test
    public void accountIsNeededForTheCode() {
        RegisterUserActivity form = openForm(LoginJobsTest.startLogin(), true);
        ActivityRegisterUserBinding f = AppRunner.binding(form);
        f.mobilePhone.setText("13800000001");
        f.imageCode.setText(LoginApi.lastCaptchaCode());
        // Forgot mode checks the account name before sending anything. Without it there is only a
        // toast, no open waiting dialog and no SMS code for the phone.
        f.getVerifyCode.performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(LoginApi.lastSmsCode("13800000001"));
    }

    @Test
    public void registerResultShowsCopiesAndLeadsToLogIn() {
        RegisterSuccessActivity done = register();
        ActivityRegisterSuccessBinding s = AppRunner.binding(done);
        assertEquals("用户名称：" + TENANT, s.tvTenant.getText().toString());
        ListView list = s.listview;
        // The list has one row per created account; here only the administrator, whose password is
        // shown as set by the user.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("[管理员账号, 账号：, " + PHONE + ", 密码：, (用户自行设置)]",
                AppRunner.texts(list.getAdapter().getView(0, null, list)).toString());

        // Copy shows 复制成功 and puts a text block with the tenant and administrator lines on the
        // clipboard as its first item.
        s.tvCopy.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[工部商书]\n用户名称：\n" + TENANT + "\n管理员账号\n账号:" + PHONE + "\n密码:(用户自行设置)\n",
                cm.getPrimaryClip().getItemAt(0).getText().toString());

        // 立即登录：用新账号登录，首次登录时服务器为它建 IM 账号
        s.tvLogin.performClick();
        // 立即登录 starts a new LoginActivity.
        LoginActivity login = (LoginActivity) AppRunner.next();
        ActivityLoginBinding b = AppRunner.binding(login);
        b.mobilePhone.setText(PHONE);
        b.password.setText("pw8888");
        b.cbProtocol.setChecked(true);
        b.login.performClick();
        AppRunner.idleUntil(login::isFinishing);
        assertTrue(AppRunner.next() instanceof MainActivity);
        JSONObject user = StubServer.get().db.find("user", "mobile", PHONE);
        // The session's user id matches the new server row, and the account now has a non-empty
        // accId.
        assertEquals(user.get("userId"), UserManager.getInstance().getUserCached().getUserId());
        assertFalse(user.getString("accId").isEmpty());
    }
}
