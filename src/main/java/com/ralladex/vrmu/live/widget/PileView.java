/*
 * Measures its children at their own sizes and places them left to right. Each child after the
 * first advances the row by only two thirds of its width. onMeasure and onLayout use the same
 * two-thirds step, so the measured width matches where the last child ends.
 */
package com.ralladex.vrmu.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in one row, each overlapping the previous one by a third of its width
 * (a pile of avatars).
 */
public class PileView extends ViewGroup {

    public PileView(Context context) {
        this(context, null);
    }

    public PileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children are measured against the parent's specs with padding taken out.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Integer division rounds down. Example: three children 90 px wide give 90 + 60 + 60 =
            // 210 px.
            width += i == 0 ? child.getMeasuredWidth() : child.getMeasuredWidth() * 2 / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize limits the content size to what the parent's spec allows, for example an
        // exact width.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // In the 90 px example the lefts are 0, 60 and 120, plus padding, and the last right
            // edge is 210. Later children are drawn over earlier ones, following ViewGroup's
            // default child order.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth() * 2 / 3;
        }
    }
}
