/*
 * Builds two user endpoints by appending fixed paths to the inherited getManagerAPI base; each
 * call returns a new string.
 */
package com.sylenor.engineeringmanager.module.mine.data.net;

import com.sylenor.engineeringmanager.base.url.MDURL;

/**
 * 我的：个人信息、认证
 */
public class MineURL extends MDURL {

    /**
     * 查询我的信息
     */
    public static String querryMyInformation() {
        return getManagerAPI() + "/app-api/app/user/get-info";
    }

    /**
     * 申请企业/个人认证
     */
    public static String applicationForAuthentication() {
        return getManagerAPI() + "/app-api/app/user/apply-authentication";
    }
}
