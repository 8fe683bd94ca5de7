/*
 * Immutable event holding one flag, fixed in the constructor and read through getShowTip.
 */
package com.sylenor.engineeringmanager.module.mine.data.event;

/**
 * 是否有新的有奖竞标活动，控制"我的"tab 上的提示
 */
public class NewBiddingRewardedEvent {

    private final boolean showTip;

    public NewBiddingRewardedEvent(boolean showTip) {
        this.showTip = showTip;
    }

    public boolean getShowTip() {
        return showTip;
    }
}
