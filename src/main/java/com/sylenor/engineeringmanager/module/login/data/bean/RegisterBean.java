/*
 * Serializable holder for a registration response: a tenant name plus a list of created accounts,
 * each with a description, account and password that RegisterAccountAdapter displays.
 */
package com.sylenor.engineeringmanager.module.login.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 注册结果：租户名称和为该租户创建的账号
 */
public class RegisterBean implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class is recompiled; changing it makes
     * older serialized data fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String tenantName;
    /**
     * Has no default, so it is null until set.
     */
    private List<AuthRegisterRespsBean> authRegisterResps;

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public List<AuthRegisterRespsBean> getAuthRegisterResps() {
        return authRegisterResps;
    }

    public void setAuthRegisterResps(List<AuthRegisterRespsBean> authRegisterResps) {
        this.authRegisterResps = authRegisterResps;
    }

    /**
     * 一个账号：说明、账号、密码（为空表示用户自行设置）
     */
    public static class AuthRegisterRespsBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String desc;
        private String account;
        /**
         * May be empty, in which case RegisterAccountAdapter shows a placeholder instead of the
         * password.
         */
        private String password;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
