/*
 * Shows the settings screen with a title bar, a change-password entry and a logout action.
 * onCreate runs the base setup first, then the init hooks in view, value, event and request order.
 * initValue and initRequest are empty, so all the work is setting the title and wiring three click
 * handlers.
 */
package com.sylenor.engineeringmanager.module.setting.ui;

import android.os.Bundle;
import android.view.View;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.BaseApplication;
import com.sylenor.engineeringmanager.databinding.ActivityMineSettingBinding;
import com.sylenor.engineeringmanager.module.login.ui.activity.ChangePasswordActivity;

/**
 * 设置：修改密码、退出登录
 */
public class SettingActivity extends BaseActivity<ActivityMineSettingBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityMineSettingBinding getViewBinding() {
        return ActivityMineSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.settingTitleBar.setTitle("设置");
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {
        mViewBinding.settingTitleBar.setOnBackIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon only closes this screen.
                finish();
            }
        });
        mViewBinding.layoutChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the password screen through the base class go helper, passing only the
                // target class.
                go(ChangePasswordActivity.class);
            }
        });
        mViewBinding.tvLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout is handed to the application object, so this screen clears no state
                // itself.
                BaseApplication.getInstance().logoutFromApp();
            }
        });
    }

    @Override
    protected void initRequest() {

    }
}
