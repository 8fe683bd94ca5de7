package com.sylenor.engineeringmanager.base.base;

import android.app.Application;
import android.content.Intent;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sylenor.engineeringmanager.base.global.GlobalConfigRequester;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.module.login.ui.activity.LoginActivity;

/**
 * The app's Application.
 */
public class BaseApplication extends Application {

    /**
     * 调试模式；启动时从保存的设置读取，登录页的隐藏开关修改它。
     */
    public static boolean DEBUG = false;

    private static BaseApplication sInstance;

    static {
        // Every SmartRefreshLayout without its own header/footer gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first: FileStoragePath and the URL classes read their paths and host through it.
        sInstance = this;
        DEBUG = new GlobalConfigRequester().isDebugMode(this);
    }

    /**
     * Ends the session (kicked out by another device, account cancelled): forgets the token and
     * the saved user, then shows the log-in screen as the only screen.
     */
    public void logoutFromApp() {
        new GlobalConfigRequester().setToken(this, null);
        UserManager.getInstance().clearInfo();
        AppConfig.setGuideMode(true);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
