/*
 * Fills list rows from account beans: each row shows the description, account and password, with a
 * fixed placeholder when the password is empty.
 */
package com.sylenor.engineeringmanager.module.login.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylenor.engineeringmanager.base.base.BaseListAdapter;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ItemRegisterAccountBinding;
import com.sylenor.engineeringmanager.module.login.data.bean.RegisterBean;

import java.util.List;

/**
 * 注册成功页：创建的账号列表
 */
public class RegisterAccountAdapter extends BaseListAdapter<RegisterBean.AuthRegisterRespsBean> {

    public RegisterAccountAdapter(Context context, List<RegisterBean.AuthRegisterRespsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemRegisterAccountBinding binding;
        // A fresh row stores its binding in the view tag so a recycled row can fetch it instead of
        // inflating again.
        if (convertView == null) {
            binding = ItemRegisterAccountBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // The row is inflated with attachToParent false, so the ListView adds it itself.
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            // The cast holds only because every row this adapter creates stores an
            // ItemRegisterAccountBinding as its tag.
            binding = (ItemRegisterAccountBinding) convertView.getTag();
        }
        RegisterBean.AuthRegisterRespsBean data = mDatas.get(position);
        if (data != null) {
            binding.tvTitle.setText(data.getDesc());
            binding.tvAccount.setText(data.getAccount());
            String password = data.getPassword();
            // 与复制的文字一致：没有密码时显示由用户自行设置
            binding.tvPassword.setText(StringUtil.isNull(password) ? "(用户自行设置)" : password);
        }
        return convertView;
    }
}
