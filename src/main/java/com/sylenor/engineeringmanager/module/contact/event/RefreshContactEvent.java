package com.sylenor.engineeringmanager.module.contact.event;

/**
 * 好友申请发出或处理后发出，通讯录相关列表收到后重新加载。
 */
public class RefreshContactEvent {
}
