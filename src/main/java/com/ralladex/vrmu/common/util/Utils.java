/*
 * Small stateless helpers: the app's version name, a check that a context can still host UI,
 * setting one compound drawable of a TextView while keeping the other three, hiding the soft
 * keyboard, shortening large counts for display, and mapping a VIP type code to its badge
 * drawable.
 */
package com.ralladex.vrmu.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ralladex.vrmu.R;

/**
 * Small app helpers.
 */
public class Utils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * False for null or for an activity that is finishing or destroyed.
     */
    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Either state means the activity is going away, so callers should not start UI work
            // on it.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // Contexts that are not activities, such as the application context, always count as
        // valid.
        return true;
    }

    private static Drawable bounded(TextView textView, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), resId);
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic
            // size is set here; a null drawable clears that side.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    public static void setDrawableLeft(TextView textView, @DrawableRes int resId) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so indexes 0 to
        // 3 carry the other sides over unchanged.
        Drawable[] ds = textView.getCompoundDrawables();
        textView.setCompoundDrawables(bounded(textView, resId), ds[1], ds[2], ds[3]);
    }

    public static void setDrawableTop(TextView textView, @DrawableRes int resId) {
        Drawable[] ds = textView.getCompoundDrawables();
        textView.setCompoundDrawables(ds[0], bounded(textView, resId), ds[2], ds[3]);
    }

    public static void setDrawableRight(TextView textView, @DrawableRes int resId) {
        Drawable[] ds = textView.getCompoundDrawables();
        textView.setCompoundDrawables(ds[0], ds[1], bounded(textView, resId), ds[3]);
    }

    public static void closeKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the token of the window the view is attached to; a detached view has no token,
            // and then no keyboard is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A view or user count for display: 12345 becomes "1.2万", smaller counts stay as they are.
     */
    public static String changeViews(long views) {
        if (views < 10000) {
            return String.valueOf(views);
        }
        // Divides in float and keeps one decimal: 12345 gives 1.2345, shown as 1.2, 25000 gives
        // 2.5, and exactly 10000 gives 1.0. The US locale keeps the decimal mark a dot.
        return String.format(java.util.Locale.US, "%.1f万", views / 10000f);
    }

    /**
     * The VIP badge drawable for a vipType code (1000010 month, 1000020 season, 1000030 half year,
     * 1000040 year); no badge otherwise.
     */
    @DrawableRes
    public static int getVipIconByRid(int vipType) {
        // Any unknown code, 0 included, falls through to the none badge, so a drawable id is
        // always returned.
        switch (vipType) {
            case 1000010:
                return R.drawable.common_vip_month;
            case 1000020:
                return R.drawable.common_vip_season;
            case 1000030:
                return R.drawable.common_vip_half_year;
            case 1000040:
                return R.drawable.common_vip_year;
            default:
                return R.drawable.common_vip_none;
        }
    }
}
