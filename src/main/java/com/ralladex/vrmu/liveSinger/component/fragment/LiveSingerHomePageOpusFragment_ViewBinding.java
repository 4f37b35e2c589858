/*
 * Connects LiveSingerHomePageOpusFragment to its layout by looking up its list view by id into
 * rcvDynamic. unbind clears the field and the stored target.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveSingerHomePageOpusFragment_ViewBinding implements Unbinder {
  private LiveSingerHomePageOpusFragment target;

  @UiThread
  public LiveSingerHomePageOpusFragment_ViewBinding(LiveSingerHomePageOpusFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.rcvDynamic = Utils.findRequiredViewAsType(source, R.id.rcv_dynamic, "field 'rcvDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerHomePageOpusFragment target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvDynamic = null;
  }
}
