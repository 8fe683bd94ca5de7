// Stand-in for the NetEase NIM SDK observer interface (com.netease.nimlib.sdk.Observer).
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
