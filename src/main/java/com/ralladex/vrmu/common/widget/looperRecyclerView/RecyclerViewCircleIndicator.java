/*
 * Draws one dot per item, centred in the view, and fills the dot of the item a RecyclerView
 * currently shows. setupWithRecyclerView stores the count and adds a scroll listener that works
 * out the shown item and redraws only when it changes. updateItemCount changes the count later.
 * onDraw lays the dots out from radius and gap, and draws nothing while the count is one or less.
 */
package com.ralladex.vrmu.common.widget.looperRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under a paged list: one per item, the current page's dot filled.
 */
public class RecyclerViewCircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius and gap are fixed at 3dp and 8dp and turned into pixels by the screen density, so
     * with density 2 they are 6px and 16px.
     */
    private final float radius;
    private final float gap;
    private int itemCount;
    private int current;

    public RecyclerViewCircleIndicator(Context context) {
        this(context, null);
    }

    public RecyclerViewCircleIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
    }

    /**
     * Each call adds one more scroll listener to the RecyclerView, so two calls on the same list
     * leave both listeners updating this view.
     */
    public void setupWithRecyclerView(int itemCount, RecyclerView recyclerView) {
        this.itemCount = itemCount;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                if (lm == null || rv.getChildCount() == 0) {
                    return;
                }
                View first = rv.getChildAt(0);
                int position = lm.getPosition(first);
                // If the first child has scrolled more than halfway out, its right edge lies left
                // of the list's middle. On a 1080px list, a first child ending at 400px gives way
                // to the second child.
                if (first.getRight() < rv.getWidth() / 2 && rv.getChildCount() > 1) {
                    position = lm.getPosition(rv.getChildAt(1));
                }
                if (position != current) {
                    current = position;
                    invalidate();
                }
            }
        });
        invalidate();
    }

    public void updateItemCount(int itemCount) {
        this.itemCount = itemCount;
        // Keeps the filled dot in range when the count shrinks: going from 5 items to 3 with
        // current at 4 resets it to the first dot.
        if (current >= itemCount) {
            current = 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount <= 1) {
            return;
        }
        // For 5 dots at radius 6 and gap 16 the row is 5*12 + 4*16 = 124px wide. x then starts
        // half the spare width in, plus one radius, at the centre of the first dot.
        float total = itemCount * 2 * radius + (itemCount - 1) * gap;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
