/*
 * Looks up the eight views of a live-home card in its inflated item view and stores them in the
 * holder's fields, then clears those fields again on unbind. The constructor runs when the holder
 * calls ButterKnife.bind. Unbind can run once after that; a second call fails because the stored
 * target is already gone.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveItemDelegate$LiveItemVH_ViewBinding implements Unbinder {
    private LiveItemDelegate.LiveItemVH target;

    @UiThread
    public LiveItemDelegate$LiveItemVH_ViewBinding(LiveItemDelegate.LiveItemVH target, View source) {
        this.target = target;

        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.vBottomGradient = Utils.findRequiredView(source, R.id.v_bottom_gradient, "field 'vBottomGradient'");
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Only the look-count label is optional. If the layout lacks that id, the field is left
        // null instead of the lookup throwing, as the required lookups around it do.
        target.tvLookCount = Utils.findOptionalViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
        target.vClickImage = Utils.findRequiredView(source, R.id.v_click_image, "field 'vClickImage'");
        target.ivCorner = Utils.findRequiredViewAsType(source, R.id.iv_corner, "field 'ivCorner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveItemDelegate.LiveItemVH target = this.target;
        // The target reference is dropped before the fields are cleared, so a repeated unbind is
        // caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.vBottomGradient = null;
        target.tvAuthor = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvLookCount = null;
        target.vClickImage = null;
        target.ivCorner = null;
    }
}
