package com.ralladex.vrmu;

import android.util.Log;

/**
 * App-wide logger, used as a singleton object: AppLogger.INSTANCE.i(tag, msg).
 */
public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
