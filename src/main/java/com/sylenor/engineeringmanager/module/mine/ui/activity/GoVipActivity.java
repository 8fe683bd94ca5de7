/*
 * Membership upgrade screen: it only sets the title and hooks the title bar to the base class's
 * default click listener, and initValue and initRequest do nothing.
 */
package com.sylenor.engineeringmanager.module.mine.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.databinding.ActivityGoVipBinding;

/**
 * 会员升级
 */
public class GoVipActivity extends BaseActivity<ActivityGoVipBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityGoVipBinding getViewBinding() {
        return ActivityGoVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setTitle("会员升级");
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {
        // defaultOnTitleClickListener is inherited from BaseActivity and handles the title bar
        // buttons.
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
    }

    @Override
    protected void initRequest() {

    }
}
