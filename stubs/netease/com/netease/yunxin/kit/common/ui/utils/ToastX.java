// Stand-in for the NetEase common-ui toast helper (com.netease.yunxin.kit.common.ui.utils.ToastX):
// a short Toast on the application context.
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ToastX {

    private ToastX() {
    }

    public static void showShortToast(int resId) {
        Context context = applicationContext();
        if (context == null) {
            Log.w("ToastX", "no application context, toast dropped");
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    // 库不持有 Context：取当前进程的 Application
    private static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (Exception e) {
            return null;
        }
    }
}
