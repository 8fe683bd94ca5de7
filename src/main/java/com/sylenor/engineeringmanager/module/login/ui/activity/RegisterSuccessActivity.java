/*
 * Shows the outcome of a registration passed in as a serialized RegisterBean: the tenant name and
 * a list of created accounts. The screen also offers actions to copy the details as text or to go
 * to the login screen. onCreate reads the bean before any init step and closes the screen when it
 * is absent, so initValue, copyInfo and getInfo rely on it being set. The same bean feeds both the
 * on-screen list and the copied text.
 */
package com.sylenor.engineeringmanager.module.login.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityRegisterSuccessBinding;
import com.sylenor.engineeringmanager.module.login.data.bean.RegisterBean;
import com.sylenor.engineeringmanager.module.login.ui.adapter.RegisterAccountAdapter;
import com.netease.yunxin.kit.common.ui.utils.ToastX;

import java.util.List;

/**
 * 注册成功的activity
 */

public class RegisterSuccessActivity extends BaseActivity<ActivityRegisterSuccessBinding> {
    private RegisterBean registerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerBean = (RegisterBean) getIntent().getSerializableExtra("registerBean");
        // Returning right after finish() skips the init calls, which would otherwise dereference
        // the missing bean in initValue.
        if (registerBean==null){
            finish();
            return;
        }
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityRegisterSuccessBinding getViewBinding() {
        return ActivityRegisterSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initValue() {
        mViewBinding.tvTenant.setText("用户名称：" + registerBean.getTenantName());
        List<RegisterBean.AuthRegisterRespsBean> authRegisterResps=registerBean.getAuthRegisterResps();
        // With no account list, the tenant line still shows but the list view gets no adapter.
        if (authRegisterResps!=null){
            RegisterAccountAdapter adapter=new RegisterAccountAdapter(getActivity(),authRegisterResps);
            mViewBinding.listview.setAdapter(adapter);
        }
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyInfo();
            }
        });
        mViewBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go(LoginActivity.class);
            }
        });
    }

    /**
     * 复制信息
     */
    private void copyInfo() {
        ClipboardManager cmb = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries no label, only the text built by getInfo.
        cmb.setPrimaryClip(ClipData.newPlainText(null, getInfo()));
        ToastX.showShortToast(R.string.action_copy_success);
    }

    /**
     * For tenant "T" and one account with desc "A", account "u1" and no password, the text is
     * "[工部商书]", "用户名称：", "T", "A", "账号:u1", "密码:(用户自行设置)", one per line.
     */
    private String getInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append("[工部商书]\n");
        sb.append("用户名称：\n");
        // Unlike the on-screen label, the copied text puts the tenant name on its own line under
        // the heading.
        sb.append(registerBean.getTenantName());
        sb.append("\n");
        List<RegisterBean.AuthRegisterRespsBean> authRegisterResps=registerBean.getAuthRegisterResps();
        // A null account list leaves just the three header lines; each account adds its
        // description, account and password lines.
        if (authRegisterResps!=null){
            for (RegisterBean.AuthRegisterRespsBean data : authRegisterResps) {
                sb.append(data.getDesc());
                sb.append("\n");
                sb.append("账号");
                sb.append(":");
                sb.append(data.getAccount());
                sb.append("\n");
                String password=data.getPassword();
                // When StringUtil.isNull reports the password as empty, a placeholder telling the
                // user to set it is written instead of a blank value.
                if (StringUtil.isNull(password))
                    password="(用户自行设置)";
                sb.append("密码");
                sb.append(":");
                sb.append(password);
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    protected void initRequest() {

    }
}
