package com.sylenor.engineeringmanager.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取清单里的配置
 */
public class DataUtils {

    /**
     * The NetEase app key, read from the manifest meta-data "com.netease.nim.appKey"; null when
     * the manifest has none.
     */
    public static String readAppKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData.getString("com.netease.nim.appKey");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
