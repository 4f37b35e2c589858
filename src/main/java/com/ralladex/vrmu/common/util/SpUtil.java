package com.ralladex.vrmu.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small per-user flags: daily sign, play mode, cached live classify lists.
 */
public class SpUtil {

    // The same file as PreferenceHelper, so the play mode LocalDataHelper saves is read here.
    private static final String FILE_NAME = "app_preference";
    private static final String KEY_SIGN_DATE = "sign_date";
    private static final String KEY_PLAY_MODE = "play_mode";
    private static final String KEY_LIVE_CLASSIFY = "live_classify_";

    private static SpUtil instance;
    private final SharedPreferences preferences;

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
        return instance;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Whether the user has signed in today.
     */
    public boolean isSign() {
        return today().equals(preferences.getString(KEY_SIGN_DATE, ""));
    }

    public void saveSign() {
        preferences.edit().putString(KEY_SIGN_DATE, today()).apply();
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
