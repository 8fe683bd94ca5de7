/*
 * Builds endpoint URLs by appending fixed paths to the base returned by the inherited
 * getManagerAPI. Friend endpoints go through getFriendBasicAPI, while user endpoints append their
 * own path to the base. Each method builds the string anew on every call.
 */
package com.sylenor.engineeringmanager.module.contact.net;

import com.sylenor.engineeringmanager.base.url.MDURL;

/**
 * 通讯录接口。好友相关的路径在 /app-api/app/friend/ 下，用户相关的在 /app-api/app/user/ 下。
 */
public class ContactsURL extends MDURL {

    public static String getFriendBasicAPI() {
        // The prefix ends in a slash, so every friend suffix is appended without one; for example,
        // queryMyFriends yields base + "/app-api/app/friend/page".
        return getManagerAPI() + "/app-api/app/friend/";
    }

    /**
     * 根据云信accId查询聊天对象信息
     */
    public static String getUserInfoByAccId() {
        return getManagerAPI() + "/app-api/app/user/get-by-acc-id";
    }

    /**
     * 按用户名/昵称/手机号查找要添加的人
     */
    public static String queryFrindInfo() {
        return getFriendBasicAPI() + "search-user";
    }

    /**
     * 推荐好友（分页）
     */
    public static String getReferFriendsPage() {
        return getFriendBasicAPI() + "recommend-page";
    }

    /**
     * 发送好友申请
     */
    public static String addNewFriends() {
        return getFriendBasicAPI() + "send-request";
    }

    /**
     * 同意/拒绝好友申请
     */
    public static String dealAddNewFriends() {
        return getFriendBasicAPI() + "deal-request";
    }

    /**
     * 本企业成员（分页）
     */
    public static String queryTenantUserPage() {
        // This sits under the user path, so it is built from the base directly rather than from
        // the friend prefix.
        return getManagerAPI() + "/app-api/app/user/tenant-user-page";
    }

    /**
     * 我的好友（分页）
     */
    public static String queryMyFriends() {
        return getFriendBasicAPI() + "page";
    }

    /**
     * 新的朋友：收到和发出的好友申请（分页）
     */
    public static String getAddNewFriendsPage() {
        return getFriendBasicAPI() + "request-page";
    }

    /**
     * 搜索通讯录（分页）
     */
    public static String queryContacts() {
        return getFriendBasicAPI() + "search-page";
    }
}
