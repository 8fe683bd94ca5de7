/*
 * Builds the project management endpoint strings on top of getManagerAPI() from MDURL. The list
 * and detail URLs put the business table key into the path, while the four ledger URLs are fixed
 * paths that take the project and segment in the request body.
 */
package com.sylenor.engineeringmanager.module.projectmanage.data.net;

import com.sylenor.engineeringmanager.base.url.MDURL;

/**
 * 项目管理接口
 */
public class PmURL extends MDURL {

    /**
     * 某业务表的分页列表，如 project_bid_bond（body: projectType, projectSegment, pageNo, pageSize）
     */
    public static String getListURL(String projectSegment) {
        // The segment is concatenated without escaping; for example, project_bid_bond gives the
        // base plus /app-api/app/pm/project_bid_bond/page.
        return getManagerAPI() + "/app-api/app/pm/" + projectSegment + "/page";
    }

    /**
     * 某业务表的单条详情，如 project_supplier_contract（body: id）
     */
    public static String getDetailURL(String processKey) {
        // Same pattern as getListURL, but ending in /get, with the record id sent in the body.
        return getManagerAPI() + "/app-api/app/pm/" + processKey + "/get";
    }

    /**
     * 项目台账：某业务表下该项目的全部记录（body: projectId, projectSegment）
     */
    public static String getLedgerData() {
        // Unlike getListURL, the segment goes in the body here, so one path serves every table.
        return getManagerAPI() + "/app-api/app/pm/ledger/list";
    }

    /**
     * 项目台账：项目基本信息（body: projectId）
     */
    public static String getProjectInfo() {
        return getManagerAPI() + "/app-api/app/pm/ledger/project-info";
    }

    /**
     * 项目台账：工程概况金额（body: projectId）
     */
    public static String getProjectOverview() {
        return getManagerAPI() + "/app-api/app/pm/ledger/overview";
    }

    /**
     * 项目台账：按合同类型统计（body: projectId）
     */
    public static String getContractTypeStatistics() {
        return getManagerAPI() + "/app-api/app/pm/ledger/contract-type-statistics";
    }
}
