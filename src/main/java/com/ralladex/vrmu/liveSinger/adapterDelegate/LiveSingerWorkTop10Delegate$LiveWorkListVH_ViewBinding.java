/*
 * Wires the four views of a weekly work-ranking row holder to their ids and releases them. The
 * constructor finds, casts and stores each view on the target holder, and throws if an id is
 * missing or belongs to another view type. unbind nulls the fields and throws if the bindings were
 * already cleared.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveSingerWorkTop10Delegate$LiveWorkListVH_ViewBinding implements Unbinder {
  private LiveSingerWorkTop10Delegate.LiveWorkListVH target;

  @UiThread
  public LiveSingerWorkTop10Delegate$LiveWorkListVH_ViewBinding(LiveSingerWorkTop10Delegate.LiveWorkListVH target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSinger = Utils.findRequiredViewAsType(source, R.id.tv_singer, "field 'tvSinger'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerWorkTop10Delegate.LiveWorkListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled first, a second unbind is rejected at the check above.
    this.target = null;

    target.ivCover = null;
    target.tvRanking = null;
    target.tvName = null;
    target.tvSinger = null;
  }
}
