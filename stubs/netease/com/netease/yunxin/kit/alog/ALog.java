// Stand-in for the NetEase ALog logger (com.netease.yunxin.kit.alog.ALog): writes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public class ALog {

    private static final String DEFAULT_TAG = "ALog";

    private ALog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }

    public static void dApi(String tag, String value) {
        Log.d(tag, String.valueOf(value));
    }
}
