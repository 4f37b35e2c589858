/*
 * Vertical LinearLayout with 10 dp padding on each side. It forwards addGift, clearGiftNum and
 * start to a LiveRoomGiftManager built around this layout, and stops that manager when the layout
 * is detached from its window.
 */
package com.ralladex.vrmu.live.component.anim;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralladex.vrmu.common.util.DeviceUtil;
import com.ralladex.vrmu.live.model.LiveGift;

/**
 * Description: 连击礼物fl
 */

public class LiveRoomGiftLayout extends LinearLayout {
    private LiveRoomGiftManager mLiveRoomGiftManager;

    public LiveRoomGiftLayout(Context context) {
        this(context, null);
    }

    public LiveRoomGiftLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomGiftLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LayoutTransition animates children as they are added to or removed from this layout.
        LayoutTransition transition = new LayoutTransition();
        setLayoutTransition(transition);
        // Every constructor ends here, so each layout instance owns exactly one manager, created
        // with this layout as its host.
        mLiveRoomGiftManager = new LiveRoomGiftManager(getContext(), this);

        int giftLayout_padding = (int) DeviceUtil.dpToPx(context, 10);
        this.setOrientation(LinearLayout.VERTICAL);
        this.setPadding(giftLayout_padding, giftLayout_padding, giftLayout_padding, giftLayout_padding);
    }

    public void addGift(LiveGift builder) {
        mLiveRoomGiftManager.addGift(builder);
    }

    public void clearGiftNum(String order) {
        mLiveRoomGiftManager.clearGiftNum(order);
    }

    public void start() {
        mLiveRoomGiftManager.showGift();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach ties the manager's work to the window's lifetime. The constructor
        // always sets the field, so the null check never skips the call.
        if (mLiveRoomGiftManager != null) mLiveRoomGiftManager.stop();
    }
}
