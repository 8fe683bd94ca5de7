/*
 * Holds the SharedPreferences file name for system reminder settings.
 */
package com.sylenor.engineeringmanager.base.global;

/**
 * SharedPreferences 文件名
 */
public class SPStorageKey {

    /**
     * 系统提醒(开标提醒"今天不再提醒"、有奖竞标活动时间)
     */
    public static String getSystemRemindeSharedPreferencesName() {
        return "system_remind";
    }
}
