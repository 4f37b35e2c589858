/*
 * Fills the six view fields of a record card holder from its item view by id, and clears them on
 * unbind. The views are checked against their widget classes, except the bottom gradient, which
 * can be any View. Unbinding nulls the stored target before clearing the fields, so a binding
 * object unbinds once.
 */
package com.ralladex.vrmu.live.adapterDelegate.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveArtistRecordDelegate$ArtistDynamicVH_ViewBinding implements Unbinder {
  private LiveArtistRecordDelegate.ArtistDynamicVH target;

  @UiThread
  public LiveArtistRecordDelegate$ArtistDynamicVH_ViewBinding(
      LiveArtistRecordDelegate.ArtistDynamicVH target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvActor = Utils.findRequiredViewAsType(source, R.id.tv_actor, "field 'tvActor'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A plain View lookup; it fails only if the id is missing.
    target.vBottomGradient = Utils.findRequiredView(source, R.id.v_bottom_gradient, "field 'vBottomGradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveArtistRecordDelegate.ArtistDynamicVH target = this.target;
    // A repeated unbind throws, because the first call left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;
    target.tvActor = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.vBottomGradient = null;
  }
}
