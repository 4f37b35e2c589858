/*
 * Binds the holder's rc_content RecyclerView from the source view and clears it again on unbind.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveDetailSingerDelegate$SingerVH_ViewBinding implements Unbinder {
  private LiveDetailSingerDelegate.SingerVH target;

  @UiThread
  public LiveDetailSingerDelegate$SingerVH_ViewBinding(LiveDetailSingerDelegate.SingerVH target,
      View source) {
    this.target = target;

    // Throws if rc_content is missing or is not a RecyclerView.
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailSingerDelegate.SingerVH target = this.target;
    // unbind works once: the target reference is nulled before the field, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcContent = null;
  }
}
