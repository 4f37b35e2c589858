/*
 * Plays a looping loading animation: three images slide in and out of a frame sized to its first
 * child. The first cycle is scheduled 500 ms after construction, and onMeasure records the sizes
 * that every slide distance comes from. A cycle is a chain of ValueAnimators in which each end
 * listener starts the next moves. The last listener moves the images back above the frame and
 * loops. stop only sets a flag that is read at the end of a cycle.
 */
package com.ralladex.vrmu.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralladex.vrmu.R;

/**
 * 加载动画组件，由三个图片的位移动画组合而成
 **/
public class LoadingView extends FrameLayout {
    private ImageView ivLoading1;
    private ImageView ivLoading2;
    private ImageView ivLoading3;
    private int viewHeight;
    private int viewWidth;
    /**
     * Milliseconds per frame, because durations and delays are this times a frame count: 7 frames
     * run 210 ms and a 6-frame delay waits 180 ms.
     */
    private int speed = TIME_OF_FRAME;
    /**
     * Read only at the end of a cycle; if it is set, the chain ends instead of looping.
     */
    private boolean isStop;
    /**
     * Once begin has run, onMeasure stops moving the images and leaves their positions to the
     * animators.
     */
    private boolean hasBegun;
    /**
     * True only when a cycle ended while stopped, so no chain is running and start must be called
     * to resume.
     */
    private boolean loopEnded;
    private static final int TIME_OF_FRAME = 30; // 1帧对应的时间

    private static final int TOP_TO_CENTER = 1; // top到center
    private static final int CENTER_TO_BOTTOM = 2; // center到bottom
    private static final int CENTER_TO_LEFT = 3; // center到left
    private static final int CENTER_TO_RIGHT = 4; // center到right

    public LoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.common_loading_view, this);
        ivLoading1 = findViewById(R.id.iv_loading1);
        ivLoading2 = findViewById(R.id.iv_loading2);
        ivLoading3 = findViewById(R.id.iv_loading3);
        // If no measure has run by the time this fires, viewWidth and viewHeight are still 0 and
        // every move in the first cycle goes from 0 to 0.
        postDelayed(() -> begin(), 500);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View childView;
        int width = 0, height = 0;
        // 只按第一个child测量
        int childCount = getChildCount();
        if (childCount > 0) {
            childView = getChildAt(0);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            width = childView.getMeasuredWidth();
            height = childView.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // Until the first cycle, image 1 sits centred and images 2 and 3 wait one view height
        // above. That is the layout begin expects.
        if (!hasBegun) {
            ivLoading1.setTranslationX(0);
            ivLoading1.setTranslationY(0);

            resetTranslation(ivLoading2);
            resetTranslation(ivLoading3);
        }
    }

    /**
     * First cycle, with image 1 already centred so it only slides down. Image 2 drops in 180 ms
     * later. When image 2 lands, it leaves left while image 3 drops in, both after 180 ms. When
     * image 3 lands, it leaves right after another 180 ms.
     */
    private void begin() {
        hasBegun = true;
        animator(CENTER_TO_BOTTOM, 7, 0, ivLoading1, null);
        animator(TOP_TO_CENTER, 7, 6, ivLoading2, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 圆圈2动画结束，播放圆圈2和圆圈3的动画
                animator(CENTER_TO_LEFT, 7, 6, ivLoading2, null);
                animator(TOP_TO_CENTER, 7, 6, ivLoading3, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animator(CENTER_TO_RIGHT, 7, 6, ivLoading3, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Puts all three images one view height above, the start point of
                                // a top-to-centre move.
                                reset();
                                if (!isStop)
                                    start();
                                else
                                    loopEnded = true;
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Each later cycle first drops image 1 in from above. Only when it is centred does the same
     * sequence as begin follow.
     */
    private void start() {
        animator(TOP_TO_CENTER, 7, 0, ivLoading1, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator(CENTER_TO_BOTTOM, 7, 6, ivLoading1, null);
                animator(TOP_TO_CENTER, 7, 6, ivLoading2, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animator(CENTER_TO_LEFT, 7, 6, ivLoading2, null);
                        animator(TOP_TO_CENTER, 7, 6, ivLoading3, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                animator(CENTER_TO_RIGHT, 7, 6, ivLoading3, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        reset();
                                        if (!isStop)
                                            start();
                                        else
                                            loopEnded = true;
                                    }
                                });
                            }
                        });
                    }
                });

            }
        });

    }

    /**
     * Running animators are not cancelled, so the current cycle plays to its end before the flag
     * takes effect.
     */
    public void stop() {
        isStop = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // If a cycle is still running, clearing the flag is enough for it to keep looping. Only a
        // chain that already ended needs start.
        if (isStop) {
            isStop = false;
            if (loopEnded) {
                loopEnded = false;
                start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    private void reset() {
        resetTranslation(ivLoading1);
        resetTranslation(ivLoading2);
        resetTranslation(ivLoading3);
    }

    private void resetTranslation(View view) {
        view.setTranslationX(0);
        view.setTranslationY(-viewHeight);
    }

    /**
     * Starts one move. flag picks the axis and the pixel end points, and frame and startFrame
     * times speed give the duration and delay. For example, CENTER_TO_LEFT with width 120 moves
     * translationX from 0 to -120 over 210 ms after a 180 ms delay. The listener is how callers
     * chain the next step.
     */
    private void animator(int flag, int frame, int startFrame, View view, @Nullable Animator.AnimatorListener listener) {
        int start = 0, end = 0;
        switch (flag) {
            case TOP_TO_CENTER:
                start = -viewHeight;
                end = 0;
                break;
            case CENTER_TO_BOTTOM:
                start = 0;
                end = viewHeight;
                break;
            case CENTER_TO_LEFT:
                start = 0;
                end = -viewWidth;
                break;
            case CENTER_TO_RIGHT:
                start = 0;
                end = viewWidth;
                break;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(speed * frame);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (flag == TOP_TO_CENTER || flag == CENTER_TO_BOTTOM) {
                view.setTranslationY(value);
            } else {
                view.setTranslationX(value);
            }
        });
        valueAnimator.setStartDelay(speed * startFrame);
        if (listener != null)
            valueAnimator.addListener(listener);
        valueAnimator.start();
    }

}
