/*
 * Spawns heart images at the bottom centre of this layout and animates each one upward, sideways
 * and to full transparency, removing it when its animation ends. Calls to addLikeView may overlap
 * freely, since every heart has its own animator and listener.
 */
package com.ralladex.vrmu.live.component.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralladex.vrmu.R;

import java.util.Random;

/**
 * The room's like button area: each like sends hearts floating up from the bottom centre, drifting
 * sideways and fading out.
 */
public class FlowLikeView extends RelativeLayout {
    /**
     * One drawable is picked uniformly per heart, so consecutive hearts may repeat.
     */
    private static final int[] HEARTS = {R.drawable.live_room_heart1, R.drawable.live_room_heart2,
            R.drawable.live_room_heart3, R.drawable.live_room_heart4};
    private final Random random = new Random();

    public FlowLikeView(Context context) {
        this(context, null);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here with a default style of 0.
     */
    public FlowLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds count hearts, each with its own colour, drift and a short delay after the previous.
     */
    public void addLikeView(int count) {
        // Worked example: count 3 gives start delays of 0, 150 and 300 ms. A count of zero or
        // below adds nothing.
        for (int i = 0; i < count; i++) {
            final ImageView heart = new ImageView(getContext());
            heart.setImageResource(HEARTS[random.nextInt(HEARTS.length)]);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_HORIZONTAL);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(heart, lp);
            // Distances come from this view's size at call time, not when the delayed start fires.
            // On a 1000 px tall, 400 px wide view, a heart rises 600 to 1000 px and shifts between
            // −200 and +200 px. Before layout both sizes are 0, so hearts only fade in place.
            heart.animate()
                    .translationY(-getHeight() * (0.6f + random.nextFloat() * 0.4f))
                    .translationX((random.nextFloat() - 0.5f) * getWidth())
                    .alpha(0f)
                    .setStartDelay(i * 150L)
                    .setDuration(1500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Removing the finished heart keeps the child count from growing with
                            // every like.
                            removeView(heart);
                        }
                    })
                    .start();
        }
    }
}
