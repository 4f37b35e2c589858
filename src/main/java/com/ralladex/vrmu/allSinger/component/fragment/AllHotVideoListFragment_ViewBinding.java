/*
 * Connects AllHotVideoListFragment's list and refresh layout fields to views in its layout, and
 * nulls them again on unbind. The constructor throws when either id is missing or has the wrong
 * type. unbind may run once.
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

public class AllHotVideoListFragment_ViewBinding implements Unbinder {
  private AllHotVideoListFragment target;

  @UiThread
  public AllHotVideoListFragment_ViewBinding(AllHotVideoListFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source, checks its type, and throws if it is absent.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rcv_live_singer, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHotVideoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above. The fragment's
    // fields are then nulled, which is what its response guard relies on.
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
