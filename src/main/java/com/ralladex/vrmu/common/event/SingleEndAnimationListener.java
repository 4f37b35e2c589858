/*
 * Gives empty or logging-only bodies for the start and repeat callbacks of
 * Animation.AnimationListener. onAnimationEnd is left abstract, so a subclass must supply only
 * that method.
 */
package com.ralladex.vrmu.common.event;

import android.view.animation.Animation;

import com.ralladex.vrmu.common.util.L;

/**
 * 类描述：只需实现onAnimationEnd的动画监听
 */

public abstract class SingleEndAnimationListener implements Animation.AnimationListener {

    private final String TAG = "SingleEndAnimationListener";

    @Override
    public void onAnimationStart(Animation animation) {
        // The start callback only passes TAG and a fixed message to L.d, and the repeat callback
        // below does nothing.
        L.d(TAG, "animation inStart");

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
