// Stand-in for the NetEase IM UIKit fetch callback (com.netease.yunxin.kit.corekit.im.provider.FetchCallback).
package com.netease.yunxin.kit.corekit.im.provider;

public interface FetchCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
