/*
 * Shows a custom view as an overlay on the Activity's content view, with animated entry and exit.
 * The constructor inflates a full-screen root holding a centered content container, then loads the
 * animations and calls the initEvents hook. show adds the root and plays the in animation. dismiss
 * plays the out animation and removes the root only after it ends, then notifies the optional
 * listener. Touch-to-cancel and background setters act on the root's outmost container.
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

public class BaseCenterWindowView {

    private static final int INVALID = -1;
    /**
     * Wrap-content centered params applied to contentContainer.
     */
    private final FrameLayout.LayoutParams params;
    private Context context;
    private ViewGroup decorView;// activity 的 content 视图

    private ViewGroup rootView;// 添加到 decorView 上的根布局
    protected ViewGroup contentContainer;// 自定义控件的容器
    private int gravity;

    private Animation inAnim;
    private Animation outAnim;

    private OnDismissListener onDismissListener;

    private boolean isShow;// 是否正在显示
    private boolean isDismissing;// 是否正在隐藏，因为有动画的存在，这个过程会持续一点时间，这一小段时间不能算作 hide


    public BaseCenterWindowView(Context context) {
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Selects the animation pair. getAnimationResource handles only Gravity.RIGHT, so it must
        // be set before init() runs.
        gravity = Gravity.RIGHT;
        this.context = context;
        initViews();
        // initViews, init and initEvents run from the constructor, so subclass overrides execute
        // before the subclass's own field initializers.
        init();
        initEvents();
    }

    /**
     * 子类重写此方法初始化事件
     */
    protected void initEvents() {

    }

    protected void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // The context must be an Activity, and the overlay attaches to its android.R.id.content
        // view.
        decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);

        // Inflated against decorView without attaching, so the layout's params resolve but adding
        // waits for show.
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.common_layout_base_bottom_window, decorView, false);
        rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams .MATCH_PARENT));
        contentContainer = (ViewGroup) rootView.findViewById(R.id.content_container);
        contentContainer.setLayoutParams(params);
    }

    protected void init() {
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
    }

    private void onAttached(View view) {
        decorView.addView(view);
        contentContainer.startAnimation(inAnim);
    }

    /**
     * 显示View
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        onAttached(rootView);
        isShow = true;
    }

    public boolean isShowing() {
        // Searches the whole content view for outmost_container, so the answer reflects whether
        // the root is actually attached rather than the isShow flag.
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * 隐藏View
     */
    public void dismiss() {
        if (isDismissing) {
            // A second dismiss during the exit animation only clears the flag and returns. A third
            // call would start the out animation again.
            isDismissing = false;
            return;
        }


        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to a later frame rather than done inside the animation
                // callback, which runs during drawing.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        //从父View中移除当前View
                        decorView.removeView(rootView);
                        isDismissing = false;
                        if (onDismissListener != null) {
                            onDismissListener.onDismiss(BaseCenterWindowView.this);
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        contentContainer.startAnimation(outAnim);
        // Set after starting the animation, and cleared again when the posted removal runs.
        isDismissing = true;
        isShow = false;
    }

    public Animation getInAnimation() {
        int res = getAnimationResource(gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }

    public Animation getOutAnimation() {
        int res = getAnimationResource(gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    public BaseCenterWindowView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * 是否可以触摸取消
     *
     * @param cancelable true 取消，false 不能取消
     */
    public BaseCenterWindowView setCancelable(boolean cancelable) {
        View outmostContainer = rootView.findViewById(R.id.outmost_container);
        if (cancelable) {
            // Any ACTION_DOWN reaching the outmost container starts dismissal.
            outmostContainer.setOnTouchListener(onCancelableTouchListener);
        } else {
            outmostContainer.setOnTouchListener(null);
        }
        return this;
    }

    public BaseCenterWindowView setBgcolor(int color) {
        View rootView = this.rootView.findViewById(R.id.outmost_container);
        // Takes a resource id, unlike setBgColor, which takes a color value.
        rootView.setBackgroundResource(color);
        return this;
    }

    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            // Returning false leaves the event unconsumed, so it still reaches other handlers.
            return false;
        }
    };

    public View findViewById(int id) {
        // Searches only the content container, not the surrounding root.
        return contentContainer.findViewById(id);
    }

    /**
     * 设置背景颜色
     */
    public void setBgColor(int color) {
        View root = rootView.findViewById(R.id.outmost_container);
        root.setBackgroundColor(color);
    }

    public interface OnDismissListener {
        void onDismiss(Object o);
    }

    public static int getAnimationResource(int direction, boolean isInAnimation) {
        int resid;
        switch (direction) {
            case Gravity.RIGHT:
                resid = isInAnimation ? R.anim.base_bottom_window_right_in : R.anim.base_bottom_window_right_out;
                break;
            default:
                // Any direction other than Gravity.RIGHT yields -1.
                resid = INVALID;
                break;
        }
        return resid;
    }
}
