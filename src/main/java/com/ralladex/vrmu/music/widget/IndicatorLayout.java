/*
 * Builds a horizontal row of round white dots, sized from the screen density, and dims every dot
 * except the selected one. create rebuilds the dots and selects position 0; setCurrent only
 * changes the alpha of dots that already exist.
 */
package com.ralladex.vrmu.music.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of page dots under the player pages; the current page's dot is drawn opaque.
 */
public class IndicatorLayout extends LinearLayout {

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds count dots and marks the first one current.
     */
    public void create(int count) {
        // Clears the old dots, so a second create replaces them instead of appending.
        removeAllViews();
        // 6dp in pixels; e.g. density 2.0 gives 12px dots with 6px margins, leaving 12px between
        // neighbours.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
        }
        setCurrent(0);
    }

    public void setCurrent(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0..count-1 matches no index, so every dot is dimmed.
            getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }
}
