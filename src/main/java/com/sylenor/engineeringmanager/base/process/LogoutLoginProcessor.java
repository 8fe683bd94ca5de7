package com.sylenor.engineeringmanager.base.process;

import android.content.Context;

import com.sylenor.engineeringmanager.base.base.AppConfig;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.global.GlobalConfigRequester;

/**
 * 登录成功后的处理
 */
public class LogoutLoginProcessor {

    /**
     * Keeps the session of a finished log-in: token is the app's API token (not the IM token).
     * It is stored, person (with its IM account) becomes the saved logged-in user, and guide mode
     * ends.
     */
    public static void loginFromNetwork(Context context, String token, Person person) {
        GlobalConfigRequester globalConfigRequester = new GlobalConfigRequester();
        globalConfigRequester.setToken(context, token);
        globalConfigRequester.setMainPerson(person);
        AppConfig.setGuideMode(false);
    }
}
