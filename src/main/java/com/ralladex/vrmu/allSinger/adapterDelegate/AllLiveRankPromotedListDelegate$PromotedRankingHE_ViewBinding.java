/*
 * Binds the five views of a PromotedRankingHE holder from a row view, and later releases them. The
 * constructor looks up each view by id and type, and unbind nulls the same fields. unbind may run
 * once only: a second call finds no target and throws IllegalStateException.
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

public class AllLiveRankPromotedListDelegate$PromotedRankingHE_ViewBinding implements Unbinder {
  private AllLiveRankPromotedListDelegate.PromotedRankingHE target;

  @UiThread
  public AllLiveRankPromotedListDelegate$PromotedRankingHE_ViewBinding(
      AllLiveRankPromotedListDelegate.PromotedRankingHE target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from the layout or the view has a
    // different type, so the row layout must hold all five views.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLiveRankPromotedListDelegate.PromotedRankingHE target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above instead of
    // nulling the fields again.
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSendCount = null;
    target.tvSupport = null;

  }
}
