/*
 * Drives one screen that either registers a new tenant account or resets a forgotten password,
 * chosen once in onCreate from the "type" extra and then branched on everywhere. Startup builds
 * the views, click handlers, the three request proxies and the agreement text, then fetches an
 * image captcha whose uuid is stored for the SMS request. A successful SMS send starts a 60-second
 * countdown whose timer and counter are static, so they outlive this instance and reach whichever
 * instance last installed the static handler. Submitting posts the SMS code and password to the
 * register or forgot-password endpoint.
 */
package com.sylenor.engineeringmanager.module.login.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.base.BaseActivity;
import com.sylenor.engineeringmanager.base.factory.ToastFactory;
import com.sylenor.engineeringmanager.base.global.request.JsonRequestProxy;
import com.sylenor.engineeringmanager.base.url.WebURL;
import com.sylenor.engineeringmanager.base.utils.StringUtil;
import com.sylenor.engineeringmanager.databinding.ActivityRegisterUserBinding;
import com.sylenor.engineeringmanager.module.common.CommonWebviewActivity;
import com.sylenor.engineeringmanager.module.login.data.bean.RegisterBean;
import com.sylenor.engineeringmanager.module.login.data.net.LoginURL;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 用户注册
 */
public class RegisterUserActivity extends BaseActivity<ActivityRegisterUserBinding> {

    /**
     * Intent extra key; its value must equal TYPE_REGISTER or TYPE_FIND_PWD exactly, since
     * comparisons use equals.
     */
    public static final String TYPE = "type";

    /**
     * 注册
     */
    public static final String TYPE_REGISTER = "Register";

    /**
     * 找回/忘记密码
     */
    public static final String TYPE_FIND_PWD = "Forgot";

    /**
     * Overwritten in onCreate only when the extra is present.
     */
    private String type = TYPE_REGISTER;

    @Override
    protected ActivityRegisterUserBinding getViewBinding() {
        return ActivityRegisterUserBinding.inflate(getLayoutInflater());
    }

    /**
     * 验证码id
     */
    private String imageCodeUuid;

    /* 请求管理 */
    private JsonRequestProxy rq_registerUser;
    private JsonRequestProxy rq_clientSendSms;
    private JsonRequestProxy rq_captchaImage;


    /**
     * Phone number passed in by the caller; when non-empty it is prefilled and the field is
     * locked.
     */
    private String phoneStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra keeps the registration default.
        String extraType = getIntent().getStringExtra(TYPE);
        // Type and phone must be read before initView and initRequest, because both choose views
        // and endpoints from them.
        if (extraType != null) {
            type = extraType;
        }
        phoneStr = getIntent().getStringExtra("mobilePhone");
        // 界面
        initView();
        // 变量
        initValue();
        // 事件
        initEvent();
        // 请求初始化
        initRequest();
        // 用户协议
        initProtocol();

