/*
 * Shows the current user's profile from data that mUserManager already holds locally, with no
 * network request. launch starts the activity through a launcher the caller supplies, so the
 * caller gets the result callback. initView sets the header text, initValue fills the avatar,
 * name, phone and the cached Person fields, and the back arrow only calls finish.
 */
package com.sylenor.engineeringmanager.module.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityMineInfoBinding;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;

/**
 * 个人信息：显示本地缓存的当前用户
 */
public class MineInfoActivity extends BaseActivity<ActivityMineInfoBinding> {

    /**
     * 由"我的"页打开，返回 RESULT_OK 时"我的"页刷新
     */
    public static void launch(Context context, ActivityResultLauncher<Intent> launcher) {
        // The caller must register the launcher before it reaches the STARTED state, as the
        // Activity Result API requires; this method only builds the explicit intent.
        launcher.launch(new Intent(context, MineInfoActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityMineInfoBinding getViewBinding() {
        return ActivityMineInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.tvTitle.setText("个人信息");
    }

    @Override
    protected void initValue() {
        String name = mUserManager.getPersonName();
        // The corner radius is set before setData, so the avatar is drawn with the rounded
        // corners.
        mViewBinding.cavAvatar.setCornerRadius(20);
        // The avatar's fallback colour is derived from the name, so the same name always gets the
        // same colour.
        mViewBinding.cavAvatar.setData(mUserManager.getAvatar(), name, AvatarColor.avatarColor(name));
        mViewBinding.tvName.setText(name);
        mViewBinding.tvPhone.setText(mUserManager.getMobile());
        Person person = mUserManager.getUserCached();
        // The cached Person may be null; account, email and company then keep whatever text the
        // layout gives them.
        if (person != null) {
            mViewBinding.tvAccount.setText(person.getUserName());
            // When StringUtil.isNull reports the email as absent, an empty string is shown instead
            // of the raw value; the company name is handled the same way.
            mViewBinding.tvEmail.setText(StringUtil.isNull(person.getEmail()) ? "" : person.getEmail());
            mViewBinding.tvCompany.setText(StringUtil.isNull(person.getCompanyName()) ? "" : person.getCompanyName());
        }
    }

    @Override
    protected void initEvent() {
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initRequest() {

    }
}
