package com.sylenor.engineeringmanager.module.work.event;

/**
 * 项目管理中确认/打款确认完成后发送，列表刷新
 */
public class RefreshConfirmEvent {
}
