/*
 * A PagerSnapHelper makes each fling settle on one item, and a Runnable that posts itself again
 * scrolls to the item after the first visible one every 4 seconds, wrapping to the start with a
 * modulo. The loop starts on attach and stops on detach; with fewer than two items it keeps
 * running but scrolls nothing.
 */
package com.ralladex.vrmu.common.widget.looperRecyclerView;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A horizontal list that pages one item at a time and moves on to the next page every few seconds,
 * back to the first after the last, while it is attached.
 */
public class LooperPageRecyclerView extends RecyclerView {

    private static final long INTERVAL = 4000;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            Adapter adapter = getAdapter();
            LayoutManager lm = getLayoutManager();
            if (adapter != null && lm != null && adapter.getItemCount() > 1 && getChildCount() > 0) {
                // Uses the adapter position of the first attached child, so with 5 items a page at
                // position 4 moves to (4 + 1) % 5 = 0.
                int current = lm.getPosition(getChildAt(0));
                smoothScrollToPosition((current + 1) % adapter.getItemCount());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public LooperPageRecyclerView(Context context) {
        this(context, null);
    }

    public LooperPageRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LooperPageRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing the callback first keeps a repeated attach from starting a second loop.
        removeCallbacks(nextPage);
        postDelayed(nextPage, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }
}
