// Stand-in for the NetEase conversationkit-ui callback (com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback).
package com.netease.yunxin.kit.conversationkit.ui.page.interfaces;

public interface IConversationCallback {
    void updateUnreadCount(int unreadCount);
}
