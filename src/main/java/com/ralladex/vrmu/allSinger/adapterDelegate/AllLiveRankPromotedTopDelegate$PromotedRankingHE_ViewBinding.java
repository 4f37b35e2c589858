/*
 * Connects a PromotedRankingHE holder to its row. The constructor looks up twelve views by id in
 * the source view and stores them in the holder's fields. unbind reverses that by nulling the same
 * twelve fields and the stored target. Because of that, a binding can be released only once.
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

public class AllLiveRankPromotedTopDelegate$PromotedRankingHE_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released, and unbind uses this to reject a second call.
   */
  private AllLiveRankPromotedTopDelegate.PromotedRankingHE target;

  @UiThread
  public AllLiveRankPromotedTopDelegate$PromotedRankingHE_ViewBinding(
      AllLiveRankPromotedTopDelegate.PromotedRankingHE target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the layout
    // or the view is not the requested type. A layout edit that drops or retypes one of these ids
    // therefore breaks holder creation instead of leaving a null field behind.
    target.overallRankingNo1 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no1, "field 'overallRankingNo1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.overallRankingNo2 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no2, "field 'overallRankingNo2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvSendCount2 = Utils.findRequiredViewAsType(source, R.id.tv_send_count2, "field 'tvSendCount2'", TextView.class);
    target.overallRankingNo3 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no3, "field 'overallRankingNo3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvSendCount3 = Utils.findRequiredViewAsType(source, R.id.tv_send_count3, "field 'tvSendCount3'", TextView.class);
    target.mTvSupport1 = Utils.findRequiredViewAsType(source, R.id.tv_support1, "field 'mTvSupport1'", TextView.class);
    target.mTvSupport2 = Utils.findRequiredViewAsType(source, R.id.tv_support2, "field 'mTvSupport2'", TextView.class);
    target.mTvSupport3 = Utils.findRequiredViewAsType(source, R.id.tv_support3, "field 'mTvSupport3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLiveRankPromotedTopDelegate.PromotedRankingHE target = this.target;
    // The target is copied to a local and the field is nulled before any view is touched. A
    // repeated call throws IllegalStateException here instead of reaching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps these views reachable through
    // its fields.
    target.overallRankingNo1 = null;
    target.tvName = null;
    target.tvSendCount = null;
    target.overallRankingNo2 = null;
    target.tvName2 = null;
    target.tvSendCount2 = null;
    target.overallRankingNo3 = null;
    target.tvName3 = null;
    target.tvSendCount3 = null;
    target.mTvSupport1 = null;
    target.mTvSupport2 = null;
    target.mTvSupport3 = null;
  }
}
