package com.sylenor.engineeringmanager.base.utils;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * True for null and for "". Callers trim first where blank input should count as empty.
     */
    public static boolean isNull(String str) {
        return str == null || str.length() == 0;
    }
}
