package com.ralladex.vrmu.common.util;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

/**
 * Gives a view a scrim: a gradient from the colour to transparent.
 */
public class ScrimUtil {

    /**
     * @param numStops number of colour stops (at least 2)
     * @param gravity  where the colour is strongest (Gravity.TOP, BOTTOM, LEFT, RIGHT)
     */
    public static void setViewGradient(View view, @ColorRes int colorRes, int numStops, int gravity) {
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        numStops = Math.max(numStops, 2);
        int[] colors = new int[numStops];
        int alpha = android.graphics.Color.alpha(color);
        for (int i = 0; i < numStops; i++) {
            float x = i / (float) (numStops - 1);
            int a = (int) (alpha * (1 - x) * (1 - x));
            colors[i] = (a << 24) | (color & 0x00FFFFFF);
        }
        GradientDrawable.Orientation orientation;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case Gravity.BOTTOM:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            default:
                orientation = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT
                        ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT;
        }
        view.setBackground(new GradientDrawable(orientation, colors));
    }
}
