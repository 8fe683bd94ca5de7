/*
 * Builds the latest-activity endpoint by appending a fixed path to the inherited getManagerAPI
 * base.
 */
package com.sylenor.engineeringmanager.module.mine.data.net;

import com.sylenor.engineeringmanager.base.url.MDURL;

/**
 * 活动接口
 */
public class ActivityURL extends MDURL {

    /**
     * 最新的有奖竞标活动
     */
    public static String queryNewBiddingActivity() {
        return getManagerAPI() + "/app-api/app/bidding-activity/latest";
    }
}
