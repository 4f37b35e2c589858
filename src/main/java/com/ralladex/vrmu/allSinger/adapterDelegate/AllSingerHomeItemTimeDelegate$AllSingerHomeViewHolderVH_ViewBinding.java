/*
 * Connects an AllSingerHomeViewHolderVH to its row by finding the iv_imageview ImageView in the
 * source view and storing it in mIv_mageview. unbind clears that field and the stored target. A
 * second unbind throws IllegalStateException, because the target is already null.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AllSingerHomeItemTimeDelegate$AllSingerHomeViewHolderVH_ViewBinding implements Unbinder {
  private AllSingerHomeItemTimeDelegate.AllSingerHomeViewHolderVH target;

  @UiThread
  public AllSingerHomeItemTimeDelegate$AllSingerHomeViewHolderVH_ViewBinding(
      AllSingerHomeItemTimeDelegate.AllSingerHomeViewHolderVH target, View source) {
    this.target = target;

    target.mIv_mageview = Utils.findRequiredViewAsType(source, R.id.iv_imageview, "field 'mIv_mageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerHomeItemTimeDelegate.AllSingerHomeViewHolderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_mageview = null;
  }
}
