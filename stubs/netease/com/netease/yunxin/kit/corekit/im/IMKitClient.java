// Stand-in for the NetEase IM UIKit client (com.netease.yunxin.kit.corekit.im.IMKitClient).
// Sign-in accepts any non-empty account and token (the ones the app got from its server) and
// moves NIMClient to LOGINED; the callback runs on the main thread.
package com.netease.yunxin.kit.corekit.im;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

public class IMKitClient {

    /** onError code for a missing account or token */
    public static final int ERROR_INVALID_LOGIN_INFO = 400;

    private static volatile String sAccount;

    private IMKitClient() {
    }

    public static void loginIM(final LoginInfo info, final LoginCallback<LoginInfo> callback) {
        final boolean valid = info != null
                && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (valid) {
                    sAccount = info.getAccount();
                    NIMClient.changeStatus(StatusCode.LOGINED);
                    if (callback != null) callback.onSuccess(info);
                } else if (callback != null) {
                    callback.onError(ERROR_INVALID_LOGIN_INFO, "account or token is empty");
                }
            }
        });
    }

    /**
     * 当前登录的账号，未登录（或已被踢下线、登出）时为 null
     */
    public static String account() {
        return NIMClient.getStatus() == StatusCode.LOGINED ? sAccount : null;
    }
}
