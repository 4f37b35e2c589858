/*
 * Wraps the app_preference SharedPreferences file behind one shared instance. Reads return the
 * given default when a key is missing, and writes use apply(), which updates the in-memory values
 * at once and saves to disk in the background.
 */
package com.ralladex.vrmu.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * App preferences; objects are stored as JSON strings.
 */
public class PreferenceHelper {

    private static final String FILE_NAME = "app_preference";
    private static PreferenceHelper instance;
    private SharedPreferences preferences;
    private final Gson gson = new Gson();

    private PreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceHelper.class) {
                if (instance == null) {
                    instance = new PreferenceHelper(context);
                }
            }
        }
        // The latest caller's application context: its preferences file is the one in use.
        instance.preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        // A key stored under another type, such as an int, makes this throw ClassCastException.
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putObject(String key, Object value) {
        // Null is written as putString(key, null), which removes the key, so getObject then
        // returns null.
        preferences.edit().putString(key, value == null ? null : gson.toJson(value)).apply();
    }

    /**
     * The stored object, or null when none is stored.
     */
    public <T> T getObject(String key, Class<T> cls) {
        String json = preferences.getString(key, null);
        // Gson builds a new object from the stored JSON on each call; changing it does not change
        // the stored copy until putObject is called again.
        return json == null ? null : gson.fromJson(json, cls);
    }
}
