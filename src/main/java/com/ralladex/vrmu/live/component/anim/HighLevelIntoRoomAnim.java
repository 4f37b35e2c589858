/*
 * Slides a caller-supplied view in from the right over the live-room controls, then fades it out.
 * setAnim picks the start offset for the current orientation and wraps the view in a new full-size
 * transparent LinearLayout. That layout is appended to R.id.rl_controll_ui, and margins position
 * the view inside it. A 2000 ms slide driven by HighLevelIntoRoomInterpolator runs first, and its
 * end callback starts a 500 ms fade. The optional AnimationListener hears only the start and end
 * of the slide, each time with the user passed to setAnim.
 */
package com.ralladex.vrmu.live.component.anim;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.model.LiveImChatCustom;

/**
 * Description: 默认添加在 R.id.rl_controll_ui
 */

public class HighLevelIntoRoomAnim {
    private AnimationListener listener;

    public HighLevelIntoRoomAnim(Context context, AnimationListener listener) {
        this.listener = listener;
        // Each pair is {left margin, top margin}. On a 1920 px tall screen the top margin is (int)
        // (1920 * 0.42) = 806, and portrait and landscape get the same values here.
        startLocation_profit = new int[][]{{0, (int) (DeviceUtil.getScreenHeight(context) * 0.42)}};
        startLocation_land = new int[][]{{0, (int) (DeviceUtil.getScreenHeight(context) * 0.42)}};
    }

    /**
     * 当前屏幕是否竖屏状态
     *
     * @param context
     * @return true竖屏，false横屏
     */
    private boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private int[][] startLocation_profit;
    private int[][] startLocation_land;
    private int[][] location;

    /**
     * The view must have no parent yet, since ViewGroup.addView throws IllegalStateException
     * otherwise. Each call appends one more overlay layout to rl_controll_ui.
     */
    public void setAnim(Activity activity, View view, LiveImChatCustom.ChatUser user) {
        if (isScreenOriatationPortrait(activity)) {
            location = startLocation_profit;
        } else {
            location = startLocation_land;
        }

        final View rootView = view;
        final ViewGroup anim_mask_layout = createAnimLayout(activity);
        anim_mask_layout.addView(rootView);

        // Returns the same view, now with LinearLayout params whose margins put its top-left
        // corner at location[0].
        View view_viewTransitionInAnim = addViewToAnimLayout(anim_mask_layout, rootView, location[0]);

        // 入场动画
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 2.5f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        // The translation above starts 2.5 view widths to the right of the laid-out spot, for
        // example 500 px for a 200 px wide view, and ends at zero offset. The decelerating curve
        // makes the view brake into place.
        translateAnimation.setInterpolator(new HighLevelIntoRoomInterpolator());
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(translateAnimation);
        set.setFillAfter(false);//不停留在动画结束的位置
        // The set pushes this duration to its child, so the slide itself lasts 2000 ms.
        set.setDuration(2000);

        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(user);
                }
                rootView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimationEnd(user);
                }

                // 消失动画
                AlphaAnimation mAlphaAnimation = new AlphaAnimation(1.0f, 0);
                mAlphaAnimation.setDuration(500);

                rootView.setAnimation(mAlphaAnimation);
                mAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Runs only after the 500 ms fade ends, so GONE follows the fade. The end
                        // listener was already called when the slide finished, not here.
                        rootView.setVisibility(View.GONE);
                    }
                });
            }
        });

        view_viewTransitionInAnim.startAnimation(set);
    }

    private ViewGroup createAnimLayout(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(R.id.rl_controll_ui);
        LinearLayout animLayout = new LinearLayout(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        animLayout.setLayoutParams(lp);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * The margins take effect because the view sits in a LinearLayout, whose params carry
     * leftMargin and topMargin.
     */
    private View addViewToAnimLayout(final ViewGroup parent, final View view, int[] location) {
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x;
        lp.topMargin = y;
        view.setLayoutParams(lp);
        return view;
    }

    // 动画监听
    public interface AnimationListener {
        void onAnimationStart(LiveImChatCustom.ChatUser user);
        void onAnimationEnd(LiveImChatCustom.ChatUser user);
    }
}
