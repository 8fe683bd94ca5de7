// Stand-in for the NetEase call kit options (com.netease.yunxin.nertc.ui.CallKitUIOptions): keeps what the builder is given.
package com.netease.yunxin.nertc.ui;

import com.netease.lava.nertc.sdk.NERtcOption;

/**
 * The builder here keeps only seven options, so an unset timeout stays 0; the call kit's own
 * options offer more settings, such as the activities opened for calls.
 */
public class CallKitUIOptions {

    /** 来电邀请信息 */
    public static class InviteInfo {
        public final String invitor;
        public final int channelType;

        public InviteInfo(String invitor, int channelType) {
            this.invitor = invitor;
            this.channelType = channelType;
        }
    }

    /** 按来电邀请生成通知设置 */
    public interface NotificationConfigFetcher {
        CallKitNotificationConfig fetch(InviteInfo info);
    }

    public final String rtcAppKey;
    public final String currentUserAccId;
    public final long timeOutMillisecond;
    public final NotificationConfigFetcher notificationConfigFetcher;
    public final boolean resumeBGInvitation;
    public final NERtcOption rtcSdkOption;
    public final boolean rtcInitScope;

    private CallKitUIOptions(Builder builder) {
        rtcAppKey = builder.mRtcAppKey;
        currentUserAccId = builder.mCurrentUserAccId;
        timeOutMillisecond = builder.mTimeOutMillisecond;
        notificationConfigFetcher = builder.mNotificationConfigFetcher;
        resumeBGInvitation = builder.mResumeBGInvitation;
        rtcSdkOption = builder.mRtcSdkOption;
        rtcInitScope = builder.mRtcInitScope;
    }

    public static class Builder {
        private String mRtcAppKey;
        private String mCurrentUserAccId;
        private long mTimeOutMillisecond;
        private NotificationConfigFetcher mNotificationConfigFetcher;
        private boolean mResumeBGInvitation;
        private NERtcOption mRtcSdkOption;
        private boolean mRtcInitScope;

        public Builder() {
        }

        public Builder rtcAppKey(String appKey) {
            mRtcAppKey = appKey;
            return this;
        }

        public Builder currentUserAccId(String accId) {
            mCurrentUserAccId = accId;
            return this;
        }

        public Builder timeOutMillisecond(long millis) {
            mTimeOutMillisecond = millis;
            return this;
        }

        public Builder notificationConfigFetcher(NotificationConfigFetcher fetcher) {
            mNotificationConfigFetcher = fetcher;
            return this;
        }

        public Builder resumeBGInvitation(boolean resume) {
            mResumeBGInvitation = resume;
            return this;
        }

        public Builder rtcSdkOption(NERtcOption option) {
            mRtcSdkOption = option;
            return this;
        }

        public Builder rtcInitScope(boolean initScope) {
            mRtcInitScope = initScope;
            return this;
        }

        public CallKitUIOptions build() {
            return new CallKitUIOptions(this);
        }
    }
}
