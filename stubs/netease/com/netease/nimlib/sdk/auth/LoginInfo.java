// Stand-in for the NetEase NIM SDK login credentials (com.netease.nimlib.sdk.auth.LoginInfo).
package com.netease.nimlib.sdk.auth;

public class LoginInfo {

    /**
     * Only the account and token are kept in this stub, while the NIM SDK's LoginInfo also carries
     * an app key.
     */
    private final String mAccount;
    private final String mToken;

    private LoginInfo(String account, String token) {
        mAccount = account;
        mToken = token;
    }

    public String getAccount() {
        return mAccount;
    }

    public String getToken() {
        return mToken;
    }

    public static class LoginInfoBuilder {
        private final String mAccount;
        private final String mToken;

        private LoginInfoBuilder(String account, String token) {
            mAccount = account;
            mToken = token;
        }

        public static LoginInfoBuilder loginInfoDefault(String account, String token) {
            return new LoginInfoBuilder(account, token);
        }

        public LoginInfo build() {
            return new LoginInfo(mAccount, mToken);
        }
    }
}
