// Stand-in for the NetEase ALog parameter map (com.netease.yunxin.kit.alog.ParameterMap):
// collects name/value pairs and renders them as one log string.
package com.netease.yunxin.kit.alog;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParameterMap {

    private final String mName;
    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public ParameterMap(String name) {
        mName = name;
    }

    public ParameterMap append(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public String toValue() {
        return mName + " " + mParams;
    }
}
