/*
 * Opens a centered window that captures the current activity as an image, saves it through
 * ViewUtils and shows the decoded file, with four share buttons and a close button. Each share tap
 * is turned into a numeric type and passed to an optional OnShareClickListener.
 */
package com.ralladex.vrmu.live.component.window;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.ViewUtils;
import com.ralladex.vrmu.live.widget.base.BaseCenterWindowView;

public class LiveRoomShareRecordScreenWindow extends BaseCenterWindowView implements View.OnClickListener {


    private OnShareClickListener shareClickListener;

    public LiveRoomShareRecordScreenWindow(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.live_layout_share_record_screen, this.contentContainer);
        // The capture happens in the constructor, so the image is of the activity as it looks when
        // the window is built.
        String path = ViewUtils.saveBitmap(ViewUtils.getActivityShot(activity), "screenShot");
        ((ImageView)findViewById(R.id.iv_screen_shot)).setImageBitmap(BitmapFactory.decodeFile(path));
        findViewById(R.id.tv_share_qq).setOnClickListener(this);
        findViewById(R.id.tv_share_wx).setOnClickListener(this);
        findViewById(R.id.tv_share_wx_circle).setOnClickListener(this);
        findViewById(R.id.tv_share_sina).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the window.
     */
    public LiveRoomShareRecordScreenWindow setShareClickListener(OnShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Stays -1 for any view id not listed, and that value is never passed to the listener.
        int type = -1;
        switch (v.getId()){
            case R.id.tv_share_qq:
                type = 2;
                break;
            case R.id.tv_share_wx:
                type = 1;
                break;
            case R.id.tv_share_sina:
                type = 3;
                break;
            case R.id.tv_share_wx_circle:
                type = 4;
                break;
        }
        // Taps with no listener set are ignored; the window stays open after a share tap.
        if (type != -1 && shareClickListener != null) {
            shareClickListener.onShareClick(type);
        }
    }


    public interface OnShareClickListener {
        void onShareClick(int type);
    }
}
