/*
 * Binds the child holder's avatar image and singer name views from the source view by id, and
 * clears both on unbind. Each lookup throws if its id is missing or of another type. unbind nulls
 * the target first, so a second call throws IllegalStateException.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;

public class LiveForeshowSingerChildDelegate$SingerVH_ViewBinding implements Unbinder {
  private LiveForeshowSingerChildDelegate.SingerVH target;

  @UiThread
  public LiveForeshowSingerChildDelegate$SingerVH_ViewBinding(
      LiveForeshowSingerChildDelegate.SingerVH target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircularImageView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveForeshowSingerChildDelegate.SingerVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvSinger = null;
  }
}
