/*
 * Draws two full-width bands, anchored at the top or bottom edge, that grow across the view's
 * height and fade as they grow. A runnable reposted every speed milliseconds grows the first band
 * and starts the second once the first covers about two thirds of the height. Both restart once
 * the second fills the view. The range is the current height, so a size change resets it and
 * restarts the loop.
 */
package com.ralladex.vrmu.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.math.MathUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ralladex.vrmu.R;

/**
 * 水波纹画View，支持从上或从下扩散的波纹
 */
public class RippleRectView extends View {
    private Paint paint;
    private Paint paint2;
    private int firstDis;
    private int secondDis;
    private int speed;
    private int maxRange;
    private int minRange;
    private int step;
    private boolean isStop;
    private boolean runFirst = true;
    private int orientation;

    private static final int TOP = 1;
    private static final int BOTTOM = 2;

    public RippleRectView(Context context) {
        this(context, null);
    }

    public RippleRectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleRectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = null;
        int color;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.RippleRectView);
            // speed is the delay between ticks in ms, orientation selects the anchoring edge, and
            // step is the growth in pixels per tick.
            speed = ta.getInt(2, 10);
            orientation = ta.getInt(0, TOP);
            color = ta.getColor(1, 0x33D8D8D8);
            step = ta.getDimensionPixelSize(3, dpToPx(3));
        } finally {
            if (ta != null) ta.recycle();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setAntiAlias(true);
        paint2.setColor(color);
    }

    /**
     * 解析dp和px
     */
    private int dpToPx(float val) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, val, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // 计算透明度
        int alpha = (int) ((1 - (float) firstDis / (float) maxRange) * 255);
        int alpha2 = (int) ((1 - (float) secondDis / (float) maxRange) * 255);
        // Opacity falls with a band's length against the full height. With height 400, a 100 px
        // band gives 191 and a 400 px band gives 0.
        paint.setAlpha(alpha);
        paint2.setAlpha(alpha2);
        /**
         * 固定宽度，左为为0，右为宽度
         */
        int rectTop = orientation == TOP ? 0 : height - firstDis;
        // TOP grows bands downward from y = 0. Any other orientation value anchors them to the
        // bottom edge and grows them upward.
        int rectBottom = orientation == TOP ? firstDis : height;
        int rectTop2 = orientation == TOP ? 0 : height - secondDis;
        int rectBottom2 = orientation == TOP ? secondDis : height;
        canvas.drawRect(0, rectTop, width, rectBottom, paint);
        canvas.drawRect(0, rectTop2, width, rectBottom2, paint2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private void stop() {
        isStop = true;
        removeCallbacks(runnable);
    }

    private void start() {
        stop();
        isStop = false;
        postDelayed(runnable, speed);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        minRange = 0;
        // Bands span from 0 to the full height, so the range follows each new size.
        maxRange = getHeight();
        start();
    }

    int secondIncrement;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Before there is a non-zero height, the tick ends without reposting. onSizeChanged
            // starts the loop again once a height exists.
            if (isStop || maxRange <= 0)
                return;
            int raduisDt = maxRange - minRange;
            // The second band filled the view on the previous tick, so both bands collapse to zero
            // and the first grows again.
            if (secondIncrement == raduisDt) {
                firstDis = 0;
                secondDis = 0;
                runFirst = true;
            }
            if (runFirst) {
                firstDis += step;
                // The clamp lands the band exactly on the height, which the equality checks rely
                // on. The first band then holds at full height, fully transparent, until the
                // restart.
                firstDis = MathUtils.clamp(firstDis, minRange, maxRange);
            }
            // 可以是半径的2/3
            int firstIncrement = firstDis - minRange;
            if (firstIncrement == raduisDt) {
                runFirst = false;
            }
            // For example, with height 400 and a 5 px step, the second band starts once the first
            // passes 264, which is at 265 px.
            if (firstIncrement > raduisDt * 0.66) {
                secondDis += step;
                secondDis = MathUtils.clamp(secondDis, minRange, maxRange);
            }
            secondIncrement = secondDis - minRange;
            invalidate();
            postDelayed(this, speed);
        }
    };

}
