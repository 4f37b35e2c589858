/*
 * Attaches the singer row's RecyclerView to its holder when the holder is built and releases it on
 * unbind. Unbind may run only once, because the null target marks a cleared binding.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveDetailActortDelegate$SingerVH_ViewBinding implements Unbinder {
  private LiveDetailActortDelegate.SingerVH target;

  @UiThread
  public LiveDetailActortDelegate$SingerVH_ViewBinding(LiveDetailActortDelegate.SingerVH target,
      View source) {
    this.target = target;

    // Fails at holder creation if rv_actor is absent from the layout or is not a RecyclerView.
    target.rvActor = Utils.findRequiredViewAsType(source, R.id.rv_actor, "field 'rvActor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailActortDelegate.SingerVH target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvActor = null;
  }
}
