/*
 * Looks up the views of one video list row inside a root view, stores them on the row's holder,
 * and clears them again in unbind. The title label is required, so its lookup throws if the layout
 * lacks it. The other views are optional or found with plain findViewById, so their fields can
 * stay null, which is why the delegate checks them before use. unbind may run only once per
 * binding.
 */
package com.ralladex.vrmu.video.adapter.delegate.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoItemDelegate$VideoListVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null to mark the binding as cleared.
   */
  private VideoItemDelegate.VideoListVH target;

  @UiThread
  public VideoItemDelegate$VideoListVH_ViewBinding(VideoItemDelegate.VideoListVH target,
      View source) {
    this.target = target;

    target.ivVideoCover = Utils.findOptionalViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.vBottomGradient = source.findViewById(R.id.v_bottom_gradient);
    target.describes = Utils.findOptionalViewAsType(source, R.id.tv_video_name_after_line, "field 'describes'", TextView.class);
    // The name label is the only required view here, so a layout without it makes this call throw,
    // with the quoted field description in the message.
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvLookCount = Utils.findOptionalViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.ivCorner = Utils.findOptionalViewAsType(source, R.id.iv_corner, "field 'ivCorner'", ImageView.class);
    target.vClickImage = source.findViewById(R.id.v_click_image);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoItemDelegate.VideoListVH target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.ivVideoCover = null;
    target.vBottomGradient = null;
    target.describes = null;
    target.tvVideoName = null;
    target.tvLookCount = null;
    target.ivCorner = null;
    target.vClickImage = null;
  }
}
