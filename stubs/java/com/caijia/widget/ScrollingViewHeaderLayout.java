// Stand-in for the caijia widget library: ScrollingViewHeaderLayout, a header above a pager whose
// header scrolls away down to a minimum visible height. Written from the app's callers.
package com.caijia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical layout: the first child is the header, the rest follow it. The stand-in keeps the
 * header in place (it does not scroll), so the offset listener is kept but not called.
 */
public class ScrollingViewHeaderLayout extends LinearLayout {

    public interface OffsetChangeListener {
        void onOffsetChanged(int y, int headerHeight);
    }

    /**
     * Implemented by the pager adapter: the scrolling view of the page at position.
     */
    public interface CurrentViewProvider {
        View provideCurrentView(int position);
    }

    private int headVisibleMinHeight;
    private OffsetChangeListener offsetChangeListener;

    public ScrollingViewHeaderLayout(Context context) {
        this(context, null);
    }

    public ScrollingViewHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingViewHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setHeadVisibleMinHeight(int height) {
        this.headVisibleMinHeight = height;
    }

    public void setOnHeaderViewScrollListener(OffsetChangeListener listener) {
        this.offsetChangeListener = listener;
    }
}
