/*
 * "My review" screen: it only sets the title and hooks the title bar to the base class's default
 * click listener, and initValue and initRequest do nothing.
 */
package com.sylenor.engineeringmanager.module.mine.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.databinding.ActivityMyReviewBinding;

/**
 * 我的审核
 */
public class MyReviewActivity extends BaseActivity<ActivityMyReviewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityMyReviewBinding getViewBinding() {
        return ActivityMyReviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setTitle("我的审核");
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
