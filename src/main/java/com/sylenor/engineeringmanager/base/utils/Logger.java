/*
 * Writes error-level log lines under either the app's fixed tag or a given tag; a null message is
 * logged as "null".
 */
package com.sylenor.engineeringmanager.base.utils;

import android.util.Log;

/**
 * 日志
 */
public class Logger {

    private static final String TAG = "EngineeringManager";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
