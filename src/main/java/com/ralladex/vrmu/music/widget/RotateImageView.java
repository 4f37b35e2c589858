/*
 * A circular image that loads a picture from a URL and spins like a record. init builds one
 * ObjectAnimator that turns the rotation property through a full circle and repeats forever.
 * startAnim and pauseAnim post their work to the view's message queue. pauseAnim moves the
 * animator's range so that a later start resumes from the stopped angle. destoryAnim ends and
 * drops the animator, and after that the queued or later start and pause runnables do nothing.
 */
package com.ralladex.vrmu.music.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ImageLoader;

/**
 * 功能点
 *
 *      1.加载图片
 *      2/实现转圈效果
 *
 */

public class RotateImageView extends CircularImageView {

    private ObjectAnimator mPlayAnimator;

    public RotateImageView(Context context) {
        this(context,null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPlayAnimator = ObjectAnimator.ofFloat(this,"rotation",0,360);
        // 60000 ms per turn with a linear interpolator gives a constant 6 degrees per second.
        mPlayAnimator.setDuration(60000);
        mPlayAnimator.setInterpolator(new LinearInterpolator());
        mPlayAnimator.setRepeatCount(ObjectAnimator.INFINITE);
    }

    public void setUrl(String url) {

        // A null or empty URL is ignored and the current image stays.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ImageLoader.getInstance().loadImage(url, this, R.drawable.music_play_cd3);
    }

    public void startAnim() {
        post(new Runnable() {
            @Override public void run() {
                if (mPlayAnimator != null) {
                    // Returning when the animator is already started stops a second call from
                    // restarting the turn at the start angle.
                    if (mPlayAnimator.isStarted()) return;
                    mPlayAnimator.start();
                }
            }
        });
    }

    public void pauseAnim() {
        post(new Runnable() {
            @Override public void run() {
                if (mPlayAnimator != null) {
                    mPlayAnimator.cancel();
                    // The value read after cancel is the angle where the spin stopped, and the new
                    // range starts there. For example, a stop at 90 gives 90 to 450, so the next
                    // start continues from 90 instead of jumping back to 0.
                    float curAngle = (float)mPlayAnimator.getAnimatedValue();
                    mPlayAnimator.setFloatValues(curAngle,curAngle+360);
                }
            }
        });
    }

    public void destoryAnim() {

        if (mPlayAnimator != null) {
            // This runs at once rather than being posted, so runnables queued earlier find the
            // field null and skip their work.
            mPlayAnimator.end();
            mPlayAnimator = null;
        }
    }


}
