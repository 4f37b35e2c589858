package com.ralladex.vrmu.common.util;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates an activity's content layout for screens whose header scrolls with the content (the
 * scrolling itself comes from the layout's own views).
 */
public class SmartScrollUtil {

    public static View interceptScrollBehavior(Activity activity, @LayoutRes int layoutId, @Nullable View.OnScrollChangeListener listener) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = LayoutInflater.from(activity).inflate(layoutId, decor, false);
        if (listener != null) {
            content.setOnScrollChangeListener(listener);
        }
        return content;
    }
}
