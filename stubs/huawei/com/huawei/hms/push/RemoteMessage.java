// Stand-in for the Huawei HMS push message (com.huawei.hms.push.RemoteMessage). Nothing is read from it.
package com.huawei.hms.push;

public class RemoteMessage {
}
