package com.sylenor.engineeringmanager.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * Formats epoch milliseconds with the given pattern in the device's time zone,
     * e.g. ("yyyy-MM-dd") gives "2024-01-05".
     */
    public static String getFormatDate(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(new Date(millis));
    }
}
