// Stand-in for the NetEase IM UIKit login callback (com.netease.yunxin.kit.corekit.im.login.LoginCallback).
package com.netease.yunxin.kit.corekit.im.login;

public interface LoginCallback<T> {
    void onError(int errorCode, String errorMsg);

    void onSuccess(T data);
}
