/*
 * Main tabbed home screen shown after login; it keeps the chat session, the bottom tabs, the
 * badges and the upgrade prompt in step. onCreate first checks that a cached user with an IM
 * account id exists (otherwise it goes to LoginActivity), then builds a four-page pager whose
 * pages change only through tabClick. Each onResume posts the alert, to-do count and
 * bidding-activity requests; their listeners update the badges, show dialogs or post EventBus
 * events, and the @Subscribe handlers feed results from other screens back into the same views.
 * The version listener drives an upgrade dialog and APK download, where a forced upgrade closes
 * the activity whenever the user backs out. onNewIntent turns the integer "NotificationType" extra
 * into navigation, and configCallKit sets up calls and the online-status observer once per
 * process, retried on each resume.
 */
package com.sylenor.engineeringmanager.module.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.BaseApplication;
import com.sylenor.engineeringmanager.base.base.FragmentAdapter;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.SPStorageKey;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.url.MDURL;
import com.sylenor.engineeringmanager.base.utils.DataUtils;
import com.sylenor.engineeringmanager.base.utils.DateUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.utils.ToastUtil;
import com.sylenor.engineeringmanager.base.version.DownloadApkDialog;
import com.sylenor.engineeringmanager.base.version.VersionHelper;
import com.sylenor.engineeringmanager.base.version.VersionHintDialog;
import com.sylenor.engineeringmanager.base.version.VersionUpdate;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.module.certificate.ui.activity.CompanyCertificateActivity;
import com.sylenor.engineeringmanager.module.contact.activity.NewFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.net.ContactsURL;
import com.sylenor.engineeringmanager.module.im.CustomConfig;
import com.sylenor.engineeringmanager.module.login.ui.activity.LoginActivity;
import com.sylenor.engineeringmanager.module.main.data.bean.BidOpenRemindBean;
import com.sylenor.engineeringmanager.module.main.event.RefreshWorkNum2Event;
import com.sylenor.engineeringmanager.module.main.event.RefreshWorkNumEvent;
import com.sylenor.engineeringmanager.module.main.ui.dialog.AlertTodoDialog;
import com.sylenor.engineeringmanager.module.main.ui.fragment.ContactsMdFragment;
import com.sylenor.engineeringmanager.module.main.ui.fragment.MineFragment;
import com.sylenor.engineeringmanager.module.main.ui.fragment.WorkFragment;
import com.sylenor.engineeringmanager.module.mine.data.bean.BiddingRewardedBean;
import com.sylenor.engineeringmanager.module.mine.data.event.NewBiddingRewardedEvent;
import com.sylenor.engineeringmanager.module.mine.data.net.ActivityURL;
import com.sylenor.engineeringmanager.module.mine.ui.activity.BiddingRewardedActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.MyReviewActivity;
import com.sylenor.engineeringmanager.module.work.data.bean.NeedDealtNumBean;
import com.sylenor.engineeringmanager.module.work.data.bean.WorkListBean;
import com.sylenor.engineeringmanager.module.work.data.net.WorkURL;
import com.sylenor.engineeringmanager.module.work.ui.activity.BidOpeningWarningActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.BidSecurityWarningActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.ExpenseReimbursementActivity;
import com.sylenor.engineeringmanager.module.work.ui.activity.WorkListActivity;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.alog.ParameterMap;
import com.netease.yunxin.kit.chatkit.repo.ChatRepo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatPerson;
import com.netease.yunxin.kit.chatkit.ui.page.event.AccidEvent;
import com.netease.yunxin.kit.chatkit.ui.page.event.ChatPersonEvent;
import com.netease.yunxin.kit.common.utils.NetworkUtils;
import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall;
import com.netease.yunxin.nertc.nertcvideocall.model.impl.DefaultCallOrderImpl;
import com.netease.yunxin.nertc.nertcvideocall.utils.CallOrderHelper;
import com.netease.yunxin.nertc.ui.CallKitNotificationConfig;
import com.netease.yunxin.nertc.ui.CallKitUI;
import com.netease.yunxin.nertc.ui.CallKitUIOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fields and helpers used without a declaration here (mViewBinding, mUserManager, mDataParser,
 * spManage, go, hideProgressDialog, changeStatusBarColor) come from BaseActivity, whose init hooks
 * this class overrides and calls itself from onCreate.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Page 0 is the conversation page, which matches initView setting mCurrentTab to
     * conversationBtnGroup right after selecting this index.
     */
    private static final int START_INDEX = 0;

    private ProgressDialog mDownloadProgressDialog;
    /**
     * Shown once a download id other than -1 is obtained, and fed progress as a whole percentage
     * from the VersionHelper progress listener.
     */
    private DownloadApkDialog mDownloadApkDialog;
    /**
     * 版本更新工具
     */
    private VersionHelper mVersionHelper;
    /**
     * 安装包下载的标志id
     */
    private long mApkDownloadId;

    /**
     * Kept in a field so a later VersionUpdate callback can see whether a hint dialog is already
     * showing; in that case the dialog is dismissed and no new one is built for that event.
     */
    private VersionHintDialog versionHintDialog;

    /**
     * Tab group view that is currently selected; tabClick compares views by identity, so only the
     * exact binding views select a page.
     */
    private View mCurrentTab;

    /**
     * Assigned inside initView, so every initView call replaces it; the unread-count callback must
     * then be set again through initConversationFragment, or the conversation badge stops
     * updating.
     */
    private ConversationFragment mConversationFragment;

    /**
     * Each request proxy is built once in initRequest with its listener, and the matching rqXxx
     * helper only posts a new body on it.
     */
    private JsonRequestProxy rq_queryDataDictionary;
    private JsonRequestProxy rq_queryAlertInfo;
    /**
     * Rebuilt for every non-empty alert result and dismissed in onStop; onResume queries again
     * unless the user suppressed it for today.
     */
    private AlertTodoDialog alertTodoDialog;
    private JsonRequestProxy rq_chatPersonInfo;
    private JsonRequestProxy rq_needDealtNum;
    /**
     * Last summed to-do total, used to skip badge redraws and RefreshWorkNumEvent posts when the
     * total has not changed; 0 means the badge is hidden.
     */
    private int currentNeedDealtNum = 0;
    /**
     * Set true on each onResume and cleared by the first kick-out status, so the "logged in
     * elsewhere" toast and logout run once per resume.
     */
    private boolean canToast;
    private JsonRequestProxy rq_queryNewBiddingActivity;
    /**
     * "yyyy-MM-dd" date saved under BID_OPENING when the user chose not to be reminded today;
     * empty when never saved.
     */
    private String noRemindDate;
    /**
     * Copied from the latest VersionUpdate; when true, versionFinish closes this activity so the
     * user can't keep using an outdated build.
     */
    private boolean isForceUpgrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Init order matters: initValue creates mVersionHelper before initEvent sets its listener
        // and before doVersionCheck runs, and initActivityResult registers the launcher during
        // onCreate, before the activity is started, as AndroidX requires.
        super.onCreate(savedInstanceState);

        // checkIM fails only when there is no cached user or its accId is empty; returning here
        // skips every init step, so no request proxy or dialog is ever created for this instance.
        if (!checkIM()) {
            go(LoginActivity.class);
            finish();
            return;
        }

        initView();
        initValue();
        initEvent();
        initRequest();
        initActivityResult();
        loadConfig();
        initFragment();
        rqQueryDataDictionary();
        mVersionHelper.doVersionCheck();
        // Handles the intent that launched the activity the same way as later ones, so a tapped
        // notification opens its target screen on a cold start too.
        onNewIntent(getIntent());
    }

    /**
     * Returns true as soon as a user with an accId exists, even when IM login has only been
     * started; a later login failure is handled in the callback by going to the login screen.
     */
    private boolean checkIM() {
        Person user = mUserManager.getUserCached();
        if (user == null) return false;

        if (StringUtil.isNull(user.getAccId()))
            return false;

        // Login is attempted only in the UNLOGIN state; any other status, including a login in
        // progress, is left to the IM SDK.
        if (NIMClient.getStatus() == StatusCode.UNLOGIN) {
            Log.e("MainActivity", "即时通讯未登录");
            // Builds the IM credentials from the cached user's accId and imToken.
            LoginInfo info = LoginInfo.LoginInfoBuilder.loginInfoDefault(user.getAccId(), user.getImToken())
                    .build();

            //登录聊天,在首页请求网易云信登录接口后，初始化所有聊天相关信息
            IMKitClient.loginIM(info,
                    new LoginCallback<LoginInfo>() {

                        @Override
                        public void onError(int code, String error) {
                            // Any IM login error sends the user back to the login screen and
                            // closes this one.
                            go(LoginActivity.class);
                            finish();
                        }

                        @Override
                        public void onSuccess(LoginInfo data) {
                            // Rebuilds the pager with fresh fragments once the IM session is up,
                            // which also replaces mConversationFragment; the unread-count callback
                            // and the chosen tab are set again on the new pages.
                            View tab = mCurrentTab;
                            initView();
                            initConversationFragment(mConversationFragment);
                            tabClick(tab);
                        }
                    });

        }

        return true;
    }

    /**
     * Dispatches on the integer "NotificationType" extra; each listed type opens one screen, type
     * 30 switches to the work tab instead, and types not listed (such as 11 or 20 to 25) do
     * nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // -1 is the default when the extra is missing, which covers a normal launch with no
            // notification.
            int type = intent.getIntExtra("NotificationType", -1);
            Log.e("Mainactivity notify", "收到自定义推送:" + type);
            if (type == -1) {
                return;
            }
            if (type == 1) {
                //开标预警
                go(BidOpeningWarningActivity.class);
            } else if (type == 2) {
                //保证金警告
                go(BidSecurityWarningActivity.class);
            } else if (type == 17) {
                //项目立项
                Bundle bundle = new Bundle();
                // Most branches build the same bean with a fixed function key and display name and
                // pass it as "ProjectItem", the same shape a work menu item would carry into
                // WorkListActivity.
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_base_info");
                mineItem.setFunctionName("项目立项");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 18) {
                //立项申请
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("collaborator_project_base_info");
                mineItem.setFunctionName("立项申请");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 3) {
                //企业证书
                Bundle bundle = new Bundle();
                // The certificate screen is opened with currentItem 1 rather than its default
                // page.
                bundle.putInt("currentItem", 1);
                go(CompanyCertificateActivity.class, bundle);
            } else if (type == 4) {
                //投标保证金
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_bid_bond");
                mineItem.setFunctionName("投标保证金");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 5) {
                //施工合同
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_construction_contract");
                mineItem.setFunctionName("施工合同");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 6) {
                //履约保证金
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_performance_security");
                mineItem.setFunctionName("履约保证金");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 8) {
                //工程保险
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_engineering_insurance");
                mineItem.setFunctionName("工程保险");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 10) {
                //工程付款
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_engineering_payment");
                mineItem.setFunctionName("工程付款");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 12) {
                //外经证
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_nonlocal_fee");
                mineItem.setFunctionName("外经证");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 7) {
                //供应商合同
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_supplier_contract");
                mineItem.setFunctionName("供应商合同");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 9) {
                //进项发票
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_input_invoice");
                mineItem.setFunctionName("进项发票");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 13) {
                //销项发票
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_output_invoice");
                mineItem.setFunctionName("销项发票");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 14) {
                //票据过账
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_bill_posting");
                mineItem.setFunctionName("票据过账");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 19) {
                //证书费
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_cert_fee");
                mineItem.setFunctionName("证书费");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 15) {
                //工程结算
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_settlement");
                mineItem.setFunctionName("工程结算");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 16) {
                //补充结算
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                mineItem.setFunctionKey("project_replenish_settlement");
                mineItem.setFunctionName("补充结算");
                bundle.putSerializable("ProjectItem", mineItem);
                go(WorkListActivity.class, bundle);
            } else if (type == 31) {
                //报销申请
                Bundle bundle = new Bundle();
                WorkListBean.ChildFunctionListBean mineItem = new WorkListBean.ChildFunctionListBean();
                // Reimbursement uses the same "ProjectItem" bean but opens its own activity, and
                // its display name differs from the comment above it.
                mineItem.setFunctionKey("oa_expense_reimbursement");
                mineItem.setFunctionName("费用报销");
                bundle.putSerializable("ProjectItem", mineItem);
                go(ExpenseReimbursementActivity.class, bundle);
            } else if (type == 32) {
                //新的朋友
                go(NewFriendsActivity.class);
            } else if (type == 33) {
                //有奖竞标
                go(BiddingRewardedActivity.class);
            } else if (type == 26 || type == 27) {
                //待我审批
                Bundle bundle = new Bundle();
                // Types 26 and 27 both open the review list with key_type 0, while types 28 and 29
                // use key_type 1.
                bundle.putSerializable("key_type", 0);
                go(MyReviewActivity.class, bundle);
            } else if (type == 28 || type == 29) {
                //我发起的待审批
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_type", 1);
                go(MyReviewActivity.class, bundle);
            } else if (type == 30) {
                //OA公告
                tabClick(mViewBinding.workBtnGroup);
            }
        }
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Fragment order fixes the page indices tabClick relies on: 0 conversation, 1 contacts, 2
     * work, 3 mine. Called from onCreate and again after a late IM login, so the pager and
     * mConversationFragment are replaced each time.
     */
    @Override
    protected void initView() {
        ALog.d("imkit-sample", "MainActivity:initView");

        //采用viewpager进行页面切换
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(mConversationFragment = new ConversationFragment());
        fragmentList.add(new ContactsMdFragment());
        fragmentList.add(new WorkFragment());
        fragmentList.add(new MineFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(this);
        fragmentAdapter.setFragmentList(fragmentList);
        // Swiping is disabled, so pages change only through tabClick and the bottom tab styles
        // can't fall out of step with the visible page.
        mViewBinding.viewPager.setUserInputEnabled(false);
        mViewBinding.viewPager.setAdapter(fragmentAdapter);
        mViewBinding.viewPager.setCurrentItem(START_INDEX, false);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them or lose their state.
        mViewBinding.viewPager.setOffscreenPageLimit(fragmentList.size());

        // Resets the selection to the conversation tab to match START_INDEX; the IM onSuccess
        // callback saves the previous tab before this and reselects it afterwards.
        mCurrentTab = mViewBinding.conversationBtnGroup;
        changeStatusBarColor(R.color.color_white);
    }

    @Override
    protected void initValue() {
        mVersionHelper = new VersionHelper();

        mDownloadProgressDialog = new ProgressDialog(this);
        mDownloadProgressDialog.setCancelable(false);// 不可以用“返回键”取消
        mDownloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Cancel stops the download by its stored id, and then versionFinish closes the activity
        // if the update is forced.
        mDownloadProgressDialog.setButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mVersionHelper.stopDownload(getActivity(), mApkDownloadId);
                versionFinish();
                mDownloadProgressDialog.cancel();
            }
        });

        mDownloadApkDialog = new DownloadApkDialog(this);
        // Same cancel sequence as the progress dialog: stop the download, apply the force-upgrade
        // rule, then close the dialog.
        mDownloadApkDialog.setOnEventListener(new DownloadApkDialog.OnEventListener() {
            @Override
            public void onCancel() {
                mVersionHelper.stopDownload(getActivity(), mApkDownloadId);
                versionFinish();
                mDownloadApkDialog.cancel();
            }
        });
    }

    @Override
    protected void initEvent() {
        // Called only after initValue, because it needs mVersionHelper; the listener stays set for
        // the life of the activity.
        mVersionHelper.setOnVersionUpdateListener(new VersionHelper.OnVersionUpdateListener() {
            @Override
            public void onVersionUpdate(final VersionUpdate event) {
                if (event == null) {
                    return;
                }
                // Only the value 1 counts as forced; any other value leaves the user free to
                // decline.
                isForceUpgrade = event.isForceUpgrade == 1 ? true : false;
                if (versionHintDialog != null && versionHintDialog.isShowing()) {
                    versionHintDialog.dismiss();
                } else {
                    versionHintDialog = new VersionHintDialog(getActivity(), R.style.dialog_warn);
                    StringBuffer buffer = new StringBuffer();
                    buffer.append("发现新版本：" + event.versionCode + "\n")
                            .append("更新内容:\n")
                            .append(event.versionDesc);
                    versionHintDialog.setTextViewContent(buffer.toString());
                    versionHintDialog.setCancelable(false);
                    // When openSetting returns true, the unknown-sources settings page is opened
                    // and the dialog stays up; the user has to tap upgrade again after granting
                    // the permission.
                    versionHintDialog.setChoiceTwoListener("立即升级", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (openSetting()) return;
                            if (versionHintDialog != null && versionHintDialog.isShowing()) {
                                versionHintDialog.dismiss();
                            }
                            // A download starts only for a non-empty URL that VersionHelper
                            // accepts as HTTP; otherwise a toast appears and a forced update
                            // closes the activity.
                            if (!StringUtil.isNull(event.getAppUrl()) && mVersionHelper.isHttpUrl(event.getAppUrl())) {
                                try {
                                    // An IOException here is reported as unusable storage and ends
                                    // the flow the same way as a cancel.
                                    mApkDownloadId = mVersionHelper.downloadNewVersion(MainActivity.this, event);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), "SD卡不可用！", Toast.LENGTH_LONG).show();
                                    versionFinish();
                                    return;
                                }

                                // -1 is the id VersionHelper returns when the system download
                                // service can't be used; any other id shows the progress dialog.
                                if (mApkDownloadId == -1) {
                                    Toast.makeText(getApplicationContext(), "系统下载服务已经被禁用，请开启！", Toast.LENGTH_LONG).show();
                                    versionFinish();
                                    return;
                                } else {
                                    mDownloadApkDialog.show();
                                }

                                mVersionHelper.setProgressListener(new VersionHelper.OnProgressListener() {
                                    @Override
                                    public void onProgressUpdate(float progress) {
                                        // The progress value is scaled by 100 and truncated, so
                                        // 0.426 shows as 42.
                                        mDownloadApkDialog.setProgress((int) (progress * 100));
                                    }
                                });
                            } else {
                                ToastUtil.showToast(getApplicationContext(), "无效的下载地址");
                                versionFinish();
                            }
                        }
                    });
                    // Declining acts only while the dialog is showing; versionFinish runs first,
                    // so with a forced update the activity closes as the dialog goes away.
                    versionHintDialog.setChoiceOneButton("残忍拒绝", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (versionHintDialog != null && versionHintDialog.isShowing()) {
                                versionFinish();
                                versionHintDialog.dismiss();
                            }
                        }
                    });
                    versionHintDialog.show();
                }
            }
        });
    }

    /**
     * With a normal update this does nothing, so cancel and decline paths leave the user on this
     * screen.
     */
    private void versionFinish() {
        if (isForceUpgrade) {//强制更新
            finish();
        }
    }

    /**
     * Every listener hides the progress dialog and does its work only in onResult, where a "code"
     * of 0 marks success and "data" holds the payload.
     */
    @Override
    protected void initRequest() {
        rq_queryDataDictionary = new JsonRequestProxy(MDURL.queryDataDictionary());
        rq_queryDataDictionary.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String entity) {
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                int errorCode = mDataParser.getValue(result, "code", Integer.class);
                if (errorCode == 0) {
                    String resultJson = mDataParser.getValue(result, "data", String.class);
                    // The dictionary payload is stored as the raw data string for other screens to
                    // read through mUserManager.
                    mUserManager.setDictionary(resultJson);
                } else {
                    hideProgressDialog();
                }
            }

            @Override
            public void onResponseError(String info) {
                hideProgressDialog();
            }

            @Override
            public void onResponseLocal(String localInfo) {
            }
        });

        // Results feed the reminder dialog; onResume posts this request only when today's date is
        // not the saved BID_OPENING date.
        rq_queryAlertInfo = new JsonRequestProxy(WorkURL.queryAlertInfo());
        rq_queryAlertInfo.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String entity) {
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                int errorCode = mDataParser.getValue(result, "code", Integer.class);
                if (errorCode == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    List<BidOpenRemindBean> bidOpenRemindBeanList = mDataParser.parseList(data, BidOpenRemindBean.class);
                    if (bidOpenRemindBeanList != null && bidOpenRemindBeanList.size() > 0) {
                        {
                            if (alertTodoDialog != null && alertTodoDialog.isShowing()) {
                                alertTodoDialog.dismiss();
                            }
                            // Any dialog still showing is dismissed first and a fresh one is
                            // built, so repeated resumes never stack two reminder dialogs.
                            alertTodoDialog = new AlertTodoDialog(getActivity());
                            alertTodoDialog.setLists(bidOpenRemindBeanList);
                            alertTodoDialog.getBtn_choice1().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 今天不在提醒时候，存到缓存之中
                                    String today = DateUtil.getFormatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                                    // Saves today as "yyyy-MM-dd" under BID_OPENING; onResume
                                    // compares the same format, so the reminder comes back on the
                                    // next calendar day.
                                    spManage.save(getActivity(), SPStorageKey.getSystemRemindeSharedPreferencesName(), "BID_OPENING", today);
                                    alertTodoDialog.dismiss();
                                }
                            });
                            alertTodoDialog.setCanceledOnTouchOutside(false);
                            if (alertTodoDialog != null && !alertTodoDialog.isShowing()) {
                                alertTodoDialog.show();
                            }
                        }
                    }
                } else {
                    hideProgressDialog();
                }
            }

            @Override
            public void onResponseError(String info) {
                hideProgressDialog();
            }

            @Override
            public void onResponseLocal(String localInfo) {
            }
        });

        // Looks up a chat partner by accId when an AccidEvent arrives, and posts the parsed
        // ChatPerson as a ChatPersonEvent for the chat screens; failures post nothing.
        rq_chatPersonInfo = new JsonRequestProxy(ContactsURL.getUserInfoByAccId());
        rq_chatPersonInfo.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String entity) {
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                int errorCode = mDataParser.getValue(result, "code", Integer.class);
                if (errorCode == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    ChatPerson chatPerson = mDataParser.parseObject(data, ChatPerson.class);
                    EventBus.getDefault().post(new ChatPersonEvent(chatPerson));
                }
            }

            @Override
            public void onResponseError(String info) {
                hideProgressDialog();
            }

            @Override
            public void onResponseLocal(String localInfo) {
            }
        });

        // Its result drives the red count on the work tab and the RefreshWorkNumEvent for the work
        // page.
        rq_needDealtNum = new JsonRequestProxy(WorkURL.queryNeedDealtNum());
        rq_needDealtNum.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String entity) {
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                int errorCode = mDataParser.getValue(result, "code", Integer.class);
                if (errorCode == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    List<NeedDealtNumBean> needDealtNumBeans = mDataParser.parseList(data, NeedDealtNumBean.class);
                    if (needDealtNumBeans != null && needDealtNumBeans.size() > 0) {
                        int currentNum = 0;
                        for (NeedDealtNumBean needDealtNumBean : needDealtNumBeans) {
                            currentNum += needDealtNumBean.getTodoCount();
                        }
                        // Nothing is posted or redrawn when the total equals the cached one, so an
                        // unchanged count on every resume costs no UI work.
                        if (currentNeedDealtNum != currentNum) {
                            EventBus.getDefault().post(new RefreshWorkNumEvent(needDealtNumBeans));
                            currentNeedDealtNum = currentNum;
                            if (currentNeedDealtNum > 0) {
                                mViewBinding.workNum.setVisibility(View.VISIBLE);
                                // The badge shows at most 99: a total of 98 shows "98", while 99
                                // or 150 both show "99".
                                if (currentNeedDealtNum < 99) {
                                    mViewBinding.workNum.setText(String.valueOf(currentNeedDealtNum));
                                } else {
                                    mViewBinding.workNum.setText(String.valueOf(99));
                                }
                            } else {
                                mViewBinding.workNum.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // An empty or missing list hides the badge and resets the cached total.
                        currentNeedDealtNum = 0;
                        mViewBinding.workNum.setVisibility(View.GONE);
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    // Shows the server "msg" when present, otherwise the generic request-error
                    // string.
                    ToastFactory.showToast(MainActivity.this.getActivity(), (StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg));
                }
            }

            @Override
            public void onResponseError(String info) {
                hideProgressDialog();
            }

            @Override
            public void onResponseLocal(String localInfo) {
            }
        });

        // Decides whether the mine tab shows the new-activity tip, by comparing the server update
        // time with the one saved under NEW_BIDDING_TIME; this class only reads that key.
        rq_queryNewBiddingActivity = new JsonRequestProxy(ActivityURL.queryNewBiddingActivity());
        rq_queryNewBiddingActivity.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String entity) {
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                int errorCode = mDataParser.getValue(result, "code", Integer.class);
                if (errorCode == 0) {
                    String data = mDataParser.getValue(result, "data", String.class);
                    BiddingRewardedBean biddingRewardedBean = mDataParser.parseObject(data, BiddingRewardedBean.class);
                    if (biddingRewardedBean != null) {
                        String updateTime = String.valueOf(biddingRewardedBean.getUpdateTime());
                        String historyUpdateTime = spManage.readString(getActivity(), SPStorageKey.getSystemRemindeSharedPreferencesName(), "NEW_BIDDING_TIME", "");
                        // Times are compared as strings, so the order is lexicographic and matches
                        // time order only when both strings have the same length and format. No
                        // tip is shown when the stored time is equal or later; nothing stored or
                        // a stored time that sorts strictly earlier shows it.
                        if (!StringUtil.isNull(historyUpdateTime) && historyUpdateTime.compareTo(updateTime) >= 0) {
                            // Posted sticky, so subscribers that register later, such as a page
                            // created afterwards, still get the last decision; onNewBidding here
                            // receives it right away.
                            EventBus.getDefault().postSticky(new NewBiddingRewardedEvent(false));
                        } else {
                            EventBus.getDefault().postSticky(new NewBiddingRewardedEvent(true));
                        }
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getApplicationContext(), (StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg));
                }
            }

            @Override
            public void onResponseError(String info) {
                hideProgressDialog();
                // Unlike the other requests, a network failure here also shows a toast, using the
                // error text when present.
                ToastFactory.showToast(getApplicationContext(), StringUtil.isNull(info) ? getString(R.string.rq_error) : info);
            }

            @Override
            public void onResponseLocal(String localInfo) {
            }
        });
    }

    /**
     * Each rqXxx helper sends only the current userId, wrapped by mDataParser into the request
     * body.
     */
    private void rqNeedDealtNum() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", mUserManager.getUserId());
        rq_needDealtNum.post(mDataParser.toDataStr(maps));
    }

    private void rqQueryNewBiddingActivity() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", mUserManager.getUserId());
        rq_queryNewBiddingActivity.post(mDataParser.toDataStr(maps));
    }

    private void rqQueryDataDictionary() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", mUserManager.getUserId());
        rq_queryDataDictionary.post(mDataParser.toDataStr(maps));
    }

    private void rqQueryAlertInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("userId", mUserManager.getUserId());
        rq_queryAlertInfo.post(mDataParser.toDataStr(maps));
    }

    /**
     * Does nothing if initRequest has not run yet; otherwise it cancels any call still pending on
     * this proxy before posting the new accId.
     */
    private void rqChatPersonInfo(String accId) {
        if (rq_chatPersonInfo != null) {
            rq_chatPersonInfo.cancel();
            Map<String, Object> maps = new HashMap<>();
            maps.put("accId", accId);
            rq_chatPersonInfo.post(mDataParser.toDataStr(maps));
        }
    }

    /**
     * Runs after every resume until CallKitUI reports itself initialized; when no IM account is
     * logged in yet, configCallKit does nothing and the next resume tries again.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!CallKitUI.INSTANCE.getInit()) {
            configCallKit();
        }
    }

    /**
     * Re-arms the kick-out toast, reattaches the unread callback in case the fragment was
     * replaced, then refreshes the reminder dialog, the to-do badge and the bidding tip.
     */
    @Override
    protected void onResume() {
        super.onResume();
        canToast = true;
        initConversationFragment(mConversationFragment);
        //今天未选择不再提醒时，查询提醒信息
        noRemindDate = spManage.readString(getActivity(), SPStorageKey.getSystemRemindeSharedPreferencesName(), "BID_OPENING", "");
        String today = DateUtil.getFormatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // For example, a saved date equal to today's "yyyy-MM-dd" skips the reminder query, while
        // an empty value or any other date sends it.
        if (StringUtil.isNull(noRemindDate) || !today.equals(noRemindDate)) {
            rqQueryAlertInfo();
        }
        rqNeedDealtNum();
        //检查是否有新的竞标活动信息
        rqQueryNewBiddingActivity();


    }

    /**
     * A click on the selected tab is ignored; otherwise all tab styles are reset, the chosen one
     * is highlighted and the pager jumps to its index without animation. A view that matches none
     * of the four groups leaves every tab unhighlighted and the pager unchanged.
     */
    public void tabClick(View view) {
        if (mCurrentTab != null && mCurrentTab == view)
            return;

        resetTabStyle();
        mCurrentTab = view;
        if (mCurrentTab == mViewBinding.contactBtnGroup) {
            mViewBinding.viewPager.setCurrentItem(1, false);
            mViewBinding.contact.setTextColor(getResources().getColor(R.color.tab_checked_color));
            mViewBinding.contact.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_contact_tab_checked), null, null);
            changeStatusBarColor(R.color.color_white);
        } else if (mCurrentTab == mViewBinding.workBtnGroup) {
            mViewBinding.viewPager.setCurrentItem(2, false);
            mViewBinding.work.setImageResource(R.mipmap.ic_work_tab_checked);
            changeStatusBarColor(R.color.color_white);
        } else if (mCurrentTab == mViewBinding.myselfBtnGroup) {
            mViewBinding.viewPager.setCurrentItem(3, false);
            mViewBinding.mine.setTextColor(getResources().getColor(R.color.tab_checked_color));
            mViewBinding.mine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_mine_tab_checked), null, null);
            changeStatusBarColor(R.color.color_white);
        } else if (mCurrentTab == mViewBinding.conversationBtnGroup) {
            mViewBinding.viewPager.setCurrentItem(0, false);
            mViewBinding.conversation.setTextColor(getResources().getColor(R.color.tab_checked_color));
            mViewBinding.conversation.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_conversation_tab_checked), null, null);
            changeStatusBarColor(R.color.color_white);
        }
    }

    /**
     * A null fragment is skipped. Otherwise the callback shows the unread total on the
     * conversation tab, capped at "99" like the work badge, and hides it at zero.
     */
    private void initConversationFragment(ConversationFragment fragment) {
        if (fragment != null) {//消息未读数监听
            fragment.setConversationCallback(unreadCount -> {
                if (unreadCount > 0) {
                    mViewBinding.conversationDot.setVisibility(View.VISIBLE);
                    if (unreadCount < 99) {
                        mViewBinding.conversationDot.setText(String.valueOf(unreadCount));
                    } else {
                        mViewBinding.conversationDot.setText(String.valueOf(99));
                    }
                } else {
                    mViewBinding.conversationDot.setVisibility(View.GONE);
                }
            });
        }
    }

    private void initFragment() {

    }

    /**
     * Contacts, conversation and mine are text tabs with a top drawable, so both colour and icon
     * are reset; the work tab is an image and only its icon changes.
     */
    private void resetTabStyle() {
        mViewBinding.conversation.setTextColor(getResources().getColor(R.color.tab_unchecked_color));
        mViewBinding.conversation.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_conversation_tab_unchecked), null, null);
        mViewBinding.contact.setTextColor(getResources().getColor(R.color.tab_unchecked_color));
        mViewBinding.contact.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_contact_tab_unchecked), null, null);
        mViewBinding.mine.setTextColor(getResources().getColor(R.color.tab_unchecked_color));
        mViewBinding.mine.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.ic_mine_tab_unchecked), null, null);
        mViewBinding.work.setImageResource(R.mipmap.ic_work_tab_unchecked);
    }

    /**
     * Needs a logged-in IM account, because the call kit is bound to that accId; a null account
     * leaves CallKitUI uninitialized, so onPostResume calls this again.
     */
    private void configCallKit() {
        String account = IMKitClient.account();
        if (account != null) {
            CallKitUIOptions config = new CallKitUIOptions.Builder()
                    .rtcAppKey(DataUtils.readAppKey(this))
                    .currentUserAccId(account)
                    .timeOutMillisecond(30000L)
                    .notificationConfigFetcher(info -> {
                        UserInfo userInfo = ChatRepo.getUserInfo(info.invitor);
                        // Falls back to the raw inviter accId when no cached user info exists, so
                        // the incoming-call title is never built from a null name.
                        String inviteName = userInfo != null ? userInfo.getUserInfoName() : info.invitor;
                        String title = inviteName + (info.channelType == ChannelType.AUDIO.getValue() ? getString(R.string.incoming_call_notify_audio) : getString(R.string.incoming_call_notify_video));
                        ALog.e("=======" + title);
                        return new CallKitNotificationConfig(
                                R.mipmap.ic_logo,
                                null,
                                null,
                                title
                        );
                    })
                    .resumeBGInvitation(true)
                    .rtcSdkOption(new NERtcOption())
                    .rtcInitScope(false)
                    .build();

            // On a call timeout the listener sends nothing when ordering is disabled or the call
            // state is 1; otherwise it sends an order whose code depends on whether the network is
            // connected.
            NERTCVideoCall.sharedInstance().setCallOrderListener(new DefaultCallOrderImpl() {
                @Override
                public void onTimeout(ChannelType channelType, String accountId, int callType) {
                    ALog.dApi("CallOrderImpl",
                            new ParameterMap("onTimeout")
                                    .append("channelType", channelType)
                                    .append("callType", callType)
                                    .append("accountId", accountId)
                                    .append("enableOrder", isEnable())
                                    .toValue());
                    if (!isEnable()) {
                        return;
                    }
                    if (NERTCVideoCall.sharedInstance().getCurrentState() == 1) {
                        return;
                    }
                    if (NetworkUtils.isConnected()) {
                        CallOrderHelper.sendOrder(channelType, accountId, 4, callType);
                    } else {
                        CallOrderHelper.sendOrder(channelType, accountId, 2, callType);
                    }
                }
            });

            CallKitUI.init(getApplicationContext(), config);

            // Any observer left from an earlier call is unregistered before a new one is created,
            // so at most one status observer stays registered.
            if (onlineStatusObserver != null) {
                NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
            }
            onlineStatusObserver = new Observer<StatusCode>() {

                @Override
                public void onEvent(StatusCode code) {
                    final StatusCode status = code;
                    // A LOGOUT status tears down the call kit, so the next resume sets it up again
                    // through onPostResume.
                    if (status == StatusCode.LOGOUT) {
                        CallKitUI.destroy();
                    }
                    // Kick-out or forbidden statuses log the user out of the app once per resume,
                    // using the application context because this activity may already be
                    // finishing.
                    if ((status == StatusCode.KICKOUT || status == StatusCode.KICK_BY_OTHER_CLIENT || status == StatusCode.FORBIDDEN) && canToast) {
                        canToast = false;
                        ToastFactory.showToast(BaseApplication.getInstance(), "账号在其他设备登录!");
                        BaseApplication.getInstance().logoutFromApp();
                    }
                }
            };
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, true);
        }
    }

    /**
     * Held so onDestroy and a later configCallKit can unregister the same instance; the SDK
     * matches observers by reference.
     */
    private Observer<StatusCode> onlineStatusObserver;

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the SDK no longer keeps this activity alive
        // through the observer.
        if (onlineStatusObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, false);
            onlineStatusObserver = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The reminder dialog is dismissed whenever the screen is no longer visible; onResume
        // queries again and rebuilds it if still needed.
        if (alertTodoDialog != null && alertTodoDialog.isShowing()) {
            alertTodoDialog.dismiss();
        }
    }

    private void loadConfig() {
        // Applies the conversation and chat UI settings during onCreate, before any chat page from
        // the pager is shown.
        CustomConfig.configConversation(this);
        CustomConfig.configChatKit(this);
    }


    /**
     * 根据不同android版本，判断是否该去到设置更新页面
     */
    public boolean openSetting() {
        // On API 26 and above, installing an APK needs the per-app unknown-sources permission;
        // older versions return false and the download goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (!b) {
                //不允许安装未知来源应用，请求打开未知来源应用权限设置
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                // The settings result is ignored, so nothing resumes the download automatically
                // after the user returns.
                intentActivityResultLauncher.launch(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * Registered once in initActivityResult and used only by openSetting.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    private void initActivityResult() {

        // The callback ignores the result; the launcher exists only to open the settings page.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            //这里不做处理
            int resultCode = result.getResultCode();
        });

    }

    /**
     * Runs on the main thread for each AccidEvent and starts a fresh ChatPerson lookup for that
     * account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetAccId(AccidEvent event) {
        if (event != null) {
            Log.e("vvr", "====ChatP2PFragment=>>>Main：" + event.getAccId());
            rqChatPersonInfo(event.getAccId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewBidding(NewBiddingRewardedEvent event) {
        if (event != null) {
            Log.e("MainActivity", "是否展示有奖竞标活动提示：" + event.getShowTip());
            // Shows or hides the small tip on the mine tab from the decision made in the
            // bidding-activity request.
            mViewBinding.mineTip.setVisibility(event.getShowTip() ? View.VISIBLE : View.GONE);
        }
    }


    /*
     * Description: 待办数量手动刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkNum2Event(RefreshWorkNum2Event event) {
        // Same sum-and-cap logic as the to-do request, but it does not post RefreshWorkNumEvent
        // again, and an empty list hides the badge while keeping the cached total.
        List<NeedDealtNumBean> needDealtNumBeans = event.getNeedDealtNumBeans();
        if (needDealtNumBeans != null && needDealtNumBeans.size() > 0) {
            int currentNum = 0;
            for (NeedDealtNumBean needDealtNumBean : needDealtNumBeans) {
                currentNum += needDealtNumBean.getTodoCount();
            }
            if (currentNeedDealtNum != currentNum) {
                currentNeedDealtNum = currentNum;
                if (currentNeedDealtNum > 0) {
                    mViewBinding.workNum.setVisibility(View.VISIBLE);
                    if (currentNeedDealtNum < 99) {
                        mViewBinding.workNum.setText(String.valueOf(currentNeedDealtNum));
                    } else {
                        mViewBinding.workNum.setText(String.valueOf(99));
                    }
                } else {
                    mViewBinding.workNum.setVisibility(View.GONE);
                }
            }
        } else {
            mViewBinding.workNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
