/*
 * Shows a row of overlapping viewer avatars that slide in from the right edge. A fourth avatar is
 * briefly present while the oldest fades out. Callers queue viewers with addViewer or addViewers.
 * A background thread started on attach takes the head of the queue every 1500 ms and adds an
 * end-gravity ImageView on the UI thread. Each added child fires the hierarchy listener, which
 * animates it by index and keeps each avatar's horizontal offset in its view tag for the next
 * shift. The host context must be an Activity.
 */
package com.ralladex.vrmu.live.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;
import com.ralladex.vrmu.common.util.L;
import com.ralladex.vrmu.common.util.ResourceUtils;
import com.ralladex.vrmu.live.model.LiveViewer;

import java.util.ArrayList;
import java.util.List;

/**
 * 进入用户的显示窗口
 *
 */

public class ViewerEnteringView extends FrameLayout {

    //用户图片宽度
    private final static int SINGLE_USER_PIC_WIDTH = ResourceUtils.getDimen(R.dimen.dp_25);
    //最多显示用户数
    private final static int MAX_USERS = 3;
    //每个View重叠的距离
    private static final float DISTANCE = 0.75f;
    /**
     * Polls mMessageQueue on its own thread, started from onAttachedToWindow; once isStopLooper is
     * set the loop ends until the view is attached again.
     */
    private static final String TAG = ViewerEnteringView.class.getSimpleName();
    //循环时间
    private static final long INTERVAL_LOOP_TIME = 1500;
    /**
     * One Runnable instance, reused by every polling thread created across attach cycles.
     */
    private final Looper mLooper = new Looper();
    /**
     * Pending viewers in arrival order. Callers and the polling thread both read and write it, so
     * every access locks on this list.
     */
    private final List<LiveViewer> mMessageQueue = new ArrayList<>();
    //是否停止轮询
    private volatile boolean isStopLooper = false;
    //当前轮询线程
    private volatile Thread mLooperThread;

    public ViewerEnteringView(Context context) {
        this(context, null);
    }

    public ViewerEnteringView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewerEnteringView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's specs. Width is four avatar widths (MAX_USERS + 1, e.g. 4 × 25dp =
        // 100dp) and height is one avatar.
        setMeasuredDimension(SINGLE_USER_PIC_WIDTH * (MAX_USERS + 1), SINGLE_USER_PIC_WIDTH);
    }

    /**
     * 初始化View
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        this.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // A newly added child is the last one, so its index is getChildCount() - 1.
                startAnimations(getChildCount() - 1);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isStopLooper = false;
        // A fresh thread per attach. A thread from an earlier attach sees mLooperThread changed
        // and leaves its loop.
        mLooperThread = new Thread(mLooper);
        mLooperThread.start();
    }

    /**
     * 判断是否可以添加View
     */
    private boolean canAddView() {
        // Allows a fourth child, which triggers the shift-and-fade. While the oldest fades the
        // count is four, so polling waits until that child is removed.
        return getChildCount() <= MAX_USERS;
    }

    public void addViewers(List<LiveViewer> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        synchronized (mMessageQueue) {
            mMessageQueue.addAll(list);
        }
    }

    public void addViewer(LiveViewer viewer) {
        // Unlike addViewers, this drops viewers that have no avatar.
        if (viewer == null || viewer.getAvatar() == null) {
            return;
        }
        synchronized (mMessageQueue) {
            mMessageQueue.add(viewer);
        }
    }

    /**
     * 开始动画
     */
    private void startAnimations(int index) {
        if (index < MAX_USERS) {//小于最大个数，直接向左移动
            // Offsets are in multiples of the avatar's own width, negative meaning left of the end
            // edge. Index 0 goes to -2.25, index 1 to -1.5 and index 2 to -0.75, so neighbours
            // overlap by a quarter width.
            translateAnimation(getChildAt(index), 0, ((MAX_USERS - (index + 1) * DISTANCE)) * -1);

        } else {//大于的情况，需要移除一个，并且其余靠左移动
            // For the fourth child, the first fades out and children 1 and 2 slide from -1.5 and
            // -0.75 to -2.25 and -1.5. The new one slides from 0 to -0.75, filling the three slots
            // again once the first is removed.
            for (int i = 0; i <= MAX_USERS; i++) {
                View child = getChildAt(i);
                if (i == 0) {
                    alphaAnimation(child);
                } else if (i == MAX_USERS) {
                    translateAnimation(child, 0, DISTANCE * -1);
                } else {
                    // Reads the Float offset that translateAnimation saved when this child was
                    // last moved.
                    float distance = (Float) child.getTag();
                    translateAnimation(child, distance, (distance - DISTANCE));
                }
            }
        }
    }

    /**
     * 左移动画
     */
    private void translateAnimation(View view, float fromX, float toX) {
        // Saves the end offset so the next shift in startAnimations can start from it.
        view.setTag(toX);
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        translate.setDuration(500);
        // Only the drawing stays shifted while the layout position remains at the end edge, so the
        // tag is the sole record of the offset.
        translate.setFillAfter(true);
        view.startAnimation(translate);
    }

    /**
     * 显示隐藏动画
     */
    private void alphaAnimation(View view) {
        AlphaAnimation deleteAnimation = new AlphaAnimation(1.0f, 0.0f);
        deleteAnimation.setDuration(500);
        deleteAnimation.setFillAfter(true);
        view.startAnimation(deleteAnimation);
        deleteAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removes the current first child, which is the faded one. This brings the count
                // back to MAX_USERS so polling can add again.
                removeView(getChildAt(0));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        quiteLooper();
    }

    private void quiteLooper() {
        isStopLooper = true;
    }

    private void log(String txt) {
        L.d(TAG, txt);
    }


    private class Looper implements Runnable {
        @Override
        public void run() {
            // The thread-identity check lets an older thread stop even after a later attach has
            // reset isStopLooper to false.
            while (!isStopLooper && Thread.currentThread() == mLooperThread) {
                try {
                    synchronized (mMessageQueue) {
                        if (mMessageQueue.size() > 0 && canAddView()) {
                            addViewer(mMessageQueue.get(0).getAvatar());
                            // The head is removed only once it can be shown, so viewers wait in
                            // the queue while four avatars are present.
                            mMessageQueue.remove(0);
                        }
                    }
                    // Sleeps outside the lock so enqueueing callers are not blocked for the
                    // interval.
                    Thread.sleep(INTERVAL_LOOP_TIME);
                } catch (Exception e) {
                    log("InterruptedException=" + e.getMessage());
                }
            }
        }


        private void addViewer(final String avatar) {//在UI线程里操作
            // The cast requires an Activity context, whose UI thread must create and add the view.
            final Activity activity = (Activity) getContext();
            activity.runOnUiThread(() -> {
                try {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().loadRoundImage(avatar, imageView, R.drawable.default_avatar);
                    LayoutParams params = new LayoutParams(SINGLE_USER_PIC_WIDTH, SINGLE_USER_PIC_WIDTH);
                    params.gravity = Gravity.END;
                    addView(imageView, params);
                } catch (Exception e) {
                    log("addViewer=" + e.toString());
                }
            });
        }
    }


}
