/*
 * Plays a frame-by-frame animation on an ImageView from a list of image file paths, decoding each
 * file from disk when its frame comes due. Each step is a Runnable posted with postDelayed on the
 * ImageView. It shows its frame and then posts the next step, so one step is pending at a time.
 * The constructor starts the fixed-duration loop at once. Pausing only sets a flag: the next step
 * that runs records its mode and frame and stops posting, and restartAnimation reposts that mode
 * from that frame.
 */
package com.ralladex.vrmu.live.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * Description：礼物动画
 */

public class LuxuryAnimation {
    private int mDuration;
    /**
     * Per-frame delays indexed like mFrameRess, read by the two ByDurations modes for every frame
     * index they reach.
     */
    private int[] mDurations;
    private int mCurrentFrame;
    private int mLastFrame;
    private boolean mIsRepeat;
    /**
     * Set once the last frame has shown; while set, a positive mDelay replaces the normal frame
     * delay in the two Delay modes.
     */
    private boolean mNext;
    private Context context;

    private ImageView mImageView;
    private List<String> mFrameRess;
    private AnimationListener mAnimationListener;
    private BitmapDrawable drawable;
    private Bitmap bitmap;
    private FileInputStream fis;

    private int mDelay;

    /**
     * Tags for the mode a paused step was running, so restartAnimation resumes the same one; 0
     * means none is recorded.
     */
    private static final int SELECTED_A = 1;
    private static final int SELECTED_B = 2;
    private static final int SELECTED_C = 3;
    private static final int SELECTED_D = 4;

    private int mCurrentSelect;
    private boolean mPause;

    /**
     * The first frame appears only after one duration, because play(0) is posted rather than run
     * now. Example: 10 frames at 100 ms give mLastFrame 9, with frame 9 shown at about 1000 ms
     * and, if repeating, frame 0 again at 1100 ms. An empty list gives -1 here, and get(0) then
     * throws when the first step runs.
     */
    public LuxuryAnimation(Context context, ImageView imageView, List<String> frameRess, int duration, boolean isRepeat) {
        this.context = context;
        this.mImageView = imageView;
        this.mFrameRess = frameRess;
        this.mDuration = duration;
        mLastFrame = mFrameRess.size() - 1;
        mIsRepeat = isRepeat;
        play(0);
    }

    /**
     * Loops over the frames whatever mIsRepeat is. The delay is chosen when the step is posted;
     * mNext is never cleared here, so after the first pass every frame waits mDelay if it is
     * positive.
     */
    private void playByDurationsAndDelay(final int index) {
        mImageView.postDelayed(new Runnable() {
            public void run() {
                if (mPause) {
                    mCurrentSelect = SELECTED_A;
                    mCurrentFrame = index;
                    return;
                }
                if (index == 0) {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationStart();
                    }
                }
                setImage(mImageView, mFrameRess.get(index));
                if (index == mLastFrame) {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationRepeat();
                    }
                    mNext = true;
                    playByDurationsAndDelay(0);
                } else {
                    playByDurationsAndDelay(index + 1);
                }
            }
        }, mNext && mDelay > 0 ? mDelay : mDurations[index]);
    }

    /**
     * Endless fixed-duration loop in which only the gap before each new pass uses mDelay. The last
     * frame sets mNext before posting frame 0, and the frame 0 step clears it again.
     */
    private void playAndDelay(final int index) {
        mImageView.postDelayed(new Runnable() {
            public void run() {
                if (mPause) {
                    if (mPause) {
                        mCurrentSelect = SELECTED_B;
                        mCurrentFrame = index;
                        return;
                    }
                    return;
                } else {
                    mNext = false;
                    if (index == 0) {
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationStart();
                        }
                    }
                    setImage(mImageView, mFrameRess.get(index));
                    if (index == mLastFrame) {
                        if (mAnimationListener != null) {
                            mAnimationListener.onAnimationRepeat();
                        }
                        mNext = true;
                        playAndDelay(0);
                    } else {
                        playAndDelay(index + 1);
                    }
                }
            }
        }, mNext && mDelay > 0 ? mDelay : mDuration);
    }

    /**
     * Like play but with per-frame delays; it stops after the last frame with onAnimationEnd
     * unless mIsRepeat is set.
     */
    private void playByDurations(final int index) {
        mImageView.postDelayed(() -> {
            if (mPause) {
                if (mPause) {
                    mCurrentSelect = SELECTED_C;
                    mCurrentFrame = index;
                    return;
                }
                return;
            }
            if (index == 0) {
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }
            }
            setImage(mImageView, mFrameRess.get(index));
            if (index == mLastFrame) {
                if (mIsRepeat) {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationRepeat();
                    }
                    playByDurations(0);
                } else {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationEnd();
                    }
                }
            } else {
                playByDurations(index + 1);
            }
        }, mDurations[index]);
    }

    /**
     * onAnimationStart fires every time frame 0 is shown, so once per pass when repeating.
     */
    private void play(final int index) {
        mImageView.postDelayed(() -> {
            if (mPause) {
                if (mPause) {
                    mCurrentSelect = SELECTED_D;
                    mCurrentFrame = index;
                    return;
                }
                return;
            }
            if (index == 0) {
                if (mAnimationListener != null) {
                    mAnimationListener.onAnimationStart();
                }
            }
            setImage(mImageView, mFrameRess.get(index));
            if (index == mLastFrame) {
                if (mIsRepeat) {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationRepeat();
                    }
                    play(0);
                } else {
                    if (mAnimationListener != null) {
                        mAnimationListener.onAnimationEnd();
                    }
                }
            } else {
                play(index + 1);
            }
        }, mDuration);
    }

    /**
     * Decodes the whole file into a new Bitmap for every frame. A missing file prints the stack
     * trace and leaves the previous image showing; the stream is closed in finally either way.
     */
    private void setImage(ImageView imageView, String uri) {
        if (imageView == null)
            return;
        try {
            fis = new FileInputStream(uri);
            bitmap = BitmapFactory.decodeStream(fis);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
            imageView.setImageDrawable(drawable);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.mAnimationListener = animationListener;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();
    }

    /**
     * Only pauses: the step already posted still runs once, records its position and stops.
     */
    public void release() {
        pauseAnimation();
    }

    public void pauseAnimation() {
        mPause = true;
    }

    public boolean isPause() {
        return mPause;
    }

    /**
     * If this is called before the pending step has seen the pause, mCurrentSelect is still 0 and
     * no case matches. That pending step then simply continues, because mPause is false again.
     */
    public void restartAnimation() {
        if (mPause) {
            mPause = false;
            switch (mCurrentSelect) {
                case SELECTED_A:
                    playByDurationsAndDelay(mCurrentFrame);
                    break;
                case SELECTED_B:
                    playAndDelay(mCurrentFrame);
                    break;
                case SELECTED_C:
                    playByDurations(mCurrentFrame);
                    break;
                case SELECTED_D:
                    play(mCurrentFrame);
                    break;
            }
            // Clearing the tag means a later restart, made before a new pause is recorded, does
            // not start a second loop beside the running one.
            mCurrentSelect = 0;
        }
    }
}
