package com.sylenor.engineeringmanager.module.work.event;

/**
 * 费用报销审批完成后发送，报销列表刷新
 */
public class RefreshExpenseReimbursementEvent {
}
