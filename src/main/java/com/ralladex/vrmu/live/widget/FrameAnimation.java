/*
 * Steps an ImageView through an array of drawable resources using a main-thread Handler. The
 * nextFrame runnable shows the current frame, advances the index and reposts itself after duration
 * ms. paused and current are the shared state that restartAnimation and pauseAnimation reset
 * before that chain runs again. The listener reports start, each wrap-around in loop mode, and the
 * end in one-shot mode.
 */
package com.ralladex.vrmu.live.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * Plays drawable frames in an ImageView, one every duration ms, once or in a loop; it can be
 * paused and restarted from the first frame.
 */
public class FrameAnimation {

    private final ImageView imageView;
    private final int[] frameRes;
    private final int duration;
    private final boolean loop;
    /**
     * Bound to the main looper, so frames are always set on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AnimationListener animationListener;
    /**
     * Index of the next frame to show, not of the frame on screen.
     */
    private int current;
    /**
     * Starts true, but the constructor's restartAnimation call clears it at once.
     */
    private boolean paused = true;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (paused) {
                return;
            }
            // The end is detected one tick after the last frame is shown. Example: 3 frames at 100
            // ms show at 0, 100 and 200 ms, and onAnimationEnd fires at about 300 ms.
            if (current >= frameRes.length) {
                if (!loop) {
                    paused = true;
                    if (animationListener != null) {
                        animationListener.onAnimationEnd();
                    }
                    return;
                }
                current = 0;
                if (animationListener != null) {
                    animationListener.onAnimationRepeat();
                }
            }
            imageView.setImageResource(frameRes[current++]);
            handler.postDelayed(this, duration);
        }
    };

    public FrameAnimation(Context context, ImageView imageView, int[] frameRes, int duration, boolean loop) {
        this.imageView = imageView;
        this.frameRes = frameRes;
        this.duration = duration;
        this.loop = loop;
        // Shows frame 0 straight away, so the view does not sit blank until the first posted run.
        if (frameRes.length > 0) {
            imageView.setImageResource(frameRes[0]);
        }
        // Starts playback at construction. A listener set afterwards does not receive this first
        // onAnimationStart.
        restartAnimation();
    }

    public void setAnimationListener(AnimationListener listener) {
        this.animationListener = listener;
    }

    /**
     * Starts again from the first frame.
     */
    public void restartAnimation() {
        // Removing a pending run first keeps two reposting chains from running at once, which
        // would double the frame rate.
        handler.removeCallbacks(nextFrame);
        current = 0;
        paused = false;
        // With no frames, paused is already false but nothing is posted, so nothing plays and no
        // listener call is made.
        if (frameRes.length == 0) {
            return;
        }
        if (animationListener != null) {
            animationListener.onAnimationStart();
        }
        handler.post(nextFrame);
    }

    public void pauseAnimation() {
        // current is kept, but only restartAnimation resumes playback, and that starts again from
        // frame 0.
        paused = true;
        handler.removeCallbacks(nextFrame);
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();
    }
}
