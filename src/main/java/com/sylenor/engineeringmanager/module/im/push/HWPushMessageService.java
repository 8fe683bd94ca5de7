package com.sylenor.engineeringmanager.module.im.push;

import com.huawei.hms.push.RemoteMessage;
import com.netease.yunxin.kit.alog.ALog;

/**
 * 华为推送回调，令牌交由父类处理，其余仅记录日志
 */
public class HWPushMessageService extends com.netease.nimlib.sdk.mixpush.HWPushMessageService {
    private static final String TAG = "HWPushMessageService";

    /**
     * Apart from onNewToken, none of these overrides call the superclass method, so those push
     * callbacks end at their log line.
     */
    @Override
    public void onNewToken(String token) {
        ALog.i(TAG, " onNewToken, token=" + token);
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        ALog.i(TAG, " onMessageReceived");
    }

    @Override
    public void onMessageSent(String s) {
        ALog.i(TAG, " onMessageSent");
    }

    @Override
    public void onDeletedMessages() {
        ALog.i(TAG, " onDeletedMessages");
    }

    @Override
    public void onSendError(String s, Exception e) {
        ALog.e(TAG, " onSendError, " + s, e);
    }
}
