/*
 * Connects LiveSingerHomePageDynamicFragment to its layout by looking up its one list view by id.
 * unbind clears that field and the stored target.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveSingerHomePageDynamicFragment_ViewBinding implements Unbinder {
  private LiveSingerHomePageDynamicFragment target;

  @UiThread
  public LiveSingerHomePageDynamicFragment_ViewBinding(LiveSingerHomePageDynamicFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a RecyclerView.
    target.rcvDynamic = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic, "field 'rcvDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerHomePageDynamicFragment target = this.target;
    // unbind can run once only. A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDynamic = null;
  }
}
