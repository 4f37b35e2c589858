/*
 * Shows a hint inflated from layout_live_anim_like_and_share, centred over R.id.rl_controll_ui for
 * four seconds, then hides it and notifies the optional AnimFinishListener. setAnim wraps the hint
 * in a new full-size transparent LinearLayout appended to that container. It then starts an
 * AnimationSet whose single translation moves nothing, so the set serves only as a 4000 ms delay.
 */
package com.ralladex.vrmu.live.component.anim;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.ralladex.vrmu.R;

/**
 * Description: 默认添加在 R.id.rl_controll_ui
 */

public class HintLikeAndShareView {
    private AnimFinishListener mAnimFinishListener;
    private ViewGroup mAnim_mask_layout;

    public void setAnim(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the XML root's layout params are discarded, and addViewToAnimLayout
        // supplies centred full-size ones instead.
        final View rootView = inflater.inflate(R.layout.layout_live_anim_like_and_share, null);

        mAnim_mask_layout = null;
        // After each call the field refers to the overlay just created.
        mAnim_mask_layout = createAnimLayout(activity);
        mAnim_mask_layout.addView(rootView);

        View transitionCombinationAnim_view1 = addViewToAnimLayout(mAnim_mask_layout, rootView);

        // 入场动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 0);

        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setRepeatCount(0);
        translateAnimation.setFillAfter(true);

        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);//不停留在动画结束的位置
        set.addAnimation(translateAnimation);
        // A translation from 0 to 0 leaves the hint still, so this duration is only the wait
        // before onAnimationEnd.
        set.setDuration(4000);
        transitionCombinationAnim_view1.startAnimation(set);

        // The listener is attached after startAnimation but still sees onAnimationStart, since the
        // animation is only scheduled until the next draw.
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rootView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 消失动画
                AlphaAnimation mAlphaAnimation = new AlphaAnimation(1.0f, 0);
                mAlphaAnimation.setDuration(1000);

                // The fade starts and the view turns GONE in one step, and animFinish is called
                // right after rather than when the 1000 ms fade completes.
                rootView.startAnimation(mAlphaAnimation);
                rootView.setVisibility(View.GONE);

                if (mAnimFinishListener != null) {
                    mAnimFinishListener.animFinish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private ViewGroup createAnimLayout(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(R.id.rl_controll_ui);
        LinearLayout animLayout = new LinearLayout(activity);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        animLayout.setLayoutParams(lp);

        animLayout.setId(Integer.MAX_VALUE);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    private View addViewToAnimLayout(final ViewGroup parent, final View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        lp.gravity = Gravity.CENTER;
        view.setLayoutParams(lp);
        return view;
    }

    // 动画监听
    public interface AnimFinishListener {
        void animFinish();
    }

    /**
     * To be notified for a run, set the listener before that run's 4000 ms hold is over.
     */
    public void setAnimFinishListener(AnimFinishListener mAnimFinishListener) {
        this.mAnimFinishListener = mAnimFinishListener;
    }
}
