/*
 * Shows a friend-request record passed as the FriendBean extra "friend", and either sends a new
 * request or answers a received one. With the "isFromMe" extra true, the screen is in send mode:
 * the message is prefilled and editable, and the add button posts it. Otherwise the record's
 * reason is shown read-only, and the agree and refuse buttons appear only for a pending request
 * sent by someone else. Each action shows a progress dialog and posts JSON through its
 * JsonRequestProxy, built in initRequest. On code 0 it posts RefreshContactEvent on EventBus and
 * closes the screen; any other outcome toasts the server message or a fallback and leaves the
 * screen open.
 */
package com.sylenor.engineeringmanager.module.contact.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityFriendInfoBinding;
import com.sylenor.engineeringmanager.module.contact.bean.FriendBean;
import com.sylenor.engineeringmanager.module.contact.event.RefreshContactEvent;
import com.sylenor.engineeringmanager.module.contact.net.ContactsURL;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FriendInfoActivity extends BaseActivity<ActivityFriendInfoBinding> {

    //联系人
    private FriendBean friend;
    /**
     * From the "isFromMe" extra and false when absent; it chooses send mode over reply mode.
     */
    private boolean isFromMe;

    private JsonRequestProxy rq_addFrind;
    private JsonRequestProxy rq_dealFrind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initValue();
        initEvent();
        initRequest();

        // In reply mode initView made the field unfocusable, so this focus request only takes
        // effect in send mode.
        mViewBinding.etInfo.requestFocus();
    }

    @Override
    protected ActivityFriendInfoBinding getViewBinding() {
        return ActivityFriendInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        friend=(FriendBean)getIntent().getSerializableExtra("friend");
        isFromMe=getIntent().getBooleanExtra("isFromMe",false);
        // finish() only schedules closing, so onCreate still runs the later init steps. Those
        // steps only set listeners and build requests, and none of them reads friend unless a
        // button is clicked.
        if (friend==null) {
            finish();
            return;
        }

        mViewBinding.tvName.setText(friend.getNickname());
        if (TextUtils.isEmpty(friend.getMobile())) {
            mViewBinding.tvPhone.setText("无");
        } else {
            mViewBinding.tvPhone.setText(friend.getMobile());
        }

        if (TextUtils.isEmpty(friend.getCompanyName())) {
            mViewBinding.tvCompany.setText("");
        }else{
            mViewBinding.tvCompany.setText(friend.getCompanyName());
        }

        if (TextUtils.isEmpty(friend.getEmail())) {
            mViewBinding.tvEmail.setText("");
        }else{
            mViewBinding.tvEmail.setText(friend.getEmail());
        }

        if (isFromMe) {
            // The greeting uses the current user's name and stays editable; rqAddFriens sends
            // whatever text the field holds at click time.
            mViewBinding.etInfo.setText("我是"+mUserManager.getPersonName());
            mViewBinding.tvAdd.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.etInfo.setText(friend.getNickname() + ":" + friend.getReason());
            //不能再输入了
            mViewBinding.etInfo.setFocusable(false);
            mViewBinding.etInfo.setEnabled(false);
            //是否自己添加或是已同意
            if (!friend.getFromUserId().equals(UserManager.getInstance().getUserId()) && friend.getIsAgree() == 0) {
                mViewBinding.tvAgree.setVisibility(View.VISIBLE);
                mViewBinding.tvRefuse.setVisibility(View.VISIBLE);
            }
        }

        mViewBinding.ivAvatar.setCornerRadius(20f);
        mViewBinding.ivAvatar.setData(friend.getHeadUrl(),friend.getNickname(), AvatarColor.avatarColor(friend.getNickname()));
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);

        mViewBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rqAddFriens();
            }
        });

        mViewBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 agrees and 2 refuses; rqDealFriens sends the value as isAgree.
                rqDealFriens(1);
            }
        });

        mViewBinding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rqDealFriens(2);
            }
        });
    }

    @Override
    protected void initRequest() {
        rq_addFrind=new JsonRequestProxy(ContactsURL.addNewFriends());
        rq_addFrind.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String errorMsg) {
                hideProgressDialog();
                // An empty error message falls back to the rq_error string resource.
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMsg)?getString(R.string.rq_error):errorMsg);
            }

            @Override
            public void onResponseLocal(String fromLocal) {

            }

            @Override
            public void onResponseSuccess(String message) {

            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();

                // The reply carries code, where 0 means success; on failure the text to show is
                // read from msg.
                int code = mDataParser.getValue(result, "code", Integer.class);
                if (code==0) {
                    Toast.makeText(FriendInfoActivity.this,"已发送！",Toast.LENGTH_SHORT).show();
                    // Tells EventBus subscribers that contacts changed, before this screen closes.
                    EventBus.getDefault().post(new RefreshContactEvent());
                    finish();
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg)?getString(R.string.rq_error):msg);
                }
            }
        });

        rq_dealFrind=new JsonRequestProxy(ContactsURL.dealAddNewFriends());
        rq_dealFrind.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String errorMsg) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(errorMsg)?getString(R.string.rq_error):errorMsg);
            }

            @Override
            public void onResponseLocal(String fromLocal) {

            }

            @Override
            public void onResponseSuccess(String message) {

            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();

                int code = mDataParser.getValue(result, "code", Integer.class);
                if (code==0) {
                    Toast.makeText(FriendInfoActivity.this,"操作成功！",Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new RefreshContactEvent());
                    finish();
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg)?getString(R.string.rq_error):msg);
                }
            }
        });
    }

    private void rqAddFriens() {
        Map<String,Object> map =new HashMap<>();
        // The current user appears as both userId and fromUserId, and friendUserId is the person
        // shown.
        map.put("userId", mUserManager.getUserId());
        map.put("fromUserId", mUserManager.getUserId());
        map.put("friendUserId", friend.getUserId());
        map.put("reason", mViewBinding.etInfo.getText().toString());

        // Both onResponseError and onResult hide this dialog, so it closes on either path.
        showProgressDialog("请稍等");
        rq_addFrind.post(mDataParser.toDataStr(map));
    }

    private void rqDealFriens(int isAgree) {
        Map<String,Object> map =new HashMap<>();
        // Only the record's id and the decision are sent.
        map.put("id", friend.getId());
        map.put("isAgree", isAgree);

        showProgressDialog("请稍等");
        rq_dealFrind.post(mDataParser.toDataStr(map));
    }

    @Override
    protected void initValue() {

    }
}
