/*
 * Keeps the last Toast in a static field and cancels it before showing the next one; each Toast is
 * built on the application context, so the static field never holds an Activity.
 */
package com.sylenor.engineeringmanager.base.factory;

import android.content.Context;
import android.widget.Toast;

/**
 * 统一的 Toast：一个新提示替换还在显示的旧提示，连续的提示不会排队。
 */
public class ToastFactory {

    private static Toast sToast;

    public static void showToast(Context context, String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
