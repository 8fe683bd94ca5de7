package com.sylenor.engineeringmanager.module.im;

import android.content.Context;

/**
 * 云信 UIKit 的界面定制（会话列表、聊天页），MainActivity 启动时调用。
 * 工程里的 UIKit 替身（stubs/netease）没有可定制的配置项，所以这里保持 UIKit 的默认样式，不做修改。
 */
public class CustomConfig {

    /**
     * 会话列表定制
     */
    public static void configConversation(Context context) {
    }

    /**
     * 聊天页定制
     */
    public static void configChatKit(Context context) {
    }
}
