package com.ralladex.vrmu.common.delegate;

import android.content.Context;

/**
 * Holds the application context for classes that have no Context of their own.
 */
public class AppDelegateManager {

    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
