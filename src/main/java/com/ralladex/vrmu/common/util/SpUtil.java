package com.ralladex.vrmu.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small flags: the sign flag, play mode, cached live classify lists.
 */
public class SpUtil {

    // The same file as PreferenceHelper, so the play mode LocalDataHelper saves is read here.
    private static final String FILE_NAME = "app_preference";
    private static final String KEY_SIGN = "sign";
    private static final String KEY_PLAY_MODE = "play_mode";
    private static final String KEY_LIVE_CLASSIFY = "live_classify_";

    private static SpUtil instance;
    private SharedPreferences preferences;

    private SpUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    instance = new SpUtil(context);
                }
            }
        }
        // The latest caller's application context: its preferences file is the one in use.
        instance.preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return instance;
    }

    /**
     * Whether the flag has been set (the home menu sends a logged-out user to registration until
     * then, and to login afterwards).
     */
    public boolean isSign() {
        return preferences.getBoolean(KEY_SIGN, false);
    }

    public void saveSign() {
        preferences.edit().putBoolean(KEY_SIGN, true).apply();
    }

    public int getPlayMode() {
        return preferences.getInt(KEY_PLAY_MODE, 0);
    }

    public String getLiveClassifyCache(String classifyId) {
        return preferences.getString(KEY_LIVE_CLASSIFY + classifyId, null);
    }

    public void saveLiveClassifyCache(String classifyId, String json) {
        preferences.edit().putString(KEY_LIVE_CLASSIFY + classifyId, json).apply();
    }
}
