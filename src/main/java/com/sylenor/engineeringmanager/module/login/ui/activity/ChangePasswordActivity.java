/*
 * Screen for changing the signed-in user's password: a confirm tap validates the three text
 * fields, posts them with the user id to the change-password endpoint, and reacts to the reply.
 * onCreate runs the init steps in order, and initRequest builds the request proxy that rqSave
 * posts through. A tap cannot be handled until onCreate returns, so the proxy exists before any
 * tap reaches it. checkInput fills the password fields and rqSave reads them. The progress dialog
 * shown before posting is hidden by the error or result callback.
 */
package com.sylenor.engineeringmanager.module.login.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityChangePasswordBinding;
import com.sylenor.engineeringmanager.module.login.data.net.LoginURL;

import java.util.HashMap;
import java.util.Map;

/**
 * Description    修改密码
 */

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {
    //请求
    private JsonRequestProxy rq_save;

    //原密码
    private String oldPsd;
    //新密码
    private String newPsd;
    //再次确认密码
    private String newAgainPsd;

    @Override
    protected ActivityChangePasswordBinding getViewBinding() {
        return ActivityChangePasswordBinding.inflate(getLayoutInflater());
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
    protected void initView() {

    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkInput fills oldPsd, newPsd and newAgainPsd, which rqSave reads, so it must run
                // first on every tap.
                if (checkInput()) {
                    rqSave();
                }
            }
        });
    }

    /**
     * Shows the wait dialog, then posts a JSON body built by mDataParser from the user id and the
     * three passwords; the dialog stays up until onResponseError or onResult hides it.
     */
    private void rqSave() {
        showProgressDialog("请稍等...");
        Map<String, Object> map = new HashMap<>();
        // The confirmation is sent too, although checkInput has already required it to equal the new
        // password.
        map.put("id", mUserManager.getUserId());
        map.put("oldPassword", oldPsd);
        map.put("newPassword", newPsd);
        map.put("newConfirmPassword", newAgainPsd);
        rq_save.post(mDataParser.toDataStr(map));
    }

    @Override
    protected void initRequest() {
        rq_save = new JsonRequestProxy(LoginURL.changePassword());
        rq_save.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseLocal(String json) {

            }

            @Override
            public void onResponseSuccess(String json) {

            }

            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                // An empty error string falls back to the generic failure text, so this path
                // always shows the user a message.
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? "请求失败" : error);
            }

            @Override
            public void onResult(String json) {
                hideProgressDialog();
                // A code of 0 counts as success: the user is told and the screen closes. Any other
                // code shows the server's msg, or the generic failure text when msg is empty.
                int code = mDataParser.getValue(json, "code", Integer.class);
                if (code == 0) {
                    ToastFactory.showToast(getActivity(), "密码已修改");
                    finish();
                } else {
                    String msg = mDataParser.getValue(json, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? "请求失败" : msg);
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so with an empty old password and
     * mismatched new ones only the old-password prompt appears.
     */
    private boolean checkInput() {
        oldPsd = mViewBinding.etOldPassword.getText().toString();
        newPsd = mViewBinding.etNewPassword.getText().toString();
        newAgainPsd = mViewBinding.etNewPasswordAgain.getText().toString();
        if (StringUtil.isNull(oldPsd)) {
            Toast.makeText(getActivity(), "请输入原密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (StringUtil.isNull(newPsd)) {
            Toast.makeText(getActivity(), "请输入新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (StringUtil.isNull(newAgainPsd)) {
            Toast.makeText(getActivity(), "请确认新密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Reached only once all three fields are non-empty; String.equals is exact, so "abc" and
        // "abc " count as different.
        if (!newPsd.equals(newAgainPsd)) {
            Toast.makeText(getActivity(), "您输入的确认密码和新密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

}
