// Stand-in for the NetEase NIM signalling channel type (com.netease.nimlib.sdk.avsignalling.constant.ChannelType).
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType {
    AUDIO(1),
    VIDEO(2);

    private final int mValue;

    ChannelType(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }
}
