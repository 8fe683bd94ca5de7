/*
 * Wraps a single ScreeningBean from the certificate-arrangement filter dialog for delivery on
 * EventBus. The bean reference is passed through as given.
 */
package com.sylenor.engineeringmanager.module.bidmanage.event;

import com.sylenor.engineeringmanager.module.bidmanage.data.bean.ScreeningBean;

/**
 * 证书安排列表筛选（CertArrangeListFragment 接收）
 */
public class CertificateScreeningEvent {
    private ScreeningBean screeningBean;

    public CertificateScreeningEvent(ScreeningBean screeningBean) {
        this.screeningBean = screeningBean;
    }

    public ScreeningBean getScreeningBean() {
        return screeningBean;
    }
}
