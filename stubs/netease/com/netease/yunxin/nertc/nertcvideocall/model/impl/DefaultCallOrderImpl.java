// Stand-in for the NetEase call kit call-order listener (com.netease.yunxin.nertc.nertcvideocall.model.impl.DefaultCallOrderImpl).
package com.netease.yunxin.nertc.nertcvideocall.model.impl;

import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;

public class DefaultCallOrderImpl {

    public DefaultCallOrderImpl() {
    }

    // 呼叫超时：默认不发话单，由子类决定
    public void onTimeout(ChannelType channelType, String accountId, int callType) {
    }

    // 话单始终开启
    public boolean isEnable() {
        return true;
    }
}
