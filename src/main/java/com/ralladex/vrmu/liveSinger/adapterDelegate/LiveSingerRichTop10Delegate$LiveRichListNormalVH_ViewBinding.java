/*
 * Looks up the rank, avatar, name and score views of a normal ranking row by id into the holder,
 * and nulls them on unbind; a second unbind throws.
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

public class LiveSingerRichTop10Delegate$LiveRichListNormalVH_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null means the bindings are already cleared.
   */
  private LiveSingerRichTop10Delegate.LiveRichListNormalVH target;

  @UiThread
  public LiveSingerRichTop10Delegate$LiveRichListNormalVH_ViewBinding(LiveSingerRichTop10Delegate.LiveRichListNormalVH target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested class.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerRichTop10Delegate.LiveRichListNormalVH target = this.target;
    // Clearing target first makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSendCount = null;
  }
}
