/*
 * Splits its height into 27 equal rows, one per index letter, draws each letter centred across its
 * row and highlights the row under the finger. A touch maps its y position to a row and reports
 * the letter only when the row changes, so a slide reports each letter once. Lifting or cancelling
 * clears the highlight without a report.
 */
package com.ralladex.vrmu.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z (and #) index down the side of a list; touching or sliding over a letter reports it.
 */
public class SideBar extends View {

    private static final String[] INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int choose = -1;
    private OnSelectIndexItemListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) INDEXES.length;
        for (int i = 0; i < INDEXES.length; i++) {
            paint.setColor(i == choose ? 0xFF5205C2 : Color.GRAY);
            // The text baseline sits three quarters of the way down each row.
            canvas.drawText(INDEXES[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For a 540 px tall bar, y = 100 gives 100 / 540 * 27 = 5, the letter F. A touch at or
        // below the bottom gives 27 or more; this and a negative index are skipped below.
        int index = (int) (event.getY() / getHeight() * INDEXES.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
            default:
                if (index >= 0 && index < INDEXES.length && index != choose) {
                    choose = index;
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEXES[index]);
                    }
                    invalidate();
                }
        }
        // Consuming every event keeps the move events of a slide coming after the down.
        return true;
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
