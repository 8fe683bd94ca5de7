/*
 * Shell screen that reads projectType from the launching intent and picks the title suffix from
 * it. It also wires the title's default click listener. initValue and initRequest do nothing, so
 * no content is loaded here.
 */
package com.sylenor.engineeringmanager.module.bidmanage.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.databinding.ActivityBidSecurityBinding;

/**
 * 投标保证金
 */
public class BidSecurityActivity extends BaseActivity<ActivityBidSecurityBinding> {
    // 1 本部，2 协作
    private int projectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 1. The value must be set before initView, which reads it.
        projectType = getIntent().getIntExtra("projectType", 1);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityBidSecurityBinding getViewBinding() {
        return ActivityBidSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Every value other than 2, including unexpected ones, gets the 本部 title.
        if (projectType == 2) {
            mViewBinding.ctTitle.setTitle("投标保证金-协作");
        } else {
            mViewBinding.ctTitle.setTitle("投标保证金-本部");
        }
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
