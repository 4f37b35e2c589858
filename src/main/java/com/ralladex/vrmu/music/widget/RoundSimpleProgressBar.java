/*
 * Draws a full light grey ring, then a coloured arc that starts at the top and runs clockwise,
 * sweeping progress / max of 360 degrees. setMax and setProgress store their value and call
 * invalidate to redraw.
 */
package com.ralladex.vrmu.music.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress bar: a grey ring with an arc for progress / max.
 */
public class RoundSimpleProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int max = 100;
    private int progress;

    public RoundSimpleProgressBar(Context context) {
        this(context, null);
    }

    public RoundSimpleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Caps progress at the max in force now; e.g. 150 with max 100 stores 100.
        this.progress = Math.min(progress, max);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the oval by half the stroke width, so the stroke's outer edge stays inside the
        // view bounds.
        float half = mPaint.getStrokeWidth() / 2;
        mOval.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mOval, 0, 360, false, mPaint);
        mPaint.setColor(Color.parseColor("#FF5506C5"));
        // Starts at -90 degrees, the top. A max of 0 or less draws no arc and avoids dividing by
        // zero. E.g. progress 25 of 100 sweeps 90 degrees.
        canvas.drawArc(mOval, -90, max > 0 ? 360f * progress / max : 0, false, mPaint);
    }
}
