// Stand-in for the NetEase NIM SDK entry point (com.netease.nimlib.sdk.NIMClient).
// Keeps the online status in memory and hands out the online-status observer registry.
// IMKitClient.loginIM moves it to LOGINED; changeStatus() reports any other change
// (e.g. KICK_BY_OTHER_CLIENT) to the registered observers on the main thread.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NIMClient {

    private static volatile StatusCode sStatus = StatusCode.UNLOGIN;
    private static final List<Observer<StatusCode>> sStatusObservers = new CopyOnWriteArrayList<>();

    private static final AuthServiceObserver sAuthServiceObserver = new AuthServiceObserver() {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            if (observer == null) return;
            if (register) {
                if (!sStatusObservers.contains(observer)) sStatusObservers.add(observer);
            } else {
                sStatusObservers.remove(observer);
            }
        }
    };

    private NIMClient() {
    }

    public static StatusCode getStatus() {
        return sStatus;
    }

    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthServiceObserver.class) {
            return clazz.cast(sAuthServiceObserver);
        }
        throw new IllegalArgumentException("no stand-in for service " + clazz.getName());
    }

    /**
     * 状态变化：立即生效，观察者在主线程收到通知
     */
    public static void changeStatus(final StatusCode status) {
        sStatus = status;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Observer<StatusCode> observer : sStatusObservers) {
                    observer.onEvent(status);
                }
            }
        });
    }

    /**
     * Back to the start state (UNLOGIN, no observers), for tests that share one JVM.
     */
    public static void reset() {
        sStatus = StatusCode.UNLOGIN;
        sStatusObservers.clear();
    }
}
