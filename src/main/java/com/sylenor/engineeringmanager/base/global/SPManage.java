/*
 * Stores and reads string values in a named private SharedPreferences file, through whatever
 * Context the caller passes.
 */
package com.sylenor.engineeringmanager.base.global;

import android.content.Context;

/**
 * SharedPreferences 读写
 */
public class SPManage {

    public void save(Context context, String prefsName, String key, String value) {
        // apply() writes to disk in the background, but a read made right after already sees the
        // new value.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public String readString(Context context, String prefsName, String key, String defValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
