/*
 * Runs the sign-in screen. It fills in the phone, company and saved password from the "userInfo"
 * preferences, looks up the accounts tied to a phone number when that field loses focus, and posts
 * the credentials to the login endpoint. A good login response either goes straight to IM login
 * or, when the returned person has no IM account id or IM token, first asks the server to create
 * an IM account and copies the result into that same person. Credentials are saved, the success
 * broadcast is sent and the main screen is opened only after IM login succeeds. The screen also
 * holds the agreement links, two dropdown popups and a hidden tap counter on the logo that
 * switches between debug and production mode.
 */
package com.sylenor.engineeringmanager.module.login.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.AppConfig;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.base.BaseApplication;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.GlobalConfigRequester;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.process.LogoutLoginProcessor;
import com.sylenor.engineeringmanager.base.url.WebURL;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.base.utils.PhoneCallUtil;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.base.widget.AccountPopWindow;
import com.sylenor.engineeringmanager.base.widget.CommonTipDialog;
import com.sylenor.engineeringmanager.base.widget.ListPopWindow;
import com.sylenor.engineeringmanager.base.widget.PrivacyRightsDialog;
import com.sylenor.engineeringmanager.databinding.ActivityLoginBinding;
import com.sylenor.engineeringmanager.module.common.CommonWebviewActivity;
import com.sylenor.engineeringmanager.module.login.data.net.LoginURL;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Handles its own button clicks through onClick. The binding returned by getViewBinding is used
 * everywhere as mViewBinding.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    public static final String ACTION_LOGIN_FAIL = "action_login_fail"; //登录失败的广播
    public static final String ACTION_LOGIN_SUCCESS = "action_login_success"; //登录成功的广播

    /**
     * showChangeMode opens the mode dialog only when the counter equals this value exactly, then
     * sets the counter back to zero.
     */
    private static final int CHANGE_MODE_CLICK_COUNT = 20;  // 监听点击根视图次数 10秒内点击20次 切换调试/生产模式
    /**
     * Goes up by one on each logo tap. It is set to zero by every delayed reset posted in
     * showChangeMode, when the dialog opens, and when the dialog is cancelled.
     */
    private int mClickRootCount;

    /**
     * Built once in initEvent and reused. Confirming it flips the mode and closes this activity.
     */
    private CommonTipDialog mChangeModeDialog;

    private SharedPreferences sharedPreferences;
    // 公司名称下拉框列表
    private List<String> companyList = new ArrayList<>();
    /**
     * Company dropdown. show() builds a new one on each call, and onPause and focus loss dismiss
     * the current one.
     */
    private ListPopWindow popWindow;
    /**
     * Account dropdown. The phone watcher and onPause dismiss it, and its dismiss listener turns
     * the arrow icon back down.
     */
    private AccountPopWindow popWindowAccount;
    /**
     * The three request proxies are built in initRequest. Each keeps a single listener, and every
     * later post goes through that listener.
     */
    private JsonRequestProxy rq_loginByPhone;
    private JsonRequestProxy rq_createImAccount;
    private JsonRequestProxy rq_getUserByMobile;
    /**
     * Set by the login response and read again by the IM-account response, which writes the IM
     * account id, IM token and name into it before calling loginIM. The IM-account request
     * therefore has to come after a login response.
     */
    private Person person;
    /**
     * Accounts returned for the entered phone number. After a pick, only the chosen entry has its
     * select flag set, and its user name is shown in tvChooseName.
     */
    private List<Person> accounts;

    /**
     * Reads and writes the debug flag, token, main person and privacy consent for this screen.
     */
    private GlobalConfigRequester globalConfigRequester = new GlobalConfigRequester();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the user manager's info before any view, value or request is set up.
        mUserManager.clearInfo();
        initView();
        initValue();
        initEvent();
        initRequest();

        addClickListener();

        // Runs last in onCreate and turns the agreement text into two tappable links.
        initProtocol();
    }

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Html.fromHtml colours only the second part of the registration prompt.
        mViewBinding.tvRegistered.setText(Html.fromHtml("没有账号？<font color = '#143268'>立即注册</font>"));
        // 手机号edittext 监听
        mViewBinding.mobilePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only when the trimmed text is not empty, so a field
                // holding only spaces keeps it hidden.
                if (!mViewBinding.mobilePhone.getText().toString().trim().isEmpty()) {
                    mViewBinding.ivPhoneClear.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivPhoneClear.setVisibility(View.GONE);
                }
                // Any edit to the phone hides the account row and blanks the chosen name. Login
                // and saving then fall back to the typed phone until a new lookup fills the name
                // again.
                mViewBinding.layAccount.setVisibility(View.GONE);
                mViewBinding.tvChooseName.setText("");
                if (popWindowAccount != null) {
                    popWindowAccount.dismiss();
                }
            }
        });
        mViewBinding.mobilePhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The lookup runs only when focus leaves the field and the text passes
                // PhoneCallUtil.isMobileNO. A typed account name that is not a mobile number
                // starts no lookup.
                if (!hasFocus) {
                    String phone = mViewBinding.mobilePhone.getText().toString();
                    if (PhoneCallUtil.isMobileNO(phone)) {
                        rqGetUserInfo();
                    }
                }
            }
        });
        // 密码输入框监听
        mViewBinding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mViewBinding.password.getText().toString().trim().isEmpty()) {
                    mViewBinding.ivPasswordClear.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivPasswordClear.setVisibility(View.GONE);
                }
            }
        });
        mViewBinding.companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mViewBinding.companyName.getText().toString().trim().isEmpty()) {
                    mViewBinding.ivCompanyClear.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.ivCompanyClear.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initValue() {
        // Private "userInfo" preferences. The keys "userPhone" and "userPasswold" are written back
        // by loginSuccess.
        sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        mViewBinding.mobilePhone.setText(sharedPreferences.getString("userPhone", ""));
        mViewBinding.companyName.setText(sharedPreferences.getString("userCompany", ""));
        String userPasswold = sharedPreferences.getString("userPasswold", "");
        // The remember box is checked exactly when a saved password exists. loginSuccess stores an
        // empty string when the box is unchecked, so the next launch starts unchecked.
        if (!StringUtil.isNull(userPasswold)) {
            mViewBinding.password.setText(userPasswold);
            mViewBinding.rememberPassword.setChecked(true);
        } else {
            mViewBinding.rememberPassword.setChecked(false);
        }

        String mCompanyList = sharedPreferences.getString("companyList", "");
        // The stored value is a serialized list of strings. When the key is missing, companyList
        // stays the empty list and show() returns without a popup.
        if (!StringUtil.isNull(mCompanyList)) {
            companyList = mDataParser.parseList(mCompanyList, String.class);
        }
    }

    @Override
    protected void initEvent() {
        mChangeModeDialog = new CommonTipDialog(getActivity(), R.style.dialog_warn);
        mChangeModeDialog.setCancelable(false);
        mChangeModeDialog.setOnTipDialogListener(new CommonTipDialog.OnTipDialogListener() {
            @Override
            public void onSure() {
                // Reads the stored mode, stores the opposite, and updates BaseApplication.DEBUG to
                // match. The activity then finishes.
                boolean isDebugMode = globalConfigRequester.isDebugMode(getActivity());
                boolean toMode = !isDebugMode;
                globalConfigRequester.setDebugMode(getActivity(), toMode);
                BaseApplication.DEBUG = toMode;
                mChangeModeDialog.dismiss();

                ToastFactory.showToast(getApplicationContext(), toMode ? "已经切换到 调试模式" : "已经切换到 生产模式");
                finish();
            }

            @Override
            public void onCancel() {
                // Cancelling starts the twenty-tap count over.
                mClickRootCount = 0;
            }
        });
        mViewBinding.ivCompanyClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.companyName.setText("");
            }
        });
        mViewBinding.ivPasswordClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.password.setText("");
            }
        });
        mViewBinding.ivPhoneClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.mobilePhone.setText("");
            }
        });
        mViewBinding.companyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(mViewBinding.companyName);
            }
        });
        mViewBinding.companyName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus opens the company dropdown; losing focus dismisses it.
                if(hasFocus) {
                    show(mViewBinding.companyName);
                } else {
                    if(popWindow != null) {
                        popWindow.dismiss();
                    }
                }
            }
        });
        mViewBinding.tvChooseName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the chosen name closes the open dropdown; otherwise showAccount
                // builds a new one.
                if(popWindowAccount.isShowing()) {
                    popWindowAccount.dismiss();
                } else {
                    showAccount();
                }
            }
        });
    }

    public void show(View view) {
        // A null or empty company list shows nothing.
        if(companyList == null || companyList.size() <= 0) {
            return;
        }
        // Picking an item copies that company string into the company field.
        popWindow = new ListPopWindow(getActivity(), new ListPopWindow.OnPopItemClickListener() {
            @Override
            public void onPopItemClick(View view, int pos) {
                mViewBinding.companyName.setText(companyList.get(pos));
            }
        }, view, companyList);
        // 位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Places the popup just above the field. With the field's top at y = 800 and a popup
        // height of 300, y = 800 - 300 - 2 = 498.
        popWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popWindow.getHeight() - 2);
    }

    public void showAccount() {
        // Does nothing when there are no accounts, or when a dropdown is already open, so two
        // popups never stack.
        if(accounts == null || accounts.size() <= 0) {
            return;
        }
        if(popWindowAccount != null && popWindowAccount.isShowing()) {
            return;
        }
        // The arrow points up while the list is open; the dismiss listener points it back down.
        mViewBinding.ivAccountRow.setImageResource(R.drawable.icon_arrows_up);
        mViewBinding.layAccount.setVisibility(View.VISIBLE);
        View anchor = mViewBinding.tvChooseName;
        // A zero width means tvChooseName has not been measured yet, which can happen right after
        // layAccount becomes visible. The password field is then used as the anchor.
        if(anchor.getWidth() == 0) {
            anchor = mViewBinding.password;
        }
        popWindowAccount = new AccountPopWindow(getActivity(), new AccountPopWindow.OnPopItemClickListener() {
            @Override
            public void onPopItemClick(View view, int pos) {
                // Sets the select flag on the picked index and clears it on every other entry, so
                // at most one account is marked.
                for(int i = 0; i < accounts.size(); i++) {
                    accounts.get(i).setSelect(i == pos);
                }
                mViewBinding.tvChooseName.setText(accounts.get(pos).getUserName());
                popWindowAccount.dismiss();
            }
        }, anchor, accounts);
        popWindowAccount.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.ivAccountRow.setImageResource(R.drawable.icon_arrows_down);
            }
        });
        // 位置
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // The y offset is the anchor's top plus its height, so the list opens directly below the
        // anchor.
        popWindowAccount.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
    }

    @Override
    protected void initRequest() {
        rq_loginByPhone = new JsonRequestProxy(LoginURL.login());
        rq_loginByPhone.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String rspInfo) {
            }

            @Override
            public void onResponseError(String errorInfo) {
                hideProgressDialog();
                // Shows the server's error text, or the generic rq_error string when that text is
                // empty.
                String errMsg = StringUtil.isNull(errorInfo) ? getString(R.string.rq_error) : errorInfo;
                ToastFactory.showToast(getApplicationContext(), errMsg);
            }

            @Override
            public void onResult(String rspInfo) {
                Log.e("Login", "response");
                Integer code = mDataParser.getValue(rspInfo, "code", Integer.class);
                // Code 0 means success. Any other code hides the progress dialog and shows the
                // response's msg, or rq_error when msg is empty.
                if (code == 0) {
                    String data = mDataParser.getValue(rspInfo, "data", String.class);
                    person = mDataParser.parseObject(data, Person.class);
                    if (person != null) {
                        // When either IM credential is missing, the app token and main person are
                        // stored first and then an IM account is requested. Otherwise IM login
                        // starts at once with the person's own token.
                        if (StringUtil.isNull(person.getAccId()) || StringUtil.isNull(person.getImToken())) {
                            globalConfigRequester.setToken(getActivity(), person.getToken());
                            globalConfigRequester.setMainPerson(person);
                            rqCreateImAccount(person);
                        } else {
                            loginIM(person,person.getToken());
                        }
                    } else {
                        // A body that parses to no person only hides the progress dialog; no
                        // message is shown.
                        hideProgressDialog();
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(rspInfo, "msg", String.class);
                    String errMsg = StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg;
                    ToastFactory.showToast(getApplicationContext(), errMsg);
                }
            }

            @Override
            public void onResponseLocal(String rspInfo) {

            }
        });
        rq_getUserByMobile = new JsonRequestProxy(LoginURL.getUserByMobile());
        rq_getUserByMobile.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String rspInfo) {
            }

            @Override
            public void onResponseError(String errorInfo) {
                hideProgressDialog();
                String errMsg = StringUtil.isNull(errorInfo) ? getString(R.string.rq_error) : errorInfo;
                ToastFactory.showToast(getApplicationContext(), errMsg);
            }

            @Override
            public void onResult(String rspInfo) {
                Log.e("Login", "response" + rspInfo);
                Integer code = mDataParser.getValue(rspInfo, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(rspInfo, "data", String.class);
                    // The first returned account is preselected and its name is shown, so a login
                    // without any pick uses that name as the username.
                    accounts = mDataParser.parseList(data, Person.class);
                    if(accounts != null && accounts.size() > 0) {
                        accounts.get(0).setSelect(true);
                        mViewBinding.tvChooseName.setText(accounts.get(0).getUserName());
                        showAccount();
                    } else {
                        hideProgressDialog();
                    }
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(rspInfo, "msg", String.class);
                    String errMsg = StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg;
                    ToastFactory.showToast(getApplicationContext(), errMsg);
                }
            }

            @Override
            public void onResponseLocal(String rspInfo) {

            }
        });
        rq_createImAccount = new JsonRequestProxy(LoginURL.createImAccount());
        rq_createImAccount.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseSuccess(String rspInfo) {
            }

            @Override
            public void onResponseError(String errorInfo) {
                hideProgressDialog();
                // On a network error the stored token is cleared, guide mode is set and user info
                // is cleared, the same reset the result handler applies.
                globalConfigRequester.setToken(getActivity(), null);
                AppConfig.setGuideMode(true);
                UserManager.getInstance().clearInfo();
                String errMsg = StringUtil.isNull(errorInfo) ? getString(R.string.rq_error) : errorInfo;
                ToastFactory.showToast(getApplicationContext(), errMsg);
            }

            @Override
            public void onResult(String rspInfo) {
                Log.e("Login", "response");
                // The reset runs on every result before the code is checked, so the token stored
                // by the login response is dropped either way. The person object keeps its own
                // token for loginIM.
                globalConfigRequester.setToken(getActivity(), null);
                AppConfig.setGuideMode(true);
                UserManager.getInstance().clearInfo();
                Integer code = mDataParser.getValue(rspInfo, "code", Integer.class);
                if (code == 0) {
                    String data = mDataParser.getValue(rspInfo, "data", String.class);
                    String accId = mDataParser.getValue(data, "accId", String.class);
                    String token = mDataParser.getValue(data, "token", String.class);
                    String name = mDataParser.getValue(data, "name", String.class);
                    // Copies the IM account id, IM token and name into the shared person so that
                    // loginIM's credential check passes.
                    person.setAccId(accId);
                    person.setImToken(token);
                    person.setName(name);
                    loginIM(person,person.getToken());
                } else {
                    hideProgressDialog();
                    String msg = mDataParser.getValue(rspInfo, "msg", String.class);
                    String errMsg = StringUtil.isNull(msg) ? getString(R.string.rq_error) : msg;
                    ToastFactory.showToast(getApplicationContext(), errMsg);
                }
            }

            @Override
            public void onResponseLocal(String rspInfo) {

            }
        });
    }

    private void rqLoginByPhone() {
        // canLogin shows its own message and blocks the post when the phone or password is empty.
        if (canLogin()) {
            showProgressDialog("请稍等");
            Map<String, Object> params = new HashMap<>();
            String nameStr = mViewBinding.tvChooseName.getText().toString();
            // The username sent is the chosen account name when one is shown, and the typed phone
            // otherwise. loginSuccess saves the same choice.
            if(StringUtil.isNull(nameStr)) {
                params.put("username", mViewBinding.mobilePhone.getText().toString().trim());
            } else {
                params.put("username", nameStr);
            }
            // The password is trimmed before sending, while loginSuccess saves the untrimmed text.
            params.put("password", mViewBinding.password.getText().toString().trim());
            rq_loginByPhone.post(mDataParser.toDataStr(params));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses both popups when the screen is paused so neither stays attached to a window
        // that is going away.
        if(popWindowAccount != null) {
            popWindowAccount.dismiss();
        }
        if(popWindow != null) {
            popWindow.dismiss();
        }
    }

    private void rqGetUserInfo() {
        // Cancels any lookup still in flight so only the newest number's reply fills the account
        // list.
        rq_getUserByMobile.cancel();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mViewBinding.mobilePhone.getText().toString().trim());
        rq_getUserByMobile.post(mDataParser.toDataStr(params));
    }

    private void rqCreateImAccount(Person person) {
        Map<String, Object> params = new HashMap<>();
        // The IM account is requested with the person's user id and nickname.
        params.put("userId", person.getUserId());
        params.put("name", person.getNickname());
        rq_createImAccount.post(mDataParser.toDataStr(params));
    }

    private boolean canLogin() {
        // The phone is checked before the password, so only the first empty field is reported.
        if (StringUtil.isNull(mViewBinding.mobilePhone.getText().toString().trim())) {
            ToastFactory.showToast(getApplicationContext(), "请输入手机号或者账号！");
            return false;
        }
        if (StringUtil.isNull(mViewBinding.password.getText().toString().trim())) {
            ToastFactory.showToast(getApplicationContext(), "请输入密码！");
            return false;
        }
        return true;
    }

    /**
     * The imToken parameter receives the app token that loginIM forwards from person.getToken(),
     * not the IM token.
     */
    private void loginSuccess(Person person,String imToken) {
        // 保存手机号、记住密码
        SharedPreferences.Editor edit = sharedPreferences.edit();
        String nameStr = mViewBinding.tvChooseName.getText().toString();
        if(StringUtil.isNull(nameStr)) {
            edit.putString("userPhone", mViewBinding.mobilePhone.getText().toString());
        } else {
            edit.putString("userPhone", nameStr);
        }
        // 如果记住密码被选中
        if (mViewBinding.rememberPassword.isChecked()) {
            edit.putString("userPasswold", mViewBinding.password.getText().toString());
        } else {
            edit.putString("userPasswold", "");
        }
        edit.apply();
        // Hands the token and person to LogoutLoginProcessor, then sends the success broadcast,
        // opens MainActivity and finishes this activity.
        LogoutLoginProcessor.loginFromNetwork(this, imToken, person);
        sendBroadcast(new Intent(ACTION_LOGIN_SUCCESS));
        startActivity(new Intent(getActivity(), MainActivity.class));
        hideProgressDialog();
        finish();
    }

    private void loginIM(Person person,String token) {
        final String account = person.getAccId();
        final String imToken = person.getImToken();
        // IM login needs both the IM account id and the IM token from the person. If either is
        // empty, the progress dialog is hidden and a failure toast is shown.
        if (StringUtil.isNull(account) || StringUtil.isNull(imToken)) {
            hideProgressDialog();
            Toast.makeText(getApplicationContext(), "登陆失败，请检查网络或重试！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The IM credentials come from the person. The separate token argument is only passed on
        // to loginSuccess.
        IMKitClient.loginIM(LoginInfo.LoginInfoBuilder.loginInfoDefault(account, person.getImToken()).build(), new LoginCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                hideProgressDialog();
                Log.e("LoginActivity LoginIM", "登录成功");
                loginSuccess(person,token);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On IM failure the user stays on this screen with a toast, and nothing is saved.
                hideProgressDialog();
                Log.e("LoginActivity LoginIM", "登录失败:" + errorMsg);
                Toast.makeText(getApplicationContext(), "登陆失败，请检查网络或重试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addClickListener() {
        // Nine views share this listener, but onClick acts only on the logo, login,
        // forget-password and register ids; the rest reach the default branch.
        mViewBinding.layoutLogo.setOnClickListener(this);
        mViewBinding.llPasswordWay.setOnClickListener(this);
        mViewBinding.llVerifyWay.setOnClickListener(this);
        mViewBinding.getVerifyCode.setOnClickListener(this);
        mViewBinding.login.setOnClickListener(this);
        mViewBinding.rememberPassword.setOnClickListener(this);
        mViewBinding.forgetPassword.setOnClickListener(this);
        mViewBinding.tvRegistered.setOnClickListener(this);
        mViewBinding.usageProtocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.layout_logo:
                showChangeMode();
                break;
            case R.id.login:
                // Login and registration both require the agreement box to be checked; the
                // forgot-password route does not.
                if (isReadProtocol()) {
                    rqLoginByPhone();
                }
                break;
            case R.id.forget_password: //忘记密码，跳入注册页面
                // RegisterUserActivity is opened with the "type" extra set to "Forgot" here and to
                // "Register" below.
                intent.setClass(getActivity(), RegisterUserActivity.class);
                intent.putExtra("type", "Forgot");
                startActivity(intent);
                break;
            case R.id.tv_registered: //注册用户
                if (isReadProtocol()) {
                    intent.setClass(getActivity(), RegisterUserActivity.class);
                    intent.putExtra("type", "Register");
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    private void showChangeMode() {
        mClickRootCount++;
        // Each tap posts its own ten-second reset. The oldest pending reset zeroes the count ten
        // seconds after the earliest tap, so twenty taps must land inside that window. A reset
        // still pending from an earlier run can also zero a new run.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mClickRootCount = 0;
            }
        }, 10000);

        if (CHANGE_MODE_CLICK_COUNT == mClickRootCount) {
            mClickRootCount = 0;
            // The dialog title names the current mode and the mode that confirming switches to.
            if (globalConfigRequester.isDebugMode(getActivity())) {
                mChangeModeDialog.setTitle("现在是调试模式\n点击确认切换到生产模式！");
            } else {
                mChangeModeDialog.setTitle("现在是生产模式\n点击确认切换到调试模式！");
            }
            mChangeModeDialog.show();
        }
    }

    public boolean isReadProtocol() {
        // Returns false and shows a toast asking for agreement when the box is unchecked.
        if (!(mViewBinding.cbProtocol.isChecked())) {
            ToastFactory.showToast(getApplicationContext(), "请阅读并同意《服务协议》和《隐私政策》");
            return false;
        }
        return true;
    }

    public void initProtocol() {
        //服务协议
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Character offsets in this text: 《服务协议》 covers indices 3 to 8 and 《隐私政策》 covers 10 to 15,
        // with the brackets included.
        spannableStringBuilder.append("已同意《服务协议》和《隐私政策》");
        //超链接
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the in-app web view with the service agreement title and URL.
                Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
                intent.putExtra("key_title", "服务协议");
                intent.putExtra("key_url", WebURL.getUserServiceAgreement());
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Uses the main colour with no underline instead of the default link style.
                ds.setColor(getResources().getColor(R.color.color_main));
                ds.setUnderlineText(false);
            }
        };
        // The end index is exclusive, so 3 to 9 covers the six characters 《服务协议》.
        spannableStringBuilder.setSpan(clickableSpan1, 3, 9, 0);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
                intent.putExtra("key_title", "隐私政策");
                intent.putExtra("key_url", WebURL.getPrivacyAgreement());
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main));
                ds.setUnderlineText(false);
            }
        };
        // 10 to 16 covers 《隐私政策》, skipping 和 at index 9.
        spannableStringBuilder.setSpan(clickableSpan2, 10, 16, 0);
        // LinkMovementMethod is needed for the clickable spans to receive taps at all.
        mViewBinding.usageProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.usageProtocol.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows the privacy dialog only when consent is not yet stored. The first button closes this
     * activity; the second stores consent and dismisses the dialog.
     */
    private void showPrivacyRightsDialog() {
        if (!globalConfigRequester.isConsentPrivacy(getActivity())) {
            PrivacyRightsDialog dialog = new PrivacyRightsDialog(getActivity());
            dialog.setCancelable(false);
            dialog.setChoiceOneButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            dialog.setChoiceTwoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    globalConfigRequester.setConsentPrivacy(getActivity(), true);
                    dialog.dismiss();
                }
            });
            // A failure in show() is printed and ignored, leaving the screen without the dialog.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
