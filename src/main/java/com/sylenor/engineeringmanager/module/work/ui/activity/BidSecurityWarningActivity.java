/*
 * Shows the deposit warning screen with a fixed title and the shared default title click handler;
 * the other init hooks are empty, so no data is loaded.
 */
package com.sylenor.engineeringmanager.module.work.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.databinding.ActivityBidSecurityWarningBinding;

/**
 * 保证金警告（推送进入）
 */
public class BidSecurityWarningActivity extends BaseActivity<ActivityBidSecurityWarningBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, then the hooks in view, value, event and request order.
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityBidSecurityWarningBinding getViewBinding() {
        return ActivityBidSecurityWarningBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.ctTitle.setTitle("保证金警告");
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initRequest() {

    }
}
