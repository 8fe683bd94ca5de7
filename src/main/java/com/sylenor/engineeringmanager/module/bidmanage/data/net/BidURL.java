/*
 * Builds full request addresses by appending fixed paths to getManagerAPI(), which is inherited
 * from MDURL. The base is fetched on every call rather than cached here. The resulting addresses
 * are used as POST targets with JSON bodies.
 */
package com.sylenor.engineeringmanager.module.bidmanage.data.net;

import com.sylenor.engineeringmanager.base.url.MDURL;

/**
 * 招投标管理接口
 */
public class BidURL extends MDURL {

    /**
     * 项目立项分页列表（body: bidStatus, projectStartType, pageNo, pageSize, 筛选条件）
     */
    public static String queryProjectInitiation() {
        return getManagerAPI() + "/app-api/app/project/base-info/page";
    }

    /**
     * 证书安排项目分页列表（body: certStatus, pageNo, pageSize, 筛选条件）
     */
    public static String queryCertificateArrangement() {
        return getManagerAPI() + "/app-api/app/project/cert-arrange/page";
    }

    /**
     * 单个项目详情（body: id）
     */
    public static String queryProjectDetail() {
        return getManagerAPI() + "/app-api/app/project/base-info/get";
    }
}
