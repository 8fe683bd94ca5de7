/*
 * Wraps a single ScreeningBean from the project filter dialog for delivery on EventBus. The bean
 * reference is passed through as given.
 */
package com.sylenor.engineeringmanager.module.bidmanage.event;

import com.sylenor.engineeringmanager.module.bidmanage.data.bean.ScreeningBean;

/**
 * 项目列表筛选（ProjectListFragment 接收）
 */
public class ProjectScreeningEvent {
    private ScreeningBean screeningBean;

    public ProjectScreeningEvent(ScreeningBean screeningBean) {
        this.screeningBean = screeningBean;
    }

    public ScreeningBean getScreeningBean() {
        return screeningBean;
    }
}
