package com.sylenor.engineeringmanager.base.url;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseApplication;

/**
 * Base of the URL classes. Hosts come from the string resource server_host (no trailing slash);
 * paths start with "/".
 */
public class MDURL {

    public static String getManagerAPI() {
        return BaseApplication.getInstance().getString(R.string.server_host);
    }

    public static String getFileHost() {
        return BaseApplication.getInstance().getString(R.string.server_host);
    }

    /**
     * 数据字典
     */
    public static String queryDataDictionary() {
        return getManagerAPI() + "/app-api/app/dict-data/list";
    }

    /**
     * 最新版本信息(VersionHelper)
     */
    public static String queryLatestVersion() {
        return getManagerAPI() + "/app-api/app/version/latest";
    }
}
