// Stand-in for the NetEase common-ui callback (com.netease.yunxin.kit.common.ui.utils.CommonCallback).
package com.netease.yunxin.kit.common.ui.utils;

public interface CommonCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
