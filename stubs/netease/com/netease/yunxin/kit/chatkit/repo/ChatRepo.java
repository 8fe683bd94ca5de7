// Stand-in for the NetEase chatkit repository (com.netease.yunxin.kit.chatkit.repo.ChatRepo).
// The stand-in keeps no IM user directory, so no user is ever found (callers fall back to the accid).
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public class ChatRepo {

    private ChatRepo() {
    }

    public static UserInfo getUserInfo(String accId) {
        return null;
    }
}
