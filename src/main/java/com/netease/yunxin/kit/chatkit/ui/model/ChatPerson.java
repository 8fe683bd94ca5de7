package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * 聊天对象信息（getUserInfoByAccId 返回的 data），经 ChatPersonEvent 交给聊天页
 */
public class ChatPerson {

    public ChatPerson() {
    }
}
