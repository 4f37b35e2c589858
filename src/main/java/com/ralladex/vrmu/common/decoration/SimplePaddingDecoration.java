/*
 * Draws a solid horizontal divider below list items in a RecyclerView. The divider colour comes
 * from the constructor, and the divider height comes from the divider_height dimension resource.
 * getItemOffsets reserves the gap under each item, and onDraw fills that gap with a rectangle
 * spanning the parent's inner width.
 */
package com.ralladex.vrmu.common.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.vrmu.R;

public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private Paint dividerPaint = new Paint();
    private int dividerHeight;
    public SimplePaddingDecoration(Context context, int dividerColor) {
        dividerPaint.setColor(dividerColor);
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item reserves space, including the last one, so the last item keeps a gap of the
        // parent's background even though onDraw paints no divider there.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The loop stops before the last attached child, so nothing is drawn when there are zero
        // or one children. That child is the last one currently laid out, not necessarily the
        // adapter's final item.
        for (int index = 0; index < childCount - 1; index++) {
            View view = parent.getChildAt(index);
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, dividerPaint);
        }
    }
}
