package com.sylenor.engineeringmanager.base.base;

/**
 * 运行时配置
 */
public class AppConfig {

    /**
     * True while nobody is logged in (the app shows its log-in / guide pages), false after a
     * successful log-in.
     */
    private static boolean sGuideMode = true;

    public static void setGuideMode(boolean guideMode) {
        sGuideMode = guideMode;
    }
}
