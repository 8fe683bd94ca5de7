// Stand-in for the NetEase NIM SDK Huawei push service (com.netease.nimlib.sdk.mixpush.HWPushMessageService).
// The push callbacks come from the HMS stand-in parent; nothing is forwarded to an IM server here.
package com.netease.nimlib.sdk.mixpush;

import com.huawei.hms.push.HmsMessageService;

public class HWPushMessageService extends HmsMessageService {
}
