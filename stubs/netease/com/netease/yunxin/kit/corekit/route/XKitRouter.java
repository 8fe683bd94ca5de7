// Stand-in for the NetEase IM UIKit router (com.netease.yunxin.kit.corekit.route.XKitRouter).
// navigate() records the route; when a context is given and the key was registered with
// registerRoute(), it starts that activity with the params as extras, otherwise nothing is shown.
package com.netease.yunxin.kit.corekit.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class XKitRouter {

    private static final Map<String, Class<? extends Activity>> sRoutes = new ConcurrentHashMap<>();
    private static volatile Navigator sLastNavigation;

    private XKitRouter() {
    }

    public static void registerRoute(String key, Class<? extends Activity> activityClass) {
        sRoutes.put(key, activityClass);
    }

    public static Navigator withKey(String key) {
        return new Navigator(key);
    }

    /**
     * 最近一次 navigate() 的路由，未导航过为 null
     */
    public static Navigator getLastNavigation() {
        // getLastNavigation() exists only in this stub; the kit's router offers no such read-back
        // of the last route.
        return sLastNavigation;
    }

    public static class Navigator {
        private final String mKey;
        private final Map<String, Object> mParams = new LinkedHashMap<>();
        private Context mContext;

        private Navigator(String key) {
            mKey = key;
        }

        public Navigator withParam(String key, Object value) {
            mParams.put(key, value);
            return this;
        }

        public Navigator withContext(Context context) {
            mContext = context;
            return this;
        }

        public String getKey() {
            return mKey;
        }

        public Map<String, Object> getParams() {
            return Collections.unmodifiableMap(mParams);
        }

        /**
         * @return true when an activity was started
         */
        public boolean navigate() {
            sLastNavigation = this;
            Class<? extends Activity> target = mKey == null ? null : sRoutes.get(mKey);
            if (mContext == null || target == null) return false;
            Intent intent = new Intent(mContext, target);
            for (Map.Entry<String, Object> entry : mParams.entrySet()) {
                putExtra(intent, entry.getKey(), entry.getValue());
            }
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
            return true;
        }

        private static void putExtra(Intent intent, String key, Object value) {
            if (value == null || value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (int) (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (long) (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) (Boolean) value);
            } else if (value instanceof Parcelable) {
                intent.putExtra(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            } else {
                intent.putExtra(key, value.toString());
            }
        }
    }
}
