/*
 * Draws the ImageView's image and then a stroked arc over it. The arc starts at the top and sweeps
 * clockwise in proportion to progress/max. Each call to setMax or setProgress invalidates the
 * view, so the ring redraws on the next frame.
 */
package com.ralladex.vrmu.live.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The round record button: its image with a ring around it that fills as progress goes from 0 to
 * max (milliseconds recorded).
 */
public class CircleImageView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Default scale is 0..100 until setMax is called.
     */
    private int max = 100;
    private int progress;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke is 6 px wide. onDraw insets the arc rectangle by half of that, 3 px, so the ring
        // is not clipped at the view edges.
        paint.setStrokeWidth(6);
        paint.setColor(0xFFFF7C7A);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the ring appears on top of it.
        super.onDraw(canvas);
        rect.set(3, 3, getWidth() - 3, getHeight() - 3);
        // -90 degrees is 12 o'clock. Example: progress 2500 with max 10000 gives a 90-degree
        // sweep, to 3 o'clock. A max of 0 or less draws no arc, which also avoids dividing by
        // zero.
        canvas.drawArc(rect, -90, max > 0 ? 360f * progress / max : 0, false, paint);
    }
}
