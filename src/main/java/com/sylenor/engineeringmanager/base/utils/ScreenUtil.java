/*
 * Reads the size and density of the default display into a new DisplayMetrics.
 */
package com.sylenor.engineeringmanager.base.utils;

import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 屏幕工具
 */
public class ScreenUtil {

    /**
     * Size and density of the default display.
     */
    public static DisplayMetrics getScreenMetrics(WindowManager windowManager) {
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills dm in place, so the fresh object returned carries the values.
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
