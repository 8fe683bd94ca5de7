// Stand-in for the NetEase conversationkit-ui conversation list (com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment):
// a page showing "会话"; the stand-in has no conversations, an unread count is reported with reportUnreadCount().
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback;

public class ConversationFragment extends Fragment {

    private IConversationCallback mConversationCallback;

    public ConversationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setText("会话");
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void setConversationCallback(IConversationCallback callback) {
        mConversationCallback = callback;
    }

    /**
     * 未读数变化，经回调通知宿主
     */
    public void reportUnreadCount(int unreadCount) {
        // In this stub only an outside call to reportUnreadCount reaches the callback, whereas the
        // library fragment sends updateUnreadCount itself as its conversations' unread total
        // changes.
        if (mConversationCallback != null) {
            mConversationCallback.updateUnreadCount(unreadCount);
        }
    }
}
