/*
 * Drives log-in end to end under Robolectric against the stub server, using AppRunner to create
 * each activity the app starts.
 */
package com.sylenor.engineeringmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.databinding.ActivityLoginBinding;
import com.sylenor.engineeringmanager.module.login.ui.activity.LoginActivity;
import com.sylenor.engineeringmanager.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: a new user is sent to log-in and, once logged in, reaches the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Puts the stub server back at its seed and clears any signed-in user, so MainActivity
        // finds nobody logged in.
        AppRunner.reset();
    }

    @Test
    public void newUserLogsInFromTheStartAndReachesHome() throws Exception {
        Activity main = AppRunner.launch(MainActivity.class);
        // With no user, MainActivity finishes in onCreate, and the activity it started is created
        // from its intent by AppRunner.next.
        assertTrue(main.isFinishing());
        LoginActivity login = (LoginActivity) AppRunner.next();
        ActivityLoginBinding b = AppRunner.binding(login);
        b.mobilePhone.setText("lina");
        b.password.setText("123456");
        b.cbProtocol.setChecked(true);
        b.login.performClick();
        // The log-in answer arrives from a worker thread; idleUntil keeps running the main looper
        // until the log-in screen closes.
        AppRunner.idleUntil(login::isFinishing);
        // The stored user id has to match the seeded account, which shows the session was saved
        // before the next screen opened.
        assertEquals(Long.valueOf(1002), UserManager.getInstance().getUserId());
        Activity home = AppRunner.next();
        assertTrue(home instanceof MainActivity);
        assertFalse(home.isFinishing());
    }
}