        // The Handler is bound to the main thread's looper because onCreate runs there, so timer
        // ticks from the Timer thread update the button on the UI thread. The static field lets
        // the static countdown reach the newest instance, while ownHandler remembers which one
        // belongs to this instance.
        handler = ownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Only countdown ticks are handled; after this setup the captcha request is sent
                // so the image and uuid are ready before SMS can be requested.
                if (MSG_REFRESH_COUNTDOWN == msg.what) {
                    refreshSendButtonStatus();
                }
            }
        };
        // 获取验证码
        rqGetCaptchaImage();
    }

    /**
     * Nothing to set up; kept only to satisfy the base activity's init sequence.
     */
    @Override
    protected void initValue() {
    }

    @Override
    protected void initView() {
        if(!StringUtil.isNull(phoneStr)){
            mViewBinding.mobilePhone.setText(phoneStr);
            mViewBinding.mobilePhone.setEnabled(false);
        }
        // Reset mode asks for the account name instead of tenant and contact name, and relabels
        // the title and submit button.
        if(TYPE_FIND_PWD.equals(type)){
            mViewBinding.userName.setVisibility(View.VISIBLE);
            mViewBinding.contactsName.setVisibility(View.GONE);
            mViewBinding.tenantName.setVisibility(View.GONE);
            mViewBinding.tenantName.setHint("请输入租户名称");
            mViewBinding.ctTitle.setTitle("忘记密码");
            mViewBinding.tvRegister.setText("立即提交");
        }else{
            // Register mode leaves tenantName and contactsName at their layout visibility.
            mViewBinding.userName.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        mViewBinding.ctTitle.setOnTitleClickListener(defaultOnTitleClickListener);
        mViewBinding.getVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks the phone is non-empty; rqSendSms then checks the remaining fields
                // itself.
                if (verifyPhoneInput()) {
                    rqSendSms();
                }
            }
        });
        mViewBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Short-circuit order means the agreement checkbox is checked only after every
                // field passes, and never in reset mode.
                if (verifyAllInput() && (TYPE_FIND_PWD.equals(type) || isReadProtocol())) {
                    registerUser();
                }
            }
        });
        mViewBinding.ivGetNumCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image fetches a new captcha, replacing both the picture and
                // imageCodeUuid.
                rqGetCaptchaImage();
            }
        });
    }

    /**
     * 请求初始化
     */
    @Override
    protected void initRequest() {
        // 注册用户
        if (TYPE_FIND_PWD.equals(type)) {
            // The endpoint is fixed here for the life of the activity, because type never changes
            // after onCreate.
            rq_registerUser = new JsonRequestProxy(getActivity(), LoginURL.forgetPassword());
        } else {
            rq_registerUser = new JsonRequestProxy(getActivity(), LoginURL.register());
        }
        rq_registerUser.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), error);
            }

            @Override
            public void onResponseSuccess(String result) {
            }

            @Override
            public void onResponseLocal(String msg) {
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                // A code of 0 means success; any other code shows the server's msg and keeps the
                // screen open for correction.
                int code = mDataParser.getValue(result, "code", Integer.class);
                if (code == 0) {
                    // Reset success just closes the screen; registration success parses the nested
                    // data string into a RegisterBean and hands it to RegisterSuccessActivity
                    // under "registerBean".
                    if (TYPE_FIND_PWD.equals(type)) {
                        ToastFactory.showToast(getActivity(), "密码已修改");
                        finish();
                    } else {
                        String data = mDataParser.getValue(result, "data", String.class);
                        RegisterBean bean = mDataParser.parseObject(data, RegisterBean.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("registerBean", bean);
                        go(RegisterSuccessActivity.class, bundle);
                        finish();
                    }
                } else {
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), msg);
                }
            }
        });

        // 获取验证码
        rq_captchaImage = new JsonRequestProxy(LoginURL.captchaImage());
        // The captcha response carries a data string that is itself parsed again for img and uuid.
        rq_captchaImage.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                // Falls back to a fixed message when the error text is empty.
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? "验证码请求失败" : error);
            }

            @Override
            public void onResponseSuccess(String result) {
            }

            @Override
            public void onResponseLocal(String msg) {
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                int code = mDataParser.getValue(result, "code", Integer.class);
                if (code == 0) {
                    // 请求成功
                    String data = mDataParser.getValue(result, "data", String.class);
                    String img = mDataParser.getValue(data, "img", String.class);
                    // The uuid is stored even when no image comes back, and is sent with the next
                    // SMS request to pair the typed code with this captcha.
                    imageCodeUuid = mDataParser.getValue(data, "uuid", String.class);
                    if (!StringUtil.isNull(img)) {
                        // The image arrives as Base64 text; if the bytes are not a decodable
                        // image, BitmapFactory returns null and the view is cleared.
                        byte[] decode = android.util.Base64.decode(img, android.util.Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                        mViewBinding.ivGetNumCode.setImageBitmap(bitmap);
                    }
                } else {
                    // 请求失败
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? "验证码请求失败" : msg);
                }
            }
        });

        // 获取短信验证码
        if (TYPE_FIND_PWD.equals(type)) {
            // SMS endpoint differs per mode, like the submit endpoint above.
            rq_clientSendSms = new JsonRequestProxy(LoginURL.clientSendForgotSms());
        } else {
            rq_clientSendSms = new JsonRequestProxy(LoginURL.clientSendRegisterSms());
        }
        rq_clientSendSms.setJsonResponseListener(new JsonRequestProxy.JsonResponseListener() {
            @Override
            public void onResponseError(String error) {
                hideProgressDialog();
                ToastFactory.showToast(getActivity(), StringUtil.isNull(error) ? "请求失败" : error);
            }

            @Override
            public void onResponseSuccess(String result) {
            }

            @Override
            public void onResponseLocal(String msg) {
            }

            @Override
            public void onResult(String result) {
                hideProgressDialog();
                int code = mDataParser.getValue(result, "code", Integer.class);
                if (code == 0) {
                    hideProgressDialog();

                    // Confirms the number the code went to, then starts the 60-second countdown
                    // that blocks resending.
                    Toast.makeText(getActivity(), "验证码已发送至手机\n" + mViewBinding.mobilePhone.getText().toString(), Toast.LENGTH_SHORT).show();
                    // 倒计时60秒
                    disableSendButton(SEND_INTERVAL);
                } else {
                    String msg = mDataParser.getValue(result, "msg", String.class);
                    ToastFactory.showToast(getActivity(), StringUtil.isNull(msg) ? "请求失败" : msg);
                }
            }
        });
    }

    /**
     * 刷新发送按钮状态
     */
    private void refreshSendButtonStatus() {
        // Any count above zero keeps the button disabled with the seconds left; at zero or below
        // it is re-enabled only if the phone text is exactly 11 characters, e.g. "1380000000" (10
        // chars) stays disabled.
        if (sendCountdown > 0) {
            mViewBinding.getVerifyCode.setEnabled(false);
            mViewBinding.getVerifyCode.setText(sendCountdown + "秒后重发");
        } else {
            mViewBinding.getVerifyCode.setEnabled(mViewBinding.mobilePhone.getText().toString().length() == 11);
            mViewBinding.getVerifyCode.setText("发送验证码");
        }
    }

    /**
     * 校验是否已经勾选用户协议
     *
     * @return false：没勾选； true：已经勾选
     */
    public boolean isReadProtocol() {
        // Shows the prompt itself, so callers only need the boolean.
        if (!mViewBinding.cbProtocol.isChecked()) {
            ToastFactory.showToast(getActivity(), "请阅读并同意《用户协议》和《隐私政策》");
            return false;
        }
        return true;
    }

    /**
     * 初始化用户协议
     */
    public void initProtocol() {
        // The span offsets below depend on this exact text: 3 to 9 covers 《服务协议》 and 10 to 16
        // covers 《隐私政策》 (end exclusive), so changing the wording means recomputing them.
        String content = "已同意《服务协议》和《隐私政策》";

        //处理点击事件
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //服务协议
                Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
                intent.putExtra("key_title", "服务协议");
                intent.putExtra("key_url", WebURL.getUserServiceAgreement());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the app's main color without the default underline.
                ds.setColor(getResources().getColor(R.color.color_main));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }, 3, 9, 0);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                //隐私政策协议
                Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
                intent.putExtra("key_title", "隐私政策");
                intent.putExtra("key_url", WebURL.getPrivacyAgreement());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_main));
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }, 10, 16, 0);

        // Without LinkMovementMethod the ClickableSpans would draw but ignore taps.
        mViewBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.tvProtocol.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

    }

    /**
     * 注册用户
     */
    private void registerUser() {
        // "code" here is the SMS code, not the image code; password is taken from the confirm
        // field, which verifyAllInput has already required to match.
        showProgressDialog("请稍等...");
        Map<String, Object> params = new HashMap<>();
        params.put("scene", 4);
        params.put("code", mViewBinding.verifyCode.getText().toString());
        params.put("mobile", mViewBinding.mobilePhone.getText().toString());
        params.put("password", mViewBinding.passwordSure.getText().toString());
        if (TYPE_FIND_PWD.equals(type)) {
            params.put("username", mViewBinding.userName.getText().toString());
        } else {
            params.put("tenantName", mViewBinding.tenantName.getText().toString());
        }
        // The map is serialized by mDataParser and the reply is handled by the rq_registerUser
        // listener set up in initRequest.
        rq_registerUser.post(mDataParser.toDataStr(params));
    }

    /**
     * 网络请求：发送短信验证码
     */
    private void rqSendSms() {

        // Same field order as verifyAllInput, but it requires the image code instead of the SMS
        // code and passwords.
        if (!TYPE_FIND_PWD.equals(type) && StringUtil.isNull(mViewBinding.tenantName.getText().toString())) {
            Toast.makeText(this, "请完善信息", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TYPE_FIND_PWD.equals(type) && StringUtil.isNull(mViewBinding.userName.getText().toString())) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isNull(mViewBinding.mobilePhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtil.isNull(mViewBinding.imageCode.getText().toString())) {
            Toast.makeText(this, "请输入图形验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog("请稍等...");
        Map<String, Object> params = new HashMap<>();
        // Null if no captcha response has arrived yet; the server then decides how to reject it.
        params.put("uuid", imageCodeUuid);
        params.put("code", mViewBinding.imageCode.getText().toString());
        // Both known modes send scene 4; a type matching neither value sends only uuid, code and
        // mobile.
        if (TYPE_FIND_PWD.equals(type)) {
            params.put("scene", 4);
            params.put("username", mViewBinding.userName.getText().toString());
        } else if (TYPE_REGISTER.equals(type)) {
            params.put("tenantName", mViewBinding.tenantName.getText().toString());
            params.put("scene", 4);
        }
        params.put("mobile", mViewBinding.mobilePhone.getText().toString());
        rq_clientSendSms.post(mDataParser.toDataStr(params));
    }

    /**
     * 获取图形验证码
     */
    private void rqGetCaptchaImage() {
        // The captcha endpoint takes no parameters, so an empty map is posted.
        showProgressDialog("请稍等...");
        Map<String, Object> params = new HashMap<>();
        rq_captchaImage.post(mDataParser.toDataStr(params));
    }

    // 倒计时功能
    private static final int SEND_INTERVAL = 60;
    /**
     * Message "what" used only to request a button refresh.
     */
    private static final int MSG_REFRESH_COUNTDOWN = 10000;
    /**
     * Static so a countdown keeps running across instances of this screen within the process; a
     * new instance resumes showing it on the next tick through the static handler.
     */
    private static Timer countDownTimer;
    private static int sendCountdown = 0;
    private static Handler handler;
    private Handler ownHandler;

    @Override
    protected void onDestroy() {
        // Clears the static handler only if it still points to this instance, so destroying an
        // older instance cannot detach a newer one.
        if (handler == ownHandler) {
            handler = null;
        }
        if (ownHandler != null) {
            // Drops queued refresh messages so none reach views of a destroyed activity.
            ownHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Resets the counter and replaces any running timer, then ticks once immediately and every
     * second after. Trace from 60: first tick makes 59 and refreshes; the tick that makes 0
     * refreshes and re-enables the button; the next makes -1 and stops the timer.
     */
    private void disableSendButton(int startValue) {
        sendCountdown = startValue;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (sendCountdown > 0) {
            if (countDownTimer == null) {
                countDownTimer = new Timer();
            }
            countDownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    sendCountdown--;
                    // Stopping at -1 rather than 0 lets the 0 tick still post the refresh that
                    // restores "发送验证码".
                    if (sendCountdown < 0) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    } else {
                        // With no live instance the count still decreases; only the UI refresh is
                        // skipped.
                        if (null != handler) {
                            handler.sendEmptyMessage(MSG_REFRESH_COUNTDOWN);
                        }
                    }
                }
            }, 0L, 1000L);
        }
    }

    // 校验输入手机号
    private boolean verifyPhoneInput() {
        // Only emptiness is checked here; the 11-character rule applies only when the countdown
        // re-enables the button.
        if (StringUtil.isNull(mViewBinding.mobilePhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // 校验所有输入
    private boolean verifyAllInput() {
        // Checks stop at the first failure, which gets its own toast, so the user fixes fields one
        // at a time in this order.
        if (!TYPE_FIND_PWD.equals(type) && StringUtil.isNull(mViewBinding.tenantName.getText().toString())) {
            Toast.makeText(this, "请完善信息", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TYPE_FIND_PWD.equals(type) && StringUtil.isNull(mViewBinding.userName.getText().toString())) {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (StringUtil.isNull(mViewBinding.mobilePhone.getText().toString())) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (StringUtil.isNull(mViewBinding.verifyCode.getText().toString())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (StringUtil.isNull(mViewBinding.password.getText().toString()) || StringUtil.isNull(mViewBinding.passwordSure.getText().toString())) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Both entries must match exactly; only passwordSure is sent in registerUser.
        if (!mViewBinding.password.getText().toString().equals(mViewBinding.passwordSure.getText().toString())) {
            Toast.makeText(this, "两次密码不同，请确认后重新输入", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


}
