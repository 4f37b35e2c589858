/*
 * Builds a full-screen overlay that is added to the activity's content FrameLayout. Subclasses
 * fill contentContainer, and its position and slide animations are set once by the gravity passed
 * to the constructor. show attaches the overlay and plays the in-animation. dismiss plays the
 * out-animation and detaches the overlay only after it finishes. isDismissing keeps a second
 * dismiss from starting during that time.
 */
package com.ralladex.vrmu.live.widget.base;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.ralladex.vrmu.R;

/**
 * Overlay like BaseCenterWindowView whose content container sits at the bottom of the activity's
 * content view and slides up in and down out. The context must be an Activity.
 */
public class BaseBottomWindowView {

    /**
     * Despite its name, this is the android.R.id.content view, not the window's decor view.
     */
    private final ViewGroup decorView;
    private final ViewGroup rootView;
    protected ViewGroup contentContainer;
    private final Animation inAnim;
    private final Animation outAnim;
    /**
     * isShow becomes false as soon as dismiss starts. isShowing stays true until the out-animation
     * ends and the root is removed.
     */
    private boolean isShow;
    private boolean isDismissing;

    public BaseBottomWindowView(Context context) {
        this(context, Gravity.BOTTOM);
    }

    /**
     * gravity: Gravity.BOTTOM (full width, slides from the bottom) or Gravity.RIGHT (full height,
     * slides from the right).
     */
    protected BaseBottomWindowView(Context context, int gravity) {
        // Any Context that is not an Activity throws ClassCastException here.
        decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.common_layout_base_bottom_window, decorView, false);
        // The inflated layout's params are replaced so that the root always covers the whole
        // content area.
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = rootView.findViewById(R.id.content_container);
        boolean bottom = gravity == Gravity.BOTTOM;
        // Any gravity other than BOTTOM is laid out as a side panel, with wrap-content width and
        // full height.
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(bottom ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                bottom ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        inAnim = AnimationUtils.loadAnimation(context, bottom ? R.anim.base_bottom_window_bottom_in : R.anim.base_bottom_window_right_in);
        outAnim = AnimationUtils.loadAnimation(context, bottom ? R.anim.base_bottom_window_bottom_out : R.anim.base_bottom_window_right_out);
    }

    public void show() {
        // Skipping when already attached avoids the IllegalStateException that adding a view with
        // a parent throws. This also means show does nothing during a running dismiss, because the
        // root is still attached then.
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
        // Only the container is animated. The surrounding overlay appears at once.
        contentContainer.startAnimation(inAnim);
        isShow = true;
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public boolean isShow() {
        return isShow;
    }

    public void dismiss() {
        if (isDismissing || !isShowing()) {
            return;
        }
        // A new listener is set on the shared out-animation for each dismiss.
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted rather than done inside the animation callback, so the view is
                // not detached while its own animation is still being finished.
                decorView.post(() -> {
                    decorView.removeView(rootView);
                    isDismissing = false;
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        contentContainer.startAnimation(outAnim);
        isDismissing = true;
        isShow = false;
    }

    /**
     * true: a touch outside the content dismisses the window.
     */
    public BaseBottomWindowView setCancelable(boolean cancelable) {
        View outmostContainer = rootView.findViewById(R.id.outmost_container);
        // Reacts only to ACTION_DOWN and returns false, so the touch is not consumed. Passing
        // false clears any earlier cancel listener.
        outmostContainer.setOnTouchListener(cancelable ? (View.OnTouchListener) (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        } : null);
        return this;
    }

    public void setBgColor(int color) {
        rootView.findViewById(R.id.outmost_container).setBackgroundColor(color);
    }

    /**
     * Searches only inside contentContainer. The unchecked cast means a wrong T surfaces as a
     * ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentContainer.findViewById(id);
    }
}
