/*
 * Sets LiveSingerListFragment's rvContent and refreshLayout to the views with the matching ids in
 * the inflated layout, failing if either view is absent or of the wrong type, and clears both
 * fields again on unbind.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class LiveSingerListFragment_ViewBinding implements Unbinder {
  private LiveSingerListFragment target;

  @UiThread
  public LiveSingerListFragment_ViewBinding(LiveSingerListFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rcv_live_singer, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerListFragment target = this.target;
    // The first unbind call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
