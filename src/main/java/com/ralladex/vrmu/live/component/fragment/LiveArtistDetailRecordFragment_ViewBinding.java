/*
 * Binds the fragment's rcvDynamic field to the rcv_dynamic RecyclerView of the inflated view and
 * releases it in unbind.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveArtistDetailRecordFragment_ViewBinding implements Unbinder {
  private LiveArtistDetailRecordFragment target;

  @UiThread
  public LiveArtistDetailRecordFragment_ViewBinding(LiveArtistDetailRecordFragment target,
      View source) {
    this.target = target;

    // Throws if no view with that id exists or if it is not a RecyclerView, and reports the field
    // name.
    target.rcvDynamic = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic, "field 'rcvDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveArtistDetailRecordFragment target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDynamic = null;
  }
}
