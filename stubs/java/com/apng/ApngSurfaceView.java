// Stand-in for the com.apng library: ApngSurfaceView, which plays queued APNG animations. Written
// from the app's callers. It plays nothing: each animation added is reported completed on the next
// main-loop turn, in order, through the AnimationListener.
package com.apng;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.apng.entity.AnimParams;

public class ApngSurfaceView extends View {

    public interface AnimationListener {
        void onAnimationCompleted();
    }

    private AnimationListener animationListener;

    public ApngSurfaceView(Context context) {
        this(context, null);
    }

    public ApngSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApngSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    public void addApngForPlay(AnimParams params) {
        post(() -> {
            if (animationListener != null) {
                animationListener.onAnimationCompleted();
            }
        });
    }
}
