package com.sylenor.engineeringmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.process.LogoutLoginProcessor;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.module.login.ui.activity.RegisterUserActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import stubserver.Db;
import stubserver.LoginApi;
import stubserver.StubServer;

/**
 * Test helper: runs the app's activities under Robolectric as Android would (an activity that another
 * one starts is created from that intent) and waits for the stub server's answers on the main looper.
 */
public final class AppRunner {

    /** How long a wait for the app lasts at most, in real time (a loaded machine is slow). */
    private static final long WAIT_MILLIS = 30000;

    private AppRunner() {
    }

    /** A fresh start: the stub server back at its seed, nobody signed in, no saved settings. */
    public static void reset() {
        StubServer.start().reset();
        NIMClient.reset();
        UserManager.getInstance().clearInfo();
        new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, "shared_prefs").delete();
        ShadowToast.reset();
        // a new event bus: the screens of earlier tests and their sticky events are left behind
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        CallKitUI.destroy();
        // FileProvider keeps the folders of the first test's app; each test has a new data folder
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /**
     * Signs a seeded user in as a finished log-in leaves the app (token from the stub server, IM
     * account set), so a test can start from the home screen; returns the saved user.
     */
    public static Person signIn(String userName) {
        Db db = StubServer.get().db;
        JSONObject user = db.find("user", "userName", userName);
        user.put("token", UUID.randomUUID().toString().replace("-", ""));
        if (user.getString("accId") == null || user.getString("accId").isEmpty()) {
            user.put("accId", "im" + user.get("userId"));
            user.put("imToken", UUID.randomUUID().toString());
        }
        Person person = JSON.parseObject(LoginApi.session(db, user).toJSONString(), Person.class);
        LogoutLoginProcessor.loginFromNetwork(RuntimeEnvironment.getApplication(), person.getToken(), person);
        return person;
    }

    /** Creates the activity and, as Android does, shows it only when it did not finish in onCreate. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).create();
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible();
        }
        return controller.get();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /**
     * The first activity of that class among those the app starts next, each created from its intent
     * as Android would; null when none of them is one.
     */
    public static <T extends Activity> T nextOf(Class<T> cls) {
        Activity next;
        do {
            next = next();
        } while (next != null && !cls.isInstance(next));
        return cls.cast(next);
    }

    /** The activity that the app started last, created from its intent; null when none was started. */
    @SuppressWarnings("unchecked")
    public static Activity next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The end of a test: stops the register screen's countdown and waits until no thread runs the
     * app's code (a request, an upload, an image on its way), so nothing of this test reaches the next.
     */
    static void finish() {
        Timer countdown = ReflectionHelpers.getStaticField(RegisterUserActivity.class, "countDownTimer");
        if (countdown != null) {
            countdown.cancel();
        }
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (appThreadsBusy() && System.currentTimeMillis() < end) {
            sleep();
        }
    }

    /** Whether another thread runs the app's code now, or did a moment ago (a task just handed on). */
    private static boolean appThreadsBusy() {
        for (int i = 0; i < 2; i++) {
            for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
                if (e.getKey() != Thread.currentThread() && runsAppCode(e.getValue())) {
                    return true;
                }
            }
            sleep();
        }
        return false;
    }

    private static boolean runsAppCode(StackTraceElement[] stack) {
        for (StackTraceElement frame : stack) {
            String name = frame.getClassName();
            if (name.startsWith("com.sylenor.") || name.startsWith("com.draggable.") || name.startsWith("com.netease.")) {
                return true;
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from worker threads). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (true) {
            // the clock moves as it would on a device, so delayed and animated work (refresh layouts) runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            sleep();
        }
    }

    /** Lets the answers still on their way arrive (the app often has several requests out at once). */
    public static void settle() {
        idleUntil(() -> !appThreadsBusy() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    public static void idleUntilToast(String text) {
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity's or fragment's view binding (BaseActivity / BaseFragment field mViewBinding). */
    @SuppressWarnings("unchecked")
    public static <T> T binding(Object screen) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("mViewBinding");
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no view binding in " + screen);
    }

    /** The texts of the visible text views under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Saves a PNG of the activity's window under target/screenshots/. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
