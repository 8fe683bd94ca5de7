/*
 * Builds the workbench, approval-flow, finance, reimbursement and file endpoints as strings. Each
 * method joins getManagerAPI() with a fixed path at call time, so nothing is cached. The three
 * prefix helpers end in a slash, and the query methods append a relative path without one.
 */
package com.sylenor.engineeringmanager.module.work.data.net;

import com.sylenor.engineeringmanager.base.url.MDURL;

/**
 * 工作台、流程审批、收支相关接口
 */
public class WorkURL extends MDURL {

    /**
     * The trailing slash lets callers append paths: queryNeedDealtNum() returns base +
     * "/app-api/app/work/need-dealt-num".
     */
    public static String getWorkAPI() {
        return getManagerAPI() + "/app-api/app/work/";
    }

    public static String getBpmAPI() {
        return getManagerAPI() + "/app-api/app/bpm/";
    }

    public static String getFinanceAPI() {
        return getManagerAPI() + "/app-api/app/finance/";
    }

    /**
     * 开标提醒
     */
    public static String queryAlertInfo() {
        return getWorkAPI() + "alert-info";
    }

    /**
     * 各流程待办数
     */
    public static String queryNeedDealtNum() {
        return getWorkAPI() + "need-dealt-num";
    }

    /**
     * 工作台功能列表
     */
    public static String queryWorkList() {
        return getWorkAPI() + "function-list";
    }

    /**
     * 待办任务分页
     */
    public static String queryProjectTodoList() {
        return getBpmAPI() + "task/todo-page";
    }

    /**
     * 已办任务分页
     */
    public static String queryProjectDoneList() {
        return getBpmAPI() + "task/done-page";
    }

    /**
     * 我发起的流程分页
     */
    public static String queryProjectMineList() {
        return getBpmAPI() + "process-instance/my-page";
    }

    /**
     * 流程实例的审批记录
     */
    public static String queryProjectReviewProcess() {
        return getBpmAPI() + "task/list-by-process-instance-id";
    }

    /**
     * 审批通过
     */
    public static String approveProject() {
        return getBpmAPI() + "task/approve";
    }

    /**
     * 审批不通过
     */
    public static String rejectProject() {
        return getBpmAPI() + "task/reject";
    }

    /**
     * 任务已填写的销项票据明细
     */
    public static String queryOutputInvoiceDetails() {
        return getBpmAPI() + "task/output-invoice-details";
    }

    /**
     * 费用报销详情
     */
    public static String queryExpenseReimbursementDetail() {
        // Built from getManagerAPI() directly rather than through a prefix helper, so its path
        // starts with a slash.
        return getManagerAPI() + "/app-api/app/oa-expense-reimbursement/get";
    }

    /**
     * 按月统计收支
     */
    public static String queryFinanceIncomeByMonth() {
        return getFinanceAPI() + "income-by-month";
    }

    /**
     * 收支记录分页
     */
    public static String queryFinanceIncomeExpensePage() {
        return getFinanceAPI() + "income-expense-page";
    }

    /**
     * 业务记录的附件列表
     */
    public static String queryEnclosureList() {
        // Both file endpoints share the /app-api/app/file/ path and, like the reimbursement one,
        // bypass the prefix helpers.
        return getManagerAPI() + "/app-api/app/file/list-by-biz";
    }

    /**
     * 按附件id查询附件列表
     */
    public static String queryEnclosureByIds() {
        return getManagerAPI() + "/app-api/app/file/list-by-ids";
    }
}
