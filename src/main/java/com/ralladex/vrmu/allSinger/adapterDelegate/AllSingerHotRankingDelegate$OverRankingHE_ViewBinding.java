/*
 * Connects each view field of the ranking row holder to its view in the inflated row, and later
 * detaches them. The constructor runs once per holder and looks up five views by id. unbind may
 * run at most once: a second call finds the target already cleared and throws.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AllSingerHotRankingDelegate$OverRankingHE_ViewBinding implements Unbinder {
  private AllSingerHotRankingDelegate.OverRankingHE target;

  @UiThread
  public AllSingerHotRankingDelegate$OverRankingHE_ViewBinding(AllSingerHotRankingDelegate.OverRankingHE target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not a
    // TextView, so the layout and the field types must agree.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerHotRankingDelegate.OverRankingHE target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSendCount = null;
    target.tvSupport = null;
  }
}
