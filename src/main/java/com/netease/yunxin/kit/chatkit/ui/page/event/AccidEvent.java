/*
 * Immutable event holding one account id, fixed at construction and read through getAccId.
 */
package com.netease.yunxin.kit.chatkit.ui.page.event;

/**
 * 聊天页请求对方资料时发出，携带对方 accId
 */
public class AccidEvent {

    private final String mAccId;

    public AccidEvent(String accId) {
        mAccId = accId;
    }

    public String getAccId() {
        return mAccId;
    }
}
