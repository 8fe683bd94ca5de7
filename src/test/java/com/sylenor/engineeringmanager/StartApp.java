package com.sylenor.engineeringmanager;

import android.app.Activity;

import com.sylenor.engineeringmanager.module.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/**
 * The app's start (README): launches the launcher activity with the stub server up, follows the
 * activity it opens, saves a PNG of the screen and prints the texts shown. Runs no job by itself.
 * Its name matches no test pattern, so `mvn test` leaves it out; `mvn test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Activity shown = AppRunner.launch(MainActivity.class);
        Activity next;
        while (shown.isFinishing() && (next = AppRunner.next()) != null) {
            shown = next;
        }
        AppRunner.idleUntil(() -> true);
        File png = AppRunner.screenshot(shown, "start");
        System.out.println("StartApp: " + shown.getClass().getSimpleName() + " shown, saved " + png.getAbsolutePath());
        System.out.println("StartApp: texts " + AppRunner.texts(shown.getWindow().getDecorView()));
    }
}
