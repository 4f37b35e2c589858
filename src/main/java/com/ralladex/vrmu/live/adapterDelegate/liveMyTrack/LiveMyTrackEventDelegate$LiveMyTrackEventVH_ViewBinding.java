/*
 * Binds the four views of a tracked-event card from its item view into the holder's fields, and
 * nulls them again on unbind. Every lookup here is required, so a layout missing any of these ids
 * throws when the holder is created.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveMyTrack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveMyTrackEventDelegate$LiveMyTrackEventVH_ViewBinding implements Unbinder {
    private LiveMyTrackEventDelegate.LiveMyTrackEventVH target;

    @UiThread
    public LiveMyTrackEventDelegate$LiveMyTrackEventVH_ViewBinding(LiveMyTrackEventDelegate.LiveMyTrackEventVH target, View source) {
        this.target = target;

        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.vBottomGradient = Utils.findRequiredView(source, R.id.v_bottom_gradient, "field 'vBottomGradient'");
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMyTrackEventDelegate.LiveMyTrackEventVH target = this.target;
        // A second unbind throws, because the first has already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.vBottomGradient = null;
        target.tvCount = null;
        target.tvTitle = null;
    }
}
