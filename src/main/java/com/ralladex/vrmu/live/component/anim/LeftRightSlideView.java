package com.ralladex.vrmu.live.component.anim;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;

/**
 * A hint animation: the activity's content slides a little to the left and back, telling the user
 * that the screen can be swiped sideways.
 */
public class LeftRightSlideView {

    public void setAnim(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        float offset = content.getWidth() / 4f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(content, "translationX", 0f, -offset, 0f);
        animator.setDuration(1200);
        animator.start();
    }
}
