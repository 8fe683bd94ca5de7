// Stand-in for the NetEase call kit entry (com.netease.yunxin.nertc.ui.CallKitUI): keeps the options
// given to init() and whether it is initialised; no call UI exists in the stand-in.
package com.netease.yunxin.nertc.ui;

import android.content.Context;

public class CallKitUI {

    public static final CallKitUI INSTANCE = new CallKitUI();

    private volatile boolean mInit;
    private volatile CallKitUIOptions mOptions;

    private CallKitUI() {
    }

    public boolean getInit() {
        return mInit;
    }

    public CallKitUIOptions getOptions() {
        return mOptions;
    }

    public static void init(Context context, CallKitUIOptions options) {
        INSTANCE.mOptions = options;
        INSTANCE.mInit = true;
    }

    public static void destroy() {
        INSTANCE.mOptions = null;
        INSTANCE.mInit = false;
    }
}
