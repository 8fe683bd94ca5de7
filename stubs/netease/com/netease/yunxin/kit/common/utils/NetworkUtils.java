// Stand-in for the NetEase common network helper (com.netease.yunxin.kit.common.utils.NetworkUtils):
// connected unless switched off with setConnected(false).
package com.netease.yunxin.kit.common.utils;

public class NetworkUtils {

    private static volatile boolean sConnected = true;

    private NetworkUtils() {
    }

    public static boolean isConnected() {
        return sConnected;
    }

    public static void setConnected(boolean connected) {
        sConnected = connected;
    }
}
