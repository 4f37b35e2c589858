/*
 * Looks up the nine views of the three-slot ranking holder in a source view and stores them into
 * the holder's fields, then clears those fields again on unbind. Each lookup is required, so a
 * missing id or a view of the wrong class fails while the binding is built. unbind works once: it
 * nulls the stored holder, and a second call throws.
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

public class LiveSingerOverallRichTopDelegate$OverallRankingVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind, and null marks the bindings as
   * cleared.
   */
  private LiveSingerOverallRichTopDelegate.OverallRankingVH target;

  @UiThread
  public LiveSingerOverallRichTopDelegate$OverallRankingVH_ViewBinding(LiveSingerOverallRichTopDelegate.OverallRankingVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not the given
    // class; the quoted text names the field in that error.
    target.overallRankingNo1 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no1, "field 'overallRankingNo1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.overallRankingNo2 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no2, "field 'overallRankingNo2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvSendCount2 = Utils.findRequiredViewAsType(source, R.id.tv_send_count2, "field 'tvSendCount2'", TextView.class);
    target.overallRankingNo3 = Utils.findRequiredViewAsType(source, R.id.overall_ranking_no3, "field 'overallRankingNo3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvSendCount3 = Utils.findRequiredViewAsType(source, R.id.tv_send_count3, "field 'tvSendCount3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field nulled before clearing, so any later unbind
    // hits the null check and throws.
    LiveSingerOverallRichTopDelegate.OverallRankingVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the bound views.
    target.overallRankingNo1 = null;
    target.tvName = null;
    target.tvSendCount = null;
    target.overallRankingNo2 = null;
    target.tvName2 = null;
    target.tvSendCount2 = null;
    target.overallRankingNo3 = null;
    target.tvName3 = null;
    target.tvSendCount3 = null;
  }
}
