/*
 * ButterKnife binding for AllSingerSubMassfragment: the constructor finds the RecyclerView and
 * RefreshLayout by id in the inflated view and writes them into the fragment's fields, and unbind
 * writes null back into them.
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

public class AllSingerSubMassfragment_ViewBinding implements Unbinder {
  private AllSingerSubMassfragment target;

  @UiThread
  public AllSingerSubMassfragment_ViewBinding(AllSingerSubMassfragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rcv_live_singer, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerSubMassfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
  }
}
