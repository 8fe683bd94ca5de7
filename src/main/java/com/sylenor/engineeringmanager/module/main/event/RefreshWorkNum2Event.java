/*
 * Immutable wrapper around a NeedDealtNumBean list, set once in the constructor. The reference is
 * stored as given, so changes to that list show through the getter.
 */
package com.sylenor.engineeringmanager.module.main.event;

import com.sylenor.engineeringmanager.module.work.data.bean.NeedDealtNumBean;

import java.util.List;

/**
 * 工作页查询到待办数量后发出，MainActivity 据此刷新工作 tab 的角标
 */
public class RefreshWorkNum2Event {

    private final List<NeedDealtNumBean> needDealtNumBeans;

    public RefreshWorkNum2Event(List<NeedDealtNumBean> needDealtNumBeans) {
        this.needDealtNumBeans = needDealtNumBeans;
    }

    public List<NeedDealtNumBean> getNeedDealtNumBeans() {
        return needDealtNumBeans;
    }
}
