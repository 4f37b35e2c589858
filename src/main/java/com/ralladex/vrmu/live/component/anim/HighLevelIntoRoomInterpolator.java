/*
 * Decelerating curve for the entry slide: with mFactor 1.5 it returns 1 − (1 − v)³, so at v = 0.5
 * the view has covered 0.875 of its path.
 */
package com.ralladex.vrmu.live.component.anim;

import android.view.animation.Interpolator;

public class HighLevelIntoRoomInterpolator implements Interpolator {
    // 1.5越大 滑动的速度越快
    private float mFactor = 1.5f;

    @Override
    public float getInterpolation(float v) {
        if (mFactor == 1.0f) {
            /** 减速 */
            return (float) (1.0f - (1.0f - v) * (1.0f - v));
        } else {
            /** 减速 */
            return (float) (1.0f - Math.pow((1.0f - v), 2 * mFactor));
        }
    }
}
