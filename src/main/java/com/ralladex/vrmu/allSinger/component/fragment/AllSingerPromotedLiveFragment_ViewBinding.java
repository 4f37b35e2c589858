/*
 * Fills the promoted-live fragment's list field and refresh layout field with views found by id in
 * the root view, and throws when either is missing or has the wrong type. unbind nulls both fields
 * after clearing its own target, so a second call fails with IllegalStateException.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class AllSingerPromotedLiveFragment_ViewBinding implements Unbinder {
  private AllSingerPromotedLiveFragment target;

  @UiThread
  public AllSingerPromotedLiveFragment_ViewBinding(AllSingerPromotedLiveFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rcv_live_singer, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerPromotedLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the fragment's onLiveing sees null views and ignores late
    // responses.
    target.rvContent = null;
    target.refreshLayout = null;
  }
}
