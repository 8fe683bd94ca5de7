/*
 * Drives the change-password flow end to end. openSettings logs a seed user in with 123456 on the
 * login screen, switches to the mine tab and opens settings; openChangePassword opens the form
 * from there. One test changes lina's password and reads it back from the stub server's user row,
 * then logs out and shows that only the new password logs in. The other test walks through the
 * form's checks and a wrong old password, which leaves the stored password unchanged and the user
 * still cached.
 */
package com.sylenor.engineeringmanager.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.databinding.ActivityChangePasswordBinding;
import com.sylenor.engineeringmanager.databinding.ActivityLoginBinding;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.ActivityMineSettingBinding;
import com.sylenor.engineeringmanager.databinding.FragmentMineBinding;
import com.sylenor.engineeringmanager.module.login.ui.activity.ChangePasswordActivity;
import com.sylenor.engineeringmanager.module.login.ui.activity.LoginActivity;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.MineFragment;
import com.sylenor.engineeringmanager.module.setting.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the password from the mine tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Before
    public void setUp() {
        // Resets AppRunner before every test.
        AppRunner.reset();
    }

    /** From the start: log in → home → 我的 → 设置; returns the settings screen. */
    private static SettingActivity openSettings(String userName) {
        LoginActivity login = LoginJobsTest.startLogin();
        ActivityLoginBinding b = AppRunner.binding(login);
        b.mobilePhone.setText(userName);
        b.password.setText("123456");
        b.cbProtocol.setChecked(true);
        b.login.performClick();
        // On success the login screen finishes itself, and the next started activity is the home
        // screen.
        AppRunner.idleUntil(login::isFinishing);
        MainActivity main = (MainActivity) AppRunner.next();
        ActivityMainBinding m = AppRunner.binding(main);
        // Switching to the mine tab adds a MineFragment, which the loop picks out of the fragment
        // manager.
        m.myselfBtnGroup.performClick();
        MineFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        FragmentMineBinding mb = AppRunner.binding(mine);
        mb.settingLl.performClick();
        // The settings screen stays open under the password form and is used again later for
        // logging out.
        return (SettingActivity) AppRunner.next();
    }

    private static ChangePasswordActivity openChangePassword(SettingActivity settings) {
        ActivityMineSettingBinding s = AppRunner.binding(settings);
        s.layoutChangePassword.performClick();
        return (ChangePasswordActivity) AppRunner.next();
    }

    @Test
    public void newPasswordReplacesTheOldOne() {
        SettingActivity settings = openSettings("lina");
        ChangePasswordActivity change = openChangePassword(settings);
        ActivityChangePasswordBinding c = AppRunner.binding(change);
        c.etOldPassword.setText("123456");
        c.etNewPassword.setText("lina2024");
        c.etNewPasswordAgain.setText("lina2024");
        c.btnConfirm.performClick();
        // The form finishes only on success; the toast and the stored password are checked
        // afterwards.
        AppRunner.idleUntil(change::isFinishing);
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());
        // Reads the server's user row, so the new password has reached the server.
        assertEquals("lina2024", LoginJobsTest.user("lina").getString("password"));

        // 退出登录后：旧密码不再可用，新密码可以
        ActivityMineSettingBinding s = AppRunner.binding(settings);
        // Lets pending work finish after returning to settings, before logout is tapped.
        AppRunner.settle();
        // Logging out starts the login screen.
        s.tvLogout.performClick();
        LoginActivity login = (LoginActivity) AppRunner.next();
        ActivityLoginBinding b = AppRunner.binding(login);
        b.mobilePhone.setText("lina");
        b.password.setText("123456");
        b.cbProtocol.setChecked(true);
        b.login.performClick();
        // The old password is now rejected with this toast, and the screen stays open.
        AppRunner.idleUntilToast("账号或密码错误");
        b.password.setText("lina2024");
        b.login.performClick();
        AppRunner.idleUntil(login::isFinishing);
        // 1002 is lina's user id, so this login succeeded as her.
        assertEquals(Long.valueOf(1002), UserManager.getInstance().getUserId());
    }

    @Test
    public void checksAndWrongOldPassword() {
        ChangePasswordActivity change = openChangePassword(openSettings("zhangwei"));
        ActivityChangePasswordBinding c = AppRunner.binding(change);
        // These checks toast with no wait: each assertion follows its tap directly.
        c.btnConfirm.performClick();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        c.etOldPassword.setText("000000");
        c.etNewPassword.setText("abc123");
        // The confirmation abc12 is one character short of abc123.
        c.etNewPasswordAgain.setText("abc12");
        c.btnConfirm.performClick();
        assertEquals("您输入的确认密码和新密码不一致", ShadowToast.getTextOfLatestToast());

        c.etNewPasswordAgain.setText("abc123");
        c.btnConfirm.performClick();
        // With the form's checks passed, the server's 原密码错误 answer arrives asynchronously, so it
        // needs a wait.
        AppRunner.idleUntilToast("原密码错误");
        assertFalse(change.isFinishing());
        assertEquals("123456", LoginJobsTest.user("zhangwei").getString("password"));
        // The failed change leaves the user signed in.
        assertTrue(UserManager.getInstance().getUserCached() != null);
    }
}
