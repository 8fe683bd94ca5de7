// Stand-in for the NetEase common-ui date formatter (com.netease.yunxin.kit.common.ui.widgets.datepicker.DateFormatUtils).
package com.netease.yunxin.kit.common.ui.widgets.datepicker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    private DateFormatUtils() {
    }

    /**
     * preciseTime 为 true 时 "yyyy-MM-dd HH:mm"，否则 "yyyy-MM-dd"
     */
    public static String long2Str(long timestamp, boolean preciseTime) {
        String pattern = preciseTime ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }
}
