/*
 * Connects the twelve view fields of the top-three holder to views in the inflated row: an avatar,
 * a name, a coin count and a support label for each of the three places. The constructor looks
 * them all up by id when the holder is created. unbind clears every field and the target
 * reference, and throws if it is called a second time.
 */
package com.ralladex.vrmu.allSinger.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;

public class AllSingerOverallRankHotTopDelegate$OverallRankingHE_ViewBinding implements Unbinder {
  private AllSingerOverallRankHotTopDelegate.OverallRankingHE target;

  @UiThread
  public AllSingerOverallRankHotTopDelegate$OverallRankingHE_ViewBinding(
      AllSingerOverallRankHotTopDelegate.OverallRankingHE target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class, so a CircularImageView field needs a CircularImageView in the layout.
    target.overallRankingNo1 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no1, "field 'overallRankingNo1'", CircularImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.overallRankingNo2 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no2, "field 'overallRankingNo2'", CircularImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvSendCount2 = Utils.findRequiredViewAsType(source, R.id.tv_send_count2, "field 'tvSendCount2'", TextView.class);
    target.overallRankingNo3 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no3, "field 'overallRankingNo3'", CircularImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvSendCount3 = Utils.findRequiredViewAsType(source, R.id.tv_send_count3, "field 'tvSendCount3'", TextView.class);
    // The support labels are looked up after the nine per-place fields, but order does not matter
    // because each lookup is independent.
    target.mTvSupport1 = Utils.findRequiredViewAsType(source, R.id.tv_support1, "field 'mTvSupport1'", TextView.class);
    target.mTvSupport2 = Utils.findRequiredViewAsType(source, R.id.tv_support2, "field 'mTvSupport2'", TextView.class);
    target.mTvSupport3 = Utils.findRequiredViewAsType(source, R.id.tv_support3, "field 'mTvSupport3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerOverallRankHotTopDelegate.OverallRankingHE target = this.target;
    // A null target means unbind already ran, so a repeat call fails loudly instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
