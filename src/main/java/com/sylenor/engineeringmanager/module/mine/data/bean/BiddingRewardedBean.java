/*
 * Plain data holder for one bidding activity, with boxed Long fields that stay null until set.
 */
package com.sylenor.engineeringmanager.module.mine.data.bean;

/**
 * 有奖竞标活动（最新一期）
 */
public class BiddingRewardedBean {

    private Long id;
    private Long updateTime;//更新时间（毫秒）

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
