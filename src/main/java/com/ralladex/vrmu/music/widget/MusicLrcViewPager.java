/*
 * A ViewPager that takes a drag only when it is mostly horizontal and leaves vertical drags to its
 * child views. The down point is stored in startPos, and each move event is measured against it.
 */
package com.ralladex.vrmu.music.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 *
 * @ClassName:    MusicLrcViewPager
 * @Description:  处理 ViewPager 嵌套时 滑动冲突问题。
 *
 */
public class MusicLrcViewPager  extends ViewPager {
    /**记录初次点击的位置.*/
    float[] startPos = new float[2];

    public MusicLrcViewPager(Context context) {
        super(context);
    }

    public MusicLrcViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stores the down point. Later move events measure their offset from here.
                startPos[0] = ev.getX();
                startPos[1] = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //拦截MODE_MOVE事件需要判断是否是左右滑动,如果是上下滑动交给子View处理
                float offsetX = ev.getX() - startPos[0];
                float offsetY = ev.getY() - startPos[1];
                //左右滑动交给自身处理
                return Math.abs(offsetX) > Math.abs(offsetY);
        }
        // Up, cancel and other actions use the ViewPager's own handling.
        return super.onInterceptTouchEvent(ev);
    }
}
