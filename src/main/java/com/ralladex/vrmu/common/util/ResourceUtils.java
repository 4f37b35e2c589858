/*
 * Reads strings, dimensions and colours through AppDelegateManager's application context, so
 * callers need no Context of their own.
 */
package com.ralladex.vrmu.common.util;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.ralladex.vrmu.common.delegate.AppDelegateManager;

/**
 * Resources of the application context.
 */
public class ResourceUtils {

    public static String getString(@StringRes int id) {
        return AppDelegateManager.getApplicationContext().getString(id);
    }

    public static String getStringWithArgs(@StringRes int id, Object... args) {
        // Formats like String.format: a "%1$d songs" resource with 3 gives "3 songs".
        return AppDelegateManager.getApplicationContext().getString(id, args);
    }

    public static int getDimen(@DimenRes int id) {
        // Rounded to whole pixels, with a nonzero size giving at least 1.
        return AppDelegateManager.getApplicationContext().getResources().getDimensionPixelSize(id);
    }

    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(AppDelegateManager.getApplicationContext(), id);
    }
}
