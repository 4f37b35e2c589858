/*
 * Connects LiveSingerHomePageVideoFragment to its layout by looking up the grid, the refresh
 * layout and the empty-state text by id into the fragment's fields. unbind clears all of them and
 * the stored target.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class LiveSingerHomePageVideoFragment_ViewBinding implements Unbinder {
  private LiveSingerHomePageVideoFragment target;

  @UiThread
  public LiveSingerHomePageVideoFragment_ViewBinding(LiveSingerHomePageVideoFragment target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if its id is missing or the view has another type,
    // with the field name in the message, so a layout lacking any of the three views fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerHomePageVideoFragment target = this.target;
    // unbind is one-shot. target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases them. It also makes the refreshLayout null check in
    // onVideoList meaningful for responses that arrive after unbind.
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
  }
}
