/*
 * Binds the banner holder's cover image, title and follow label views by id when the holder is
 * built, and clears all three on unbind. Because target is nulled first, unbind may run only once
 * per binding.
 */
package com.ralladex.vrmu.live.adapterDelegate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveActivityBannerDelegate$MusicHomeBannerVH_ViewBinding implements Unbinder {
  private LiveActivityBannerDelegate.MusicHomeBannerVH target;

  @UiThread
  public LiveActivityBannerDelegate$MusicHomeBannerVH_ViewBinding(
      LiveActivityBannerDelegate.MusicHomeBannerVH target, View source) {
    this.target = target;

    // Each lookup checks both the id and the view type, so a layout that lacks one of these views,
    // or holds another type under its id, fails during construction.
    target.looperRv = Utils.findRequiredViewAsType(source, R.id.looper_rv, "field 'looperRv'", ImageView.class);
    target.tvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'tvActivityTitle'", TextView.class);
    target.tvForeshow = Utils.findRequiredViewAsType(source, R.id.tv_foreshow, "field 'tvForeshow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivityBannerDelegate.MusicHomeBannerVH target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.looperRv = null;
    target.tvActivityTitle = null;
    target.tvForeshow = null;
  }
}
