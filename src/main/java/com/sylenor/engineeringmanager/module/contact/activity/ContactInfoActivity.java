/*
 * Shows one contact's details, passed in as the Person extra "person": name, phone, company,
 * email, avatar, and a membership and verification badge. From this screen the user can call the
 * contact, open a one-to-one chat, or view the avatar full size. initView reads the extras, fills
 * the views and sets the phone and chat listeners. initEvent adds the avatar and upgrade
 * listeners, which read the person field at click time. The "isOrganization" extra skips the
 * checks on the current user's tenant type, which can otherwise disable chat and show the upgrade
 * button. Calling goes through clickPhone, which checks the CALL_PHONE permission and asks for
 * confirmation before callPhone dials.
 */
package com.sylenor.engineeringmanager.module.contact.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.draggable.library.extension.ImageViewerHelper;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.factory.DialogFactory;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.WRDialog;
import com.sylenor.engineeringmanager.databinding.ActivityContactInfoBinding;
import com.sylenor.engineeringmanager.module.mine.ui.activity.GoVipActivity;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class ContactInfoActivity extends BaseActivity<ActivityContactInfoBinding> {

    //联系人
    private Person person;
    /**
     * Read from the "isOrganization" extra and false when absent; when true, the chat restriction
     * and upgrade button tied to the viewer's tenant type are skipped.
     */
    private boolean isOrganization;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initEvent, because it fills the person field that the avatar
        // listener reads later.
        initView();
        initValue();
        initEvent();
        initRequest();
    }

    @Override
    protected ActivityContactInfoBinding getViewBinding() {
        return ActivityContactInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);

        person=(Person)getIntent().getSerializableExtra("person");
        isOrganization=getIntent().getBooleanExtra("isOrganization",false);

        // With no person extra, every view keeps its layout defaults and no phone or chat listener
        // is set.
        if (person!=null) {

            mViewBinding.tvName.setText(person.getName());

            if (TextUtils.isEmpty(person.getMobile())) {
                mViewBinding.tvPhone.setText("无");
            } else {
                mViewBinding.tvPhone.setText(person.getMobile());
                // The phone number is tappable only when a number exists; an empty number shows
                // the placeholder and stays inert.
                mViewBinding.tvPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickPhone(person);
                    }
                });
            }

            if (TextUtils.isEmpty(person.getCompanyName())) {
                mViewBinding.tvCompany.setText("");
            }else{
                mViewBinding.tvCompany.setText(person.getCompanyName());
            }

            if (TextUtils.isEmpty(person.getEmail())) {
                mViewBinding.tvEmail.setText("");
            }else{
                mViewBinding.tvEmail.setText(person.getEmail());
            }

            mViewBinding.ivAvatar.setCornerRadius(20f);
            mViewBinding.ivAvatar.setData(person.getHeadUrl(),person.getName(), AvatarColor.avatarColor(person.getName()));

            mViewBinding.tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!StringUtil.isNull(person.getAccId())) {
                        XKitRouter.withKey("imkit://chat/p2pChat.page")
                                  .withParam("chat_account_id", person.getAccId())
                                  .withContext(ContactInfoActivity.this)
                                  .navigate();
                    }
                }
            });

            // This must run after the listener is set above, because setOnClickListener makes the
            // view clickable again and would undo an earlier disable. The listener also rechecks
            // the account id, so a tap does nothing either way.
            if (StringUtil.isNull(person.getAccId())) {
                mViewBinding.tvChat.setText("该用户暂未开通聊天功能");
                mViewBinding.tvChat.setBackgroundResource(R.drawable.bg_gray_3_10dp_dark);
                mViewBinding.tvChat.setClickable(false);
            }

            if (!isOrganization) {
                //通讯录显示
                if (mUserManager.getTenantType() == 0 || mUserManager.getTenantType() == 4) {
                    // For tenant type 0 or 4, a contact with isFriend 0 gets chat disabled with an
                    // upgrade prompt, which overrides the no-chat text if both apply. The upgrade
                    // button is shown whatever the friend state.
                    if (person.getIsFriend() == 0) {
                        mViewBinding.tvChat.setText("请升级为企业/个人会员");
                        mViewBinding.tvChat.setBackgroundResource(R.drawable.bg_gray_3_10dp_dark);
                        mViewBinding.tvChat.setClickable(false);
                    }

                    mViewBinding.tvVipUpgrade.setVisibility(View.VISIBLE);
                }
            }

            int tenantType=person.getTenantType();
            // Verified is the starting text and only the fallback branch can change it, so types
            // 1, 2, 3 and 5 always show verified.
            mViewBinding.tvAuthentication.setText("已认证");
            switch (tenantType){
                case 1:
                    mViewBinding.tvVip.setText("试用会员");
                    break;
                case 2:
                    mViewBinding.tvVip.setText("企业会员");
                    break;
                case 3:
                    mViewBinding.tvVip.setText("个人会员");
                    break;
                case 5:
                    mViewBinding.tvVip.setText("测试会员");
                    break;
                // Any other tenant type, 0 included, hides the VIP icon and shows the
                // ordinary-member label. It shows verified only when getAuthentication() is 2.
                default:
                    mViewBinding.ivVip.setVisibility(View.INVISIBLE);
                    mViewBinding.tvVip.setText("普通会员");
                    if (person.getAuthentication()!=2){
                        mViewBinding.tvAuthentication.setText("未认证");
                    }else{
                        mViewBinding.tvAuthentication.setText("已认证");
                    }
                    break;
            }
        }

    }

    /*************************************拨打电话********************************************/
    private void clickPhone(Person person) {
        // Without CALL_PHONE, this only requests the permission with request code 1 and shows no
        // dialog, so after granting the user must tap the number again.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }else{
            final WRDialog dialog = DialogFactory.showWRDialog(getActivity(), "拨打电话", "是否拨打给 " + person.getName() + " ?\n"+person.getMobile());
            dialog.setChoiceOneButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // The call button dials first and then closes the dialog; cancel only closes it.
            dialog.setChoiceTwoListener("拨打", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拨打电话
                    callPhone(person.getMobile());
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * ACTION_CALL on a tel: URI dials at once instead of opening the dialer, and it needs
     * CALL_PHONE granted; clickPhone checks that before calling this.
     */
    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:"+phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void initEvent() {
        mViewBinding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-size viewer opens only when a head URL is set; otherwise the tap does
                // nothing.
                if (!StringUtil.isNull(person.getHeadUrl())) {
                    ImageViewerHelper.INSTANCE.showSimpleImage(
                            getActivity(),
                            person.getHeadUrl(),
                            "",
                            mViewBinding.ivAvatar,
                            true
                    );
                }
            }
        });

        // initView makes this button visible for tenant types 0 and 4 outside organization mode.
        mViewBinding.tvVipUpgrade.setOnClickListener(v -> {
            go(GoVipActivity.class);
        });
    }

    @Override
    protected void initValue() {

    }

    @Override
    protected void initRequest() {

    }
}
