/*
 * Connects LiveCoinFragment to its layout by looking up its two views by id and storing them in
 * the fragment's fields. unbind later clears those fields and the stored target.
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

public class LiveCoinFragment_ViewBinding implements Unbinder {
  private LiveCoinFragment target;

  @UiThread
  public LiveCoinFragment_ViewBinding(LiveCoinFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.rcvCoin = Utils.findRequiredViewAsType(source, R.id.rcv_live_coin, "field 'rcvCoin'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCoinFragment target = this.target;
    // unbind works only once. The target was nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the fragment no longer holds them after its view is
    // gone.
    target.rcvCoin = null;
    target.refreshLayout = null;
  }
}
