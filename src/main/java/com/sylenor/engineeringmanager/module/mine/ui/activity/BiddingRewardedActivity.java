package com.sylenor.engineeringmanager.module.mine.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.databinding.ActivityBiddingRewardedBinding;

/**
 * 有奖竞标
 */
public class BiddingRewardedActivity extends BaseActivity<ActivityBiddingRewardedBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityBiddingRewardedBinding getViewBinding() {
        return ActivityBiddingRewardedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setTitle("有奖竞标");
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
    }

    @Override
    protected void initRequest() {

    }
}
