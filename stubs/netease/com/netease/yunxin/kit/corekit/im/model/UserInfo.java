// Stand-in for the NetEase IM UIKit user model (com.netease.yunxin.kit.corekit.im.model.UserInfo).
package com.netease.yunxin.kit.corekit.im.model;

import android.text.TextUtils;

/**
 * Holds only account, name and avatar, fewer fields than the kit's UserInfo.
 */
public class UserInfo {

    private final String mAccount;
    private final String mName;
    private final String mAvatar;

    public UserInfo(String account, String name, String avatar) {
        mAccount = account;
        mName = name;
        mAvatar = avatar;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getName() {
        return mName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    /**
     * 显示名：有昵称用昵称，否则用账号
     */
    public String getUserInfoName() {
        return TextUtils.isEmpty(mName) ? mAccount : mName;
    }
}
