/*
 * Attaches the actor row's RecyclerView to its holder when the holder is built and detaches it on
 * unbind. The stored target also marks whether the binding is still live.
 */
package com.ralladex.vrmu.live.adapterDelegate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveActivityActorDelegate$ActorVH_ViewBinding implements Unbinder {
  private LiveActivityActorDelegate.ActorVH target;

  @UiThread
  public LiveActivityActorDelegate$ActorVH_ViewBinding(LiveActivityActorDelegate.ActorVH target,
      View source) {
    this.target = target;

    // The lookup checks both the id and the view type, so a layout without rv_actor, or with a
    // non-RecyclerView under that id, fails at holder creation.
    target.rvActor = Utils.findRequiredViewAsType(source, R.id.rv_actor, "field 'rvActor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivityActorDelegate.ActorVH target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvActor = null;
  }
}
