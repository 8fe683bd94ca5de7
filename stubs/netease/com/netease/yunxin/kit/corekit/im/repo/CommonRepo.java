// Stand-in for the NetEase IM UIKit common repository (com.netease.yunxin.kit.corekit.im.repo.CommonRepo).
// The stand-in keeps no IM user directory: every lookup reports "not found" on the main thread.
package com.netease.yunxin.kit.corekit.im.repo;

import android.os.Handler;
import android.os.Looper;

import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;

public class CommonRepo {

    public static final int CODE_NOT_FOUND = 404;

    private CommonRepo() {
    }

    public static void getUserInfo(String account, final FetchCallback<UserInfo> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(CODE_NOT_FOUND);
            }
        });
    }
}
