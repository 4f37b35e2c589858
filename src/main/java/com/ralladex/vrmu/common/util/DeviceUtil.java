/*
 * Converts dp and sp to pixels and reads the screen and bar sizes in pixels, all from the display
 * metrics of the given context.
 */
package com.ralladex.vrmu.common.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen sizes and unit conversions.
 */
public class DeviceUtil {

    public static float dpToPx(Context context, float dp) {
        // At density 2.0, 16 dp gives 32.0 px; the result is a float, left for the caller to
        // round.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float spToPx(Context context, float sp) {
        // Uses the scaled density, so the user's font size setting changes the result.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Status bar height plus the action bar height of the theme.
     */
    public static int getSupportStatusBarAndActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        int actionBar = 0;
        // A theme without actionBarSize adds 0; a 56 dp size at density 3.0 adds 168 px.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBar = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return StatusBarUtil.getStatusBarHeight(context) + actionBar;
    }
}
