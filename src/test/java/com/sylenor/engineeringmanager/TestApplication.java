package com.sylenor.engineeringmanager;

import com.sylenor.engineeringmanager.base.base.BaseApplication;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app's Application in the tests (robolectric.properties): after each test it waits for the app's
 * work still on its way (AppRunner.finish), before Robolectric clears the main looper for the next test.
 */
public class TestApplication extends BaseApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        AppRunner.finish();
    }
}
