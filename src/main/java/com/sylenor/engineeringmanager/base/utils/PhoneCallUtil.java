package com.sylenor.engineeringmanager.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.regex.Pattern;

/**
 * 手机号校验与拨号
 */
public class PhoneCallUtil {

    // 11 digits starting with 1 and a second digit 3-9, the mainland mobile number plan.
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        return !StringUtil.isNull(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * Opens the dialer with the number filled in; the user still presses call, so no CALL_PHONE
     * permission is needed.
     */
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
