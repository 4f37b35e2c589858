/*
 * Pages through its adapter on its own. startAutoScroll records the interval and posts a runnable
 * that moves to the next page and reposts itself, until the view is detached or the adapter has no
 * pages. The constructor replaces ViewPager's private scroller with one that multiplies each
 * scroll's duration by scrollFactor. Because the factor is read on every scroll,
 * setScrollDurationFactor takes effect on the next page turn.
 */
package com.ralladex.vrmu.pay.component.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * VIP 卡片的 ViewPager: turns to the next card by itself every interval, slower by the
 * scroll duration factor.
 */
public class BudVipViewPager extends ViewPager {

    private static final int DEFAULT_INTERVAL = 3000;
    private int interval = DEFAULT_INTERVAL;
    private double scrollFactor = 1;
    private boolean autoScroll;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With no adapter or no pages the loop ends without reposting, and only a new
            // startAutoScroll restarts it.
            if (!autoScroll || getAdapter() == null || getAdapter().getCount() == 0) {
                return;
            }
            // Wraps to the first page: with 4 pages, page 3 goes to (3 + 1) % 4 = 0.
            setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
            postDelayed(this, interval);
        }
    };

    public BudVipViewPager(Context context) {
        this(context, null);
    }

    public BudVipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(context) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    // A 250 ms scroll with factor 2.5 runs for 625 ms; the cast drops any
                    // fraction.
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
                }
            });
        } catch (Exception ignored) {
            // the default scroller stays
        }
    }

    public void startAutoScroll() {
        startAutoScroll(interval);
    }

    public void startAutoScroll(int delayTimeInMills) {
        interval = delayTimeInMills;
        autoScroll = true;
        // Removing the pending run first keeps repeated calls from starting a second loop.
        removeCallbacks(next);
        postDelayed(next, interval);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    @Override
    protected void onDetachedFromWindow() {
        autoScroll = false;
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
