package com.ralladex.vrmu.common.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.StatusBarUtil;

/**
 * An overlay over a screen's content that shows loading (1) or a "tap to retry" note (2); it is
 * hidden otherwise. It sits below the given top offset so the title bar stays usable.
 */
public class StateView extends FrameLayout {

    public static final int VIEW_LOADING = 1;
    public static final int VIEW_RETRY = 2;

    private final ProgressBar loadingView;
    private final TextView retryView;
    private OnRetryClickListener retryClickListener;

    public StateView(Context context) {
        super(context);
        setClickable(true);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        retryView = new TextView(context);
        retryView.setText(R.string.common_state_retry);
        retryView.setGravity(Gravity.CENTER);
        retryView.setOnClickListener(v -> {
            if (retryClickListener != null) {
                retryClickListener.onRetryClick(v);
            }
        });
        addView(retryView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hideAllView();
    }

    public static StateView attach(Activity activity, int topMargin) {
        return attach((ViewGroup) activity.findViewById(android.R.id.content), topMargin);
    }

    /**
     * Attaches to the fragment's root view when it is a FrameLayout (BaseDelegateFragment wraps
     * its layout in one). Other roots cannot hold an overlay, so the view then stays detached and
     * shows nothing.
     */
    public static StateView attach(Fragment fragment, int topMargin) {
        View root = fragment.getView();
        if (!(root instanceof FrameLayout)) {
            return new StateView(fragment.getContext());
        }
        return attach((ViewGroup) root, topMargin);
    }

    private static StateView attach(ViewGroup parent, int topMargin) {
        StateView stateView = new StateView(parent.getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.topMargin = topMargin;
        parent.addView(stateView, lp);
        return stateView;
    }

    /**
     * Status bar plus action bar height: the part of the screen the overlay leaves free.
     */
    public static int getActionBarAndStatusBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        int actionBar = 0;
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBar = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        return actionBar + StatusBarUtil.getStatusBarHeight(context);
    }

    /**
     * @param type VIEW_LOADING or VIEW_RETRY
     */
    public void showView(int type) {
        setVisibility(VISIBLE);
        bringToFront();
        loadingView.setVisibility(type == VIEW_LOADING ? VISIBLE : GONE);
        retryView.setVisibility(type == VIEW_RETRY ? VISIBLE : GONE);
    }

    public void hideAllView() {
        loadingView.setVisibility(GONE);
        retryView.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void setRetryClickListener(OnRetryClickListener listener) {
        this.retryClickListener = listener;
    }

    public interface OnRetryClickListener {
        void onRetryClick(View view);
    }
}
