/*
 * Lays the window out under a transparent or coloured status bar, and moves a view or its content
 * down by the bar's height so nothing sits beneath the bar. The height comes from the platform's
 * status_bar_height dimension. Each offset helper adds that height once per call, so calling one
 * twice on the same view shifts it twice. setImmersiveStatusBar runs setTranslucentStatus and then
 * may replace its transparent colour.
 */
package com.ralladex.vrmu.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Translucent status bar and the offsets that views need below it.
 */
public class StatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        // Looks the dimension up by name in the framework package; a resource id of 0 means there
        // is none, so the method returns 0 and the offset helpers then add nothing.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Lays the content out below a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag is cleared because setStatusBarColor has no effect while it is set;
        // the layout flags then let content extend under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Like setTranslucentStatus, with the given status bar colour (-1 keeps it transparent).
     */
    public static void setImmersiveStatusBar(Activity activity, int color) {
        setTranslucentStatus(activity);
        // -1 is the ARGB int of opaque white (0xFFFFFFFF), so passing white also keeps the bar
        // transparent.
        if (color != -1) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setStatusBarFontIconDark(Activity activity, boolean dark) {
        // Dark status bar icons exist only from API 23; on older versions the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Sets or clears only the light-status-bar bit, so the layout flags that
            // setTranslucentStatus put on the decor view are kept.
            flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void addStatusBarHeightPaddingTop(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void addStatusBarHeightMarginTop(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Only layout params that carry margins are changed; a view with other params, or none
        // yet, is left as it is.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(view.getContext());
            view.setLayoutParams(lp);
        }
    }

    /**
     * Makes the view taller by the status bar height, padding its content below it.
     */
    public static void addStatusBarHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int statusBar = getStatusBarHeight(view.getContext());
        // Only a fixed pixel height grows; MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not
        // positive and stay, and a wrap-content view grows through the added padding anyway. A 48
        // px bar with a 24 px status bar becomes 72 px and keeps 48 px for its content.
        if (lp != null && lp.height > 0) {
            lp.height += statusBar;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBar,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
