// Stand-in for the NetEase call kit notification settings (com.netease.yunxin.nertc.ui.CallKitNotificationConfig).
package com.netease.yunxin.nertc.ui;

import android.net.Uri;

public class CallKitNotificationConfig {

    public final Integer notificationIconRes;
    public final Uri notificationSound;
    public final String channelId;
    public final String title;

    public CallKitNotificationConfig(Integer notificationIconRes, Uri notificationSound, String channelId,
                                     String title) {
        this.notificationIconRes = notificationIconRes;
        this.notificationSound = notificationSound;
        this.channelId = channelId;
        this.title = title;
    }
}
