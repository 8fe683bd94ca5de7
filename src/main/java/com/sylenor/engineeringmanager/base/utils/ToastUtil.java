/*
 * Shows a short toast through the application context, so the toast does not hold the caller's
 * activity.
 */
package com.sylenor.engineeringmanager.base.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
