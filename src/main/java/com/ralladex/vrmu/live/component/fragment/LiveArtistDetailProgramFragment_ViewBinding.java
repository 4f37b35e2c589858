/*
 * Connects the fragment's rcvDynamic field to the RecyclerView with id rcv_dynamic in the inflated
 * view, and clears it again on unbind.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveArtistDetailProgramFragment_ViewBinding implements Unbinder {
  private LiveArtistDetailProgramFragment target;

  @UiThread
  public LiveArtistDetailProgramFragment_ViewBinding(LiveArtistDetailProgramFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not a RecyclerView, and names the
    // field in the message.
    target.rcvDynamic = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic, "field 'rcvDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveArtistDetailProgramFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDynamic = null;
  }
}
