/*
 * Immutable event wrapping one ChatPerson fixed at construction; it keeps the reference, so later
 * changes to that object show through getChatPerson.
 */
package com.netease.yunxin.kit.chatkit.ui.page.event;

import com.netease.yunxin.kit.chatkit.ui.model.ChatPerson;

/**
 * 聊天对象资料已取回
 */
public class ChatPersonEvent {

    private final ChatPerson mChatPerson;

    public ChatPersonEvent(ChatPerson chatPerson) {
        mChatPerson = chatPerson;
    }

    public ChatPerson getChatPerson() {
        return mChatPerson;
    }
}
