/*
 * When ButterKnife.bind runs in the constructor of LiveSingerOverallRankingDelegate.OverRankingVH,
 * this class assigns the holder's four view fields from the row; unbind sets them back to null.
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

public class LiveSingerOverallRankingDelegate$OverRankingVH_ViewBinding implements Unbinder {
  private LiveSingerOverallRankingDelegate.OverRankingVH target;

  @UiThread
  public LiveSingerOverallRankingDelegate$OverRankingVH_ViewBinding(
      LiveSingerOverallRankingDelegate.OverRankingVH target, View source) {
    this.target = target;

    // Every lookup requires a view with this id and type in the inflated row; a missing or
    // mismatched view makes the lookup fail, and the error message carries the quoted field name.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared before the fields are nulled, so calling unbind twice
    // throws IllegalStateException instead of touching the holder again.
    LiveSingerOverallRankingDelegate.OverRankingVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSendCount = null;
  }
}
