// Stand-in for the NetEase NIM SDK online status enum (com.netease.nimlib.sdk.StatusCode).
// Only the values the app compares with, plus LOGINED for a signed-in session.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    LOGINED,
    LOGOUT,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    FORBIDDEN
}
