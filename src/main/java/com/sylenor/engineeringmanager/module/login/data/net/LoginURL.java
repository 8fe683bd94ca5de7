/*
 * Builds the login and registration endpoint URLs by joining fixed paths onto getManagerAPI(),
 * recomputing the string on each call instead of storing it. Most endpoints sit under one of two
 * prefixes: getBasicAPI for auth and getRegisterBasicAPI for register. The user lookup and the
 * password change append their own paths to the base directly.
 */
package com.sylenor.engineeringmanager.module.login.data.net;

import com.sylenor.engineeringmanager.base.url.MDURL;

public class LoginURL extends MDURL {

    /**
     * The prefix ends with a slash, so callers append only the bare action name; for example,
     * login() yields getManagerAPI() + "/app-api/app/auth/login".
     */
    public static String getBasicAPI() {
        return getManagerAPI() + "/app-api/app/auth/";
    }

    public static String getRegisterBasicAPI() {
        return getManagerAPI() + "/app-api/app/register/";
    }

    /**
     * 登录
     */
    public static String login() {
        return getBasicAPI() + "login";
    }

    /**
     * 通过手机号查询用户列表
     */
    public static String getUserByMobile() {
        return getManagerAPI() + "/app-api/app/user/list-by-mobile";
    }

    /**
     * 单租户登录
     */
    public static String loginWithTenant() {
        return getBasicAPI() + "login-from-tenant";
    }

    /**
     * 创建imAccount
     */
    public static String createImAccount() {
        return getBasicAPI() + "createImAccount";
    }

    /**
     * 图形验证码
     */
    public static String captchaImage() {
        // Shares the register prefix with the SMS, sign-up and forgotten-password endpoints,
        // giving getManagerAPI() + "/app-api/app/register/create-code".
        return getRegisterBasicAPI() + "create-code";
    }

    /**
     * 发送短信
     */
    public static String clientSendSms() {
        return getRegisterBasicAPI() + "send-sms-code";
    }
    /**
     * 注册验证码
     */
    public static String clientSendRegisterSms() {
        return getRegisterBasicAPI() + "send-register-code";
    }
    /**
     * 重置密码验证码
     */
    public static String clientSendForgotSms() {
        return getRegisterBasicAPI() + "send-forgot-code";
    }
    /**
     * 注销
     */
    public static String cancellation() {
        return getBasicAPI() + "logoff";
    }

    /**
     * 注册
     */
    public static String register() {
        return getRegisterBasicAPI() + "sms-register";
    }

    /**
     * 忘记密码
     */
    public static String forgetPassword() {
        return getRegisterBasicAPI() + "forgot-password";
    }

    /**
     * 修改密码
     */
    public static String changePassword() {
        return getManagerAPI() + "/app-api/app/user/update-password";
    }
}
