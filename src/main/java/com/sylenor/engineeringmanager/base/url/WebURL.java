/*
 * Builds the addresses of the service agreement and privacy policy web pages on the same server
 * host as the API.
 */
package com.sylenor.engineeringmanager.base.url;

/**
 * 网页地址
 */
public class WebURL extends MDURL {

    /**
     * 服务协议
     */
    public static String getUserServiceAgreement() {
        return getManagerAPI() + "/app-api/app/agreement/service.html";
    }

    /**
     * 隐私政策
     */
    public static String getPrivacyAgreement() {
        return getManagerAPI() + "/app-api/app/agreement/privacy.html";
    }
}
