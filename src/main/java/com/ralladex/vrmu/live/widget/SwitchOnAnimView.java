/*
 * Two-state switch in which a click anywhere on the view slides a circle point along X and swaps
 * its background. Open slides the point from the 16dp offset back to 0, and close slides it out to
 * the offset, each over 300 ms. isOpen flips at once rather than when the animation ends.
 */
package com.ralladex.vrmu.live.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Description：打开按钮动画
 */

public class SwitchOnAnimView extends FrameLayout implements View.OnClickListener {
    private static final int CIRCLE_PT_ANIM_DURATION = 300;
    private boolean isOpen;
    private TextView mCirclePtImgv;
    private float mCirclePtMoveDistance;

    public SwitchOnAnimView(Context context) {
        this(context, null);
    }

    public SwitchOnAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_room_input_danmu, this, true);
        initView();
    }

    private void initView() {
        mCirclePtImgv = findViewById(R.id.switch_anim_circle_point);
        mCirclePtMoveDistance = DeviceUtil.dpToPx(getContext(), 16);
        this.setOnClickListener(this);
        // Starts closed, so the point animates out to the offset as soon as the view is built.
        close();
    }

    public boolean isOpen() {
        return isOpen;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void open() {
        // The animation always starts from a fixed value, so a click during a slide makes the
        // point jump to that start.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mCirclePtImgv, "translationX", mCirclePtMoveDistance, 0f);
        animator.setDuration(CIRCLE_PT_ANIM_DURATION);
        animator.start();
        isOpen = true;
        // Swaps the background 100 ms in, part way through the 300 ms slide.
        this.postDelayed(() -> mCirclePtImgv.setBackground(getResources().getDrawable(R.drawable.live_room_danmu_open_blue)), 100);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void close() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mCirclePtImgv, "translationX", 0f, mCirclePtMoveDistance);
        animator.setDuration(CIRCLE_PT_ANIM_DURATION);
        animator.start();
        isOpen = false;
        this.postDelayed(() -> mCirclePtImgv.setBackground(getResources().getDrawable(R.drawable.live_room_danmu_close_gray)), 100);
    }

    @Override
    public void onClick(View view) {
        if (isOpen) {
            close();
        } else {
            open();
        }
    }
}
