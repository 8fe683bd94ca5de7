/*
 * Shows the personnel certificate screen, which here holds only a titled header. After
 * super.onCreate the init steps run in order: initView sets the title and initEvent wires the
 * header to the base class's defaultOnTitleClickListener. initValue and initRequest are empty, so
 * no data is loaded.
 */
package com.sylenor.engineeringmanager.module.certificate.ui.activity;

import android.os.Bundle;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.databinding.ActivityPersonnelCertificateBinding;

/**
 * 人员证书
 */
public class PersonnelCertificateActivity extends BaseActivity<ActivityPersonnelCertificateBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityPersonnelCertificateBinding getViewBinding() {
        return ActivityPersonnelCertificateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setTitle("人员证书");
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {
        // Header clicks are handled by the listener inherited from BaseActivity, which is not
        // defined in this class.
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
    }

    @Override
    protected void initRequest() {

    }
}
