/*
 * Connects the logo and label fields of the video function cell holder to their views: the
 * constructor looks each one up by id and assigns it, and unbind clears them again.
 */
package com.ralladex.vrmu.video.adapter.delegate.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoHomeFuncDelegate$FuncVH_ViewBinding implements Unbinder {
    private VideoHomeFuncDelegate.FuncVH target;

    @UiThread
    public VideoHomeFuncDelegate$FuncVH_ViewBinding(VideoHomeFuncDelegate.FuncVH target, View source) {
        this.target = target;
        // The lookup throws if no view with that id exists or the view is not an ImageView; the
        // quoted field name appears in that error message.
        target.ivFuncLogo = Utils.findRequiredViewAsType(source, R.id.iv_func_logo, "field 'ivFuncLogo'", ImageView.class);
        target.tvFuncDesc = Utils.findRequiredViewAsType(source, R.id.tv_func_desc, "field 'tvFuncDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoHomeFuncDelegate.FuncVH target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFuncLogo = null;
        // The holder's view fields are cleared so the holder no longer refers to the unbound
        // views.
        target.tvFuncDesc = null;
    }
}
