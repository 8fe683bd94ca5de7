/*
 * Shows the signed-in user's profile page: phone, avatar, name, membership tier and verification
 * state, with each entry opening another screen. On view creation it first renders what
 * mUserManager has cached. Every onResume after the first posts a profile query through
 * rq_querryMyInformation; a reply with code 0 saves the token and Person through
 * globalConfigRequester and renders again. A RESULT_OK return from MineInfoActivity through
 * launcher also renders again. A sticky EventBus event shows or hides the bidding tip.
 */
package com.sylenor.engineeringmanager.module.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draggable.library.extension.ImageViewerHelper;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseFragment;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.global.GlobalConfigRequester;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.FragmentMineBinding;
import com.sylenor.engineeringmanager.module.mine.data.event.NewBiddingRewardedEvent;
import com.sylenor.engineeringmanager.module.mine.data.net.MineURL;
import com.sylenor.engineeringmanager.module.mine.ui.activity.AboutActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.BiddingRewardedActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.GoAuthenticationActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.GoVipActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.MineInfoActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.MyReviewActivity;
import com.sylenor.engineeringmanager.module.setting.ui.SettingActivity;
import com.netease.yunxin.kit.common.ui.utils.AvatarColor;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * 网络请求
     */
    private GlobalConfigRequester globalConfigRequester = new GlobalConfigRequester();
    /**
     * Built in initRequest. It stays null until then, and rqMyInformation posts nothing while it
     * is null.
     */
    private JsonRequestProxy rq_querryMyInformation;

    /**
     * Registered from initValue during onViewCreated, before the fragment starts, which
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Lets the first onResume skip the network query, because onViewCreated has just rendered the
     * cached profile.
     */
    private boolean isFirst = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initValue registers the launcher and click listeners, and initRequest
        // builds the request proxy before any later onResume can post it. Only then is the cached
        // profile drawn.
        initValue();
        initEvent();
        initRequest();
        refreshPersonInfo();
    }

    @Override
    protected FragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initValue() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback<ActivityResult>) result -> {   //启动带回调的Activity
            // Only RESULT_OK triggers a redraw. A cancelled return leaves the page as it is.
            if (result.getResultCode() == Activity.RESULT_OK) {
                refreshPersonInfo();
            }
        });
        mViewBinding.aboutLl.setOnClickListener(v -> startActivity(new Intent(getContext(), AboutActivity.class)));
        mViewBinding.cavIcon.setOnClickListener(v -> {
            // The image viewer opens only when StringUtil.isNull reports an avatar value, so
            // tapping a default avatar does nothing.
            if (!StringUtil.isNull(mUserManager.getAvatar())) {
                ImageViewerHelper.INSTANCE.showSimpleImage(getActivity(), mUserManager.getAvatar(), "", mViewBinding.cavIcon, true);
            }
        });
        // Goes through launcher, so the edit screen's result comes back to the callback registered
        // above.
        mViewBinding.userInfoClick.setOnClickListener(v -> MineInfoActivity.launch(getContext(), launcher));

        mViewBinding.collectLl.setOnClickListener(v -> {
            // This entry only shows a not-usable toast and opens no screen.
            ToastX.showShortToast(R.string.not_usable);
        });

        // 我的审核
        mViewBinding.settingMyReview.setOnClickListener(v -> go(MyReviewActivity.class));
        // 有奖竞标
        mViewBinding.settingActivityBidding.setOnClickListener(v -> {
            go(BiddingRewardedActivity.class);
        });
        mViewBinding.settingLl.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SettingActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initRequest() {
        rq_querryMyInformation = new JsonRequestProxy(MineURL.querryMyInformation());
        rq_querryMyInformation.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String response) {

            }

            @Override
            public void onResult(String response) {
                Log.e("Login", "response");
                // Only code 0 is handled. Any other code is ignored without feedback, and the page
                // keeps its current data.
                int code = mDataParser.getValue(response, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(response, "data", String.class);
                    Person user = mDataParser.parseObject(data, Person.class);
                    if (user != null) {
                        // The token is saved before the Person is stored, and the page is redrawn
                        // only after both are set.
                        globalConfigRequester.setToken(getActivity(), user.getToken());
                        globalConfigRequester.setMainPerson(user);
                        refreshPersonInfo();
                    }
                }
            }

            @Override
            public void onResponseSuccess(String response) {

            }

            @Override
            public void onResponseLocal(String response) {

            }
        });
    }

    private void refreshUserInfo(final String account) {
        final List<String> accountList = new ArrayList<>();
        accountList.add(account);
        CommonRepo.getUserInfo(account, new FetchCallback<UserInfo>() {
            @Override
            public void onSuccess(@Nullable UserInfo param) {
                if (param != null) {
                    updateUI(param);
                }
            }

            @Override
            public void onFailed(int code) {
                ToastX.showShortToast(R.string.user_fail);
                updateUI(new UserInfo(account, account, ""));
            }

            @Override
            public void onException(@Nullable Throwable exception) {
                ToastX.showShortToast(R.string.user_fail);
                updateUI(new UserInfo(account, account, ""));
            }
        });
    }

    private void updateUI(UserInfo param) {
        String nick;
        if (TextUtils.isEmpty(param.getName())) {
            nick = param.getAccount();
        } else {
            nick = param.getName();
        }
        mViewBinding.cavIcon.setData(param.getAvatar(), nick,
                AvatarColor.avatarColor(IMKitClient.account()));
        mViewBinding.tvName.setText(nick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume, which directly follows onViewCreated. Every later resume, such
        // as returning from another screen, fetches fresh profile data.
        if (!isFirst) {
            rqMyInformation();
        } else {
            isFirst = false;
        }

    }

    private void rqMyInformation() {
        if (rq_querryMyInformation != null) {
            // cancel is called on the shared proxy before it is reused for the new post.
            rq_querryMyInformation.cancel();
            Map<String, Object> argsMap = new HashMap<>();
            // The request body is a map holding only userId, serialized through
            // mDataParser.toDataStr.
            argsMap.put("userId", mUserManager.getUserId());
            rq_querryMyInformation.post(mDataParser.toDataStr(argsMap));
        }
    }

    private void refreshPersonInfo() {
        // The mobile number is filled into the tab_mine_phone format string.
        mViewBinding.tvAccount.setText(getString(R.string.tab_mine_phone, mUserManager.getMobile()));
        mViewBinding.cavIcon.setCornerRadius(20);
        // The fallback avatar color comes from the person name, so the same name always gets the
        // same color.
        mViewBinding.cavIcon.setData(mUserManager.getAvatar(),
                mUserManager.getPersonName(), AvatarColor.avatarColor(mUserManager.getPersonName()));

        mViewBinding.tvName.setText(mUserManager.getPersonName());

        // Expects a cached Person to exist, because getTenantType is called on it without a check.
        Person userCached = mUserManager.getUserCached();

        int tenantType = userCached.getTenantType();    // 1-试用会员，2-企业会员，3-个人会员，5-测试会员
        // These defaults (verified badge, upgrade prompt hidden) are reset on every redraw. Paid
        // tiers keep them, and a prompt shown by an earlier state does not linger.
        mViewBinding.ivAuthentication.setImageResource(R.drawable.icon_authentication_yes);
        mViewBinding.tvVipUpgrade.setVisibility(View.GONE);
        // Only tenant types outside 1, 2, 3 and 5 reach the default branch, and only that branch
        // shows the upgrade or verification prompt.
        switch (tenantType) {
            case 2:
                mViewBinding.tvVip.setText("\u4f01\u4e1a\u4f1a\u5458");
                break;
            case 3:
                mViewBinding.tvVip.setText("\u4e2a\u4eba\u4f1a\u5458");
                break;
            case 5:
                mViewBinding.tvVip.setText("\u6d4b\u8bd5\u4f1a\u5458");
                break;
            case 1:
                mViewBinding.tvVip.setText("\u8bd5\u7528\u4f1a\u5458");
                break;
            default:
                // Only this non-paid branch looks at verification and upgrade state. Paid tiers
                // end at their label.
                mViewBinding.tvVip.setText("\u666e\u901a\u4f1a\u5458");
                mViewBinding.tvVipUpgrade.setVisibility(View.VISIBLE);
                int authentication = userCached.getAuthentication();   // 是否认证(1-审核中，2-已认证)
                switch (authentication) {
                    // Verification under review: unverified badge, and the prompt opens
                    // MyReviewActivity with no bundle.
                    case 1:
                        mViewBinding.ivAuthentication.setImageResource(R.drawable.icon_authentication_no);
                        mViewBinding.tvVipUpgrade.setVisibility(View.VISIBLE);
                        mViewBinding.tvVipUpgrade.setText("\u8ba4\u8bc1\u4e2d\uff0c\u67e5\u770b>>>");
                        mViewBinding.tvVipUpgrade.setOnClickListener(v -> {
                            go(MyReviewActivity.class);
                        });
                        break;
                    case 2:
                        // Verified users see one of two prompts, depending on whether an upgrade
                        // has already been applied for.
                        mViewBinding.ivAuthentication.setImageResource(R.drawable.icon_authentication_yes);
                        int upgradeStatus = userCached.getUpgradeStatus();  //1-已申请
                        // Example: tenantType 0, authentication 2, upgradeStatus 0 reaches the
                        // else branch, so the prompt shows mine_upgrade and opens GoVipActivity.
                        if (upgradeStatus == 1) {
                            mViewBinding.tvVipUpgrade.setText("\u4f1a\u5458\u5347\u7ea7\u4e2d\uff0c\u67e5\u770b>>>");
                            mViewBinding.tvVipUpgrade.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    // Stored as a Serializable Integer under key_type, so the
                                    // receiving screen has to read it back with that key and type.
                                    bundle.putSerializable("key_type", 1);    // 会员升级审核
                                    go(MyReviewActivity.class, bundle);
                                }
                            });
                        } else {
                            mViewBinding.tvVipUpgrade.setText(getString(R.string.mine_upgrade));
                            mViewBinding.tvVipUpgrade.setOnClickListener(v -> {
                                go(GoVipActivity.class);
                            });
                        }
                        break;
                    default:
                        // Any other authentication value, such as 0, lands here: unverified badge,
                        // the mine_authentication prompt, and a tap opens
                        // GoAuthenticationActivity.
                        mViewBinding.tvVipUpgrade.setVisibility(View.VISIBLE);
                        mViewBinding.ivAuthentication.setImageResource(R.drawable.icon_authentication_no);
                        mViewBinding.tvVipUpgrade.setText(getString(R.string.mine_authentication));
                        mViewBinding.tvVipUpgrade.setOnClickListener(v -> {
                            go(GoAuthenticationActivity.class);
                        });
                        break;
                }
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns true to opt this fragment into EventBus binding through the base class hook.
        // onNewBidding depends on that to receive events.
        return true;
    }

    /**
     * Delivered on the main thread because it changes view visibility. Sticky, so a page created
     * after the answer still gets the latest state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNewBidding(NewBiddingRewardedEvent event) {
        // A null event is ignored, and the tip keeps its current visibility.
        if (event != null) {
            Log.e("MineFragment", "\u662f\u5426\u5c55\u793a\u6709\u5956\u7ade\u6807\u6d3b\u52a8\u63d0\u793a\uff1a" + event.getShowTip());
            // The bidding tip is visible only while the event's showTip is true. Otherwise it is
            // removed from layout with GONE.
            mViewBinding.newBiddingTip.setVisibility(event.getShowTip() ? View.VISIBLE : View.GONE);
        }
    }
}
