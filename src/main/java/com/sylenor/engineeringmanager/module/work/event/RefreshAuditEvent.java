package com.sylenor.engineeringmanager.module.work.event;

/**
 * 审批（通过/驳回）完成后发送，待办列表和待办数据刷新
 */
public class RefreshAuditEvent {
}
