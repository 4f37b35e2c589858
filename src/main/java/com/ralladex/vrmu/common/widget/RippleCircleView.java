/*
 * Draws two concentric circles at the view centre that grow from minRadius to maxRadius and fade
 * as they grow. A runnable reposted every speed milliseconds advances the radii and redraws. The
 * second circle starts once the first covers about two thirds of the range, and both restart after
 * the second reaches maxRadius. Attaching or resizing restarts the loop, and detaching stops it.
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
 * 水波纹画View，支持在四方无限扩散的波纹
 */
public class RippleCircleView extends View {
    private Paint paint;
    private Paint paint2;
    private int firstRadius;
    private int secondRadius;
    private int speed;
    private int minRadius;
    private int maxRadius;
    private int step;
    private boolean isStop;
    private boolean runFirst = true;


    public RippleCircleView(Context context) {
        this(context, null);
    }

    public RippleCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = null;
        int color;
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.RippleCircleView);
            // speed is the delay between ticks in ms, the radii are in pixels, and step is how far
            // a radius grows per tick.
            speed = ta.getInt(3, 10);
            minRadius = ta.getDimensionPixelSize(2, 60);
            maxRadius = ta.getDimensionPixelSize(1, 300);
            color = ta.getColor(0, 0x33D8D8D8);
            step = ta.getDimensionPixelSize(4, dpToPx(3));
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
        int centerX = width / 2;
        int centerY = height / 2;
        // 计算透明度
        int alpha = (int) ((1 - (float) firstRadius / (float) maxRadius) * 255);
        int alpha2 = (int) ((1 - (float) secondRadius / (float) maxRadius) * 255);
        // Opacity falls linearly with radius, so a circle vanishes at the edge. With maxRadius
        // 300, radius 0 gives 255, radius 150 gives 127 and radius 300 gives 0.
        paint.setAlpha(alpha);
        paint2.setAlpha(alpha2);
        canvas.drawCircle(centerX, centerY, firstRadius, paint);
        canvas.drawCircle(centerX, centerY, secondRadius, paint2);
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
        // Removing any pending tick first keeps a single runnable chain alive however often start
        // is called.
        stop();
        isStop = false;
        postDelayed(runnable, speed);
    }

    /**
     * 测量这里主要用来规定View自身的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量View大小
        int width = maxRadius * 2;
        int height = maxRadius * 2;
        // Asks for room for the largest circle, 600 x 600 with the default 300 px radius.
        // resolveSize may shrink this to fit the parent's spec.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        start();
    }

    /**
     * Progress of the second circle from the previous tick, checked at the start of the next tick
     * to end a cycle.
     */
    int secondIncrement;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isStop)
                return;
            int raduisDt = maxRadius - minRadius;
            // The second circle reached maxRadius on the last tick, so both circles restart. The
            // zeroed radii are lifted to minRadius by the clamp on their next growth step, and
            // until then the second circle draws at radius 0.
            if (secondIncrement == raduisDt) {
                firstRadius = 0;
                secondRadius = 0;
                runFirst = true;
            }
            if (runFirst) {
                firstRadius += step;
                // The clamp makes the circle land exactly on maxRadius, which the equality checks
                // rely on. The first circle then holds there, fully transparent, until the
                // restart.
                firstRadius = MathUtils.clamp(firstRadius, minRadius, maxRadius);
            }
            // 可以是半径的2/3
            int firstIncrement = firstRadius - minRadius;
            if (firstIncrement == raduisDt) {
                runFirst = false;
            }
            // For example, min 60 and max 300 give a gap of 240. The second circle begins once the
            // first exceeds radius 218.4, so at 219 with a 3 px step.
            if (firstIncrement > raduisDt * 0.66) {
                secondRadius += step;
                secondRadius = MathUtils.clamp(secondRadius, minRadius, maxRadius);
            }
            secondIncrement = secondRadius - minRadius;
            invalidate();
            postDelayed(this, speed);
        }
    };

}
