/*
 * Mutable bean holding the chat partner's account id, display name and avatar address, filled
 * through setters and read through getters; it has no logic, and a field never set stays null.
 */
package com.netease.yunxin.kit.chatkit.ui.model;

/**
 * 聊天对象信息（getUserInfoByAccId 返回的 data），经 ChatPersonEvent 交给聊天页：
 * 聊天页显示的名字、头像和云信账号，字段名与返回的一致
 */
public class ChatPerson {

    private String accId;
    private String name;
    private String headUrl;

    public ChatPerson() {
    }

    public String getAccId() {
        return accId;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
