// Stand-in for the Aliyun VOD player (com.aliyun.vodplayer / vodplayerview): a pretend device, decodes nothing.
package com.aliyun.vodplayerview.view.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The control bar over the video. Showing or hiding it is told to OnVisibleChange; its screen
 * mode button switches between small and full screen.
 */
public class ControlView extends FrameLayout {
    public interface OnVisibleChange {
        void onChange(boolean visible);
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    private OnVisibleChange onVisibleChange;
    private OnScreenModeClickListener onScreenModeClickListener;

    public ControlView(Context context) {
        super(context);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVisibleChange(OnVisibleChange listener) {
        this.onVisibleChange = listener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener listener) {
        this.onScreenModeClickListener = listener;
    }

    public void performScreenModeBtnClick() {
        if (onScreenModeClickListener != null) {
            onScreenModeClickListener.onClick();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        boolean changed = visibility != getVisibility();
        super.setVisibility(visibility);
        if (changed && onVisibleChange != null) {
            onVisibleChange.onChange(visibility == VISIBLE);
        }
    }
}
