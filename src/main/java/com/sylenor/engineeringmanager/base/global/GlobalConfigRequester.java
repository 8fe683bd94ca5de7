package com.sylenor.engineeringmanager.base.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.user.UserManager;

/**
 * 全局配置：调试/生产模式、隐私政策同意状态、登录令牌与当前登录用户。
 * The first three live in the SharedPreferences file "global_config"; the user is kept by
 * UserManager.
 */
public class GlobalConfigRequester {

    private static final String PREFS_NAME = "global_config";
    private static final String KEY_DEBUG_MODE = "debug_mode";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_CONSENT_PRIVACY = "consent_privacy";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isDebugMode(Context context) {
        return prefs(context).getBoolean(KEY_DEBUG_MODE, false);
    }

    public void setDebugMode(Context context, boolean debugMode) {
        prefs(context).edit().putBoolean(KEY_DEBUG_MODE, debugMode).apply();
    }

    /**
     * Stores the log-in token; null removes it.
     */
    public void setToken(Context context, String token) {
        if (token == null) {
            prefs(context).edit().remove(KEY_TOKEN).apply();
        } else {
            prefs(context).edit().putString(KEY_TOKEN, token).apply();
        }
    }

    /**
     * Makes person the logged-in user: UserManager caches it and saves it to disk, so it survives
     * a restart and signs the following requests.
     */
    public void setMainPerson(Person person) {
        UserManager.getInstance().setUserCached(person);
    }

    public boolean isConsentPrivacy(Context context) {
        return prefs(context).getBoolean(KEY_CONSENT_PRIVACY, false);
    }

    public void setConsentPrivacy(Context context, boolean consent) {
        prefs(context).edit().putBoolean(KEY_CONSENT_PRIVACY, consent).apply();
    }
}
