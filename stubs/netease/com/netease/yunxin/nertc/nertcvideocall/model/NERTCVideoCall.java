// Stand-in for the NetEase call kit engine (com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall).
// No call is ever placed by the stand-in, so the state stays idle (0); it keeps the call-order listener.
package com.netease.yunxin.nertc.nertcvideocall.model;

import com.netease.yunxin.nertc.nertcvideocall.model.impl.DefaultCallOrderImpl;

public class NERTCVideoCall {

    public static final int STATE_IDLE = 0;

    private static final NERTCVideoCall sInstance = new NERTCVideoCall();

    private DefaultCallOrderImpl mCallOrderListener;

    private NERTCVideoCall() {
    }

    public static NERTCVideoCall sharedInstance() {
        return sInstance;
    }

    public void setCallOrderListener(DefaultCallOrderImpl listener) {
        mCallOrderListener = listener;
    }

    public DefaultCallOrderImpl getCallOrderListener() {
        return mCallOrderListener;
    }

    public int getCurrentState() {
        return STATE_IDLE;
    }
}
