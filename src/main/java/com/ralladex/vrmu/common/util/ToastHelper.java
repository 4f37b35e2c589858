/*
 * Shows short or long toasts from anywhere, without a caller context, through the application
 * context held by AppDelegateManager. Each call makes a new Toast, so messages queue rather than
 * replace one another.
 */
package com.ralladex.vrmu.common.util;

import android.widget.Toast;

import com.ralladex.vrmu.common.delegate.AppDelegateManager;

/**
 * Static toasts through the application context.
 */
public class ToastHelper {

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showToast(String msg, int duration) {
        Toast.makeText(AppDelegateManager.getApplicationContext(), msg, duration).show();
    }
}
