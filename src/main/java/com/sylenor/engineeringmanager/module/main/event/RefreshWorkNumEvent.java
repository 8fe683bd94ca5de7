/*
 * Carries a NeedDealtNumBean list in a final field set by the constructor. The list itself is not
 * copied, so sender and receivers share it.
 */
package com.sylenor.engineeringmanager.module.main.event;

import com.sylenor.engineeringmanager.module.work.data.bean.NeedDealtNumBean;

import java.util.List;

/**
 * 首页轮询到的待办数量有变化时由 MainActivity 发出，工作页据此刷新各功能的待办数
 */
public class RefreshWorkNumEvent {

    private final List<NeedDealtNumBean> needDealtNumBeans;

    public RefreshWorkNumEvent(List<NeedDealtNumBean> needDealtNumBeans) {
        this.needDealtNumBeans = needDealtNumBeans;
    }

    public List<NeedDealtNumBean> getNeedDealtNumBeans() {
        return needDealtNumBeans;
    }
}
