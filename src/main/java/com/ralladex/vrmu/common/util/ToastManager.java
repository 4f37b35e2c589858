package com.ralladex.vrmu.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * One Toast for the app, so a new message replaces the one showing.
 */
public class ToastManager {

    private static ToastManager instance;
    private Context context;
    private Toast toast;

    /**
     * The one manager, showing through the application context of the latest caller.
     */
    public static ToastManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager();
                }
            }
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    public void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private void show(String msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }
}
