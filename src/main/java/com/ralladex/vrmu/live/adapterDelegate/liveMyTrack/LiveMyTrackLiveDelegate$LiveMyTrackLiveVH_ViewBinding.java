/*
 * Binds the eight views of a tracked-live card into the holder's fields and nulls them on unbind.
 * The holder uses the same layout ids as the live-home card, but here the look-count label is a
 * required lookup. A layout without that id therefore throws at holder creation instead of leaving
 * the field null.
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

public class LiveMyTrackLiveDelegate$LiveMyTrackLiveVH_ViewBinding implements Unbinder {
    private LiveMyTrackLiveDelegate.LiveMyTrackLiveVH target;

    @UiThread
    public LiveMyTrackLiveDelegate$LiveMyTrackLiveVH_ViewBinding(LiveMyTrackLiveDelegate.LiveMyTrackLiveVH target, View source) {
        this.target = target;

        // Each call passes a field description, which ButterKnife puts in the error it throws when
        // the id is missing or the view has the wrong type.
        target.vClickImage = Utils.findRequiredView(source, R.id.v_click_image, "field 'vClickImage'");
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.ivCorner = Utils.findRequiredViewAsType(source, R.id.iv_corner, "field 'ivCorner'", ImageView.class);
        target.vBottomGradient = Utils.findRequiredView(source, R.id.v_bottom_gradient, "field 'vBottomGradient'");
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMyTrackLiveDelegate.LiveMyTrackLiveVH target = this.target;
        // Throws on a second unbind, because the target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vClickImage = null;
        target.ivCover = null;
        target.ivCorner = null;
        target.vBottomGradient = null;
        target.tvAuthor = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvLookCount = null;
    }
}
