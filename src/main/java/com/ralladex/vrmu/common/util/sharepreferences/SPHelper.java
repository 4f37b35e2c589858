/*
 * Reads and writes strings and booleans in one private preference file of the application context,
 * so callers need no context. Writes use apply, which updates memory at once and the disk in the
 * background.
 */
package com.ralladex.vrmu.common.util.sharepreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralladex.vrmu.common.delegate.AppDelegateManager;

/**
 * Static preferences of the application context.
 */
public class SPHelper {

    private static final String FILE_NAME = "sp_helper";

    /**
     * The file is looked up on each call, so AppDelegateManager must already hold the application
     * context before the first read or write.
     */
    private static SharedPreferences sp() {
        return AppDelegateManager.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
