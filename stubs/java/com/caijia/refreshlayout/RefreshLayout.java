// Stand-in for the caijia refreshlayout library: RefreshLayout (pull-to-refresh container) with
// its OnRefreshListener and RefreshBehavior header contract. Written from the app's callers.
package com.caijia.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one content view and, optionally, a header child that implements {@link RefreshBehavior}.
 * Pulling the content down from its top moves the header in; releasing beyond the header's refresh
 * distance starts refreshing and calls {@link OnRefreshListener#onRefresh()}.
 * {@link #setRefreshing(boolean)} shows or ends the refreshing state without calling back.
 */
public class RefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * A header view that follows the pull.
     */
    public interface RefreshBehavior {
        void onStart(float y, int refreshDistance);

        void onMove(float y, float percentage, int refreshDistance);

        void onRefreshing();

        void onRefreshComplete();

        void onReset();

        /** Pull distance that starts a refresh, given the header height. */
        int refreshDistance(int headerHeight);

        /** Farthest pull, given the header height. */
        int dragRange(int headerHeight);

        /** Duration of the move back, given the distance. */
        int animationDuration(int distance);

        /** True when the header laid itself out relative to the content view. */
        boolean onLayoutChild(View child, View givenDragView);
    }

    private OnRefreshListener onRefreshListener;
    private boolean refreshEnable = true;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float lastY;
    private int offset;
    private final int touchSlop;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        this.refreshEnable = enable;
    }

    /**
     * Shows (true) or ends (false) the refreshing state; the listener is not called.
     */
    public void setRefreshing(boolean refresh) {
        if (refresh == refreshing) {
            return;
        }
        RefreshBehavior header = header();
        if (refresh) {
            int distance = refreshDistance();
            if (header != null) {
                header.onStart(0, distance);
                header.onMove(distance, 1f, distance);
            }
            refreshing = true;
            moveTo(distance);
            if (header != null) {
                header.onRefreshing();
            }
        } else {
            refreshing = false;
            if (header != null) {
                header.onRefreshComplete();
            }
            moveTo(0);
            if (header != null) {
                header.onReset();
            }
        }
    }

    private RefreshBehavior header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshBehavior) {
                return (RefreshBehavior) getChildAt(i);
            }
        }
        return null;
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (!(getChildAt(i) instanceof RefreshBehavior)) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int headerHeight() {
        RefreshBehavior header = header();
        return header == null ? 0 : ((View) header).getMeasuredHeight();
    }

    private int refreshDistance() {
        RefreshBehavior header = header();
        int height = headerHeight();
        int distance = header == null ? height : header.refreshDistance(height);
        return distance > 0 ? distance : (int) (64 * getResources().getDisplayMetrics().density);
    }

    private int dragRange() {
        RefreshBehavior header = header();
        int range = header == null ? 0 : header.dragRange(headerHeight());
        return range > 0 ? range : refreshDistance() * 2;
    }

    /**
     * Jumps to the new offset at once: this stub never calls animationDuration, so the header's
     * move back is not animated as the library's is.
     */
    private void moveTo(int newOffset) {
        offset = newOffset;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = content();
        RefreshBehavior header = header();
        if (content != null) {
            content.offsetTopAndBottom(offset);
        }
        if (header != null) {
            View headerView = (View) header;
            if (!header.onLayoutChild(headerView, content)) {
                int headerTop = getPaddingTop() + offset - headerView.getMeasuredHeight();
                headerView.layout(headerView.getLeft(), headerTop, headerView.getRight(), headerTop + headerView.getMeasuredHeight());
            }
        }
    }

    private boolean canPull() {
        View content = content();
        return refreshEnable && !refreshing && isEnabled() && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                    RefreshBehavior header = header();
                    if (header != null) {
                        header.onStart(0, refreshDistance());
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    return onInterceptTouchEvent(ev);
                }
                float dy = (ev.getY() - lastY) / 2f;
                lastY = ev.getY();
                int distance = refreshDistance();
                int newOffset = (int) Math.max(0, Math.min(dragRange(), offset + dy));
                moveTo(newOffset);
                RefreshBehavior header = header();
                if (header != null) {
                    header.onMove(newOffset, newOffset / (float) distance, distance);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= refreshDistance()) {
                    refreshing = true;
                    moveTo(refreshDistance());
                    RefreshBehavior header = header();
                    if (header != null) {
                        header.onRefreshing();
                    }
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else {
                    moveTo(0);
                    RefreshBehavior header = header();
                    if (header != null) {
                        header.onReset();
                    }
                }
                return true;
            default:
                return dragging;
        }
    }
}
