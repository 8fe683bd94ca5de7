/*
 * Holds the server's latest-version record: number, change notes, force flag and package URL. It
 * is Serializable with a fixed serialVersionUID, so its serialized form does not depend on a
 * computed ID.
 */
package com.sylenor.engineeringmanager.base.version;

import java.io.Serializable;

/**
 * 服务器上的最新版本，JSON 属性名同字段名。
 */
public class VersionUpdate implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 版本号，与安装包的 versionCode 比较 */
    public int versionCode;
    /** 更新内容 */
    public String versionDesc;
    /** 是否强制更新：1 是 */
    public int isForceUpgrade;
    /** 安装包下载地址 */
    private String appUrl;

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
