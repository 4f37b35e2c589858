/*
 * Binds the single hot-number text view of the tip holder to its layout id and clears it on
 * unbind. The constructor throws if tv_hot_num is missing or is not a TextView, and a second
 * unbind throws because target is already null.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveSingerTipNumDelegate$TipNumVH_ViewBinding implements Unbinder {
  private LiveSingerTipNumDelegate.TipNumVH target;

  @UiThread
  public LiveSingerTipNumDelegate$TipNumVH_ViewBinding(LiveSingerTipNumDelegate.TipNumVH target,
      View source) {
    this.target = target;

    target.tvHotNum = Utils.findRequiredViewAsType(source, R.id.tv_hot_num, "field 'tvHotNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerTipNumDelegate.TipNumVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHotNum = null;
  }
}
