// Stand-in for the NetEase call kit call-order helper (com.netease.yunxin.nertc.nertcvideocall.utils.CallOrderHelper).
// There is no IM server to send the order to; it is logged.
package com.netease.yunxin.nertc.nertcvideocall.utils;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.kit.alog.ALog;

public class CallOrderHelper {

    private CallOrderHelper() {
    }

    public static void sendOrder(ChannelType channelType, String accountId, int status, int callType) {
        ALog.d("CallOrderHelper", "sendOrder " + channelType + " " + accountId + " status=" + status
                + " callType=" + callType);
    }
}
