/*
 * Connects LiveCoinRankFragment to its layout by looking up the refresh layout and the list by id
 * and storing them in the fragment's fields. unbind clears both fields and the stored target.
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

public class LiveCoinRankFragment_ViewBinding implements Unbinder {
  private LiveCoinRankFragment target;

  @UiThread
  public LiveCoinRankFragment_ViewBinding(LiveCoinRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class, and names the field in the message.
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.rcvCoinRank = Utils.findRequiredViewAsType(source, R.id.rcv_live_coin_rank, "field 'rcvCoinRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoinRankFragment target = this.target;
    // A second unbind throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views that belong to a destroyed layout.
    target.refresh_layout = null;
    target.rcvCoinRank = null;
  }
}
