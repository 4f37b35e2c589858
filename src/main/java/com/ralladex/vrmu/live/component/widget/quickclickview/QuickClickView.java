/*
 * Paints a filled circle, a shrinking arc and a centred label, and drives that arc with a
 * countdown. startCountTime restarts the countdown from a full ring each time it is called. Each
 * animator tick stores the sweep angle and redraws. When a countdown runs to its end, and only
 * then, the view hides itself and reports completion.
 */
package com.ralladex.vrmu.live.component.widget.quickclickview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The combo button over a gift cell: after a gift is sent it shows "连击" in a circle with a ring
 * that runs down for COUNT_TIME ms; while it runs, the listener gets onAnimation(false) (the cell
 * pulses), and onAnimation(true) when it ends.
 */
public class QuickClickView extends View implements IQuickClickView {
    private static final long COUNT_TIME = 3000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private float ringDegree;
    private ValueAnimator animator;
    private OnAnimationListener onAnimationListener;

    public QuickClickView(Context context) {
        this(context, null);
    }

    public QuickClickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickClickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCircle(canvas);
        drawRing(canvas);
        drawText(canvas);
    }

    @Override
    public void drawText(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text size is a quarter of the height, and the baseline is pushed down by a third of
        // it to centre the glyphs. For example, height 120 gives size 30 and baseline 60 + 10 =
        // 70.
        paint.setTextSize(getHeight() / 4f);
        canvas.drawText("连击", getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3f, paint);
    }

    @Override
    public void drawCircle(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xCC6F2EB1);
        // The radius is half the smaller side minus 4 px, so the fill stops where the 4 px ring,
        // drawn 2 px inside the edge, begins.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 4, paint);
    }

    @Override
    public void drawRing(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(0xFFFF7C7A);
        // Inset by half the stroke width so that the 4 px ring is not clipped at the view's
        // bounds.
        ringRect.set(2, 2, getWidth() - 2, getHeight() - 2);
        // The arc starts at 12 o'clock (-90) and sweeps clockwise by ringDegree; as the value
        // falls from 360 to 0, the ring empties.
        canvas.drawArc(ringRect, -90, ringDegree, false, paint);
    }

    @Override
    public void startCountTime() {
        if (animator != null) {
            // Cancelling fires the old animator's onAnimationCancel and then onAnimationEnd; its
            // canceled flag turns that end into a no-op, so a restart neither hides the view nor
            // reports true.
            animator.cancel();
        }
        setVisibility(VISIBLE);
        if (onAnimationListener != null) {
            onAnimationListener.onAnimation(false);
        }
        animator = ValueAnimator.ofFloat(360f, 0f);
        animator.setDuration(COUNT_TIME);
        animator.addUpdateListener(a -> setRingDegree((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Each animator gets its own flag, so cancelling one countdown does not mute the next.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) return;
                setVisibility(GONE);
                if (onAnimationListener != null) {
                    onAnimationListener.onAnimation(true);
                }
            }
        });
        animator.start();
    }

    @Override
    public void setRingDegree(float degree) {
        ringDegree = degree;
        invalidate();
    }

    @Override
    public void setOnAnimationListener(OnAnimationListener onAnimationListener) {
        this.onAnimationListener = onAnimationListener;
    }
}
