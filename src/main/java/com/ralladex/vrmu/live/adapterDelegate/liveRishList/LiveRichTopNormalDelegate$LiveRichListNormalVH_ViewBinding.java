/*
 * Binds the six view fields of a LiveRichTopNormalDelegate.LiveRichListNormalVH to views found by
 * id under its row, and unbind sets them back to null. ButterKnife.bind in the holder's
 * constructor creates it, and a second unbind throws.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveRishList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveRichTopNormalDelegate$LiveRichListNormalVH_ViewBinding implements Unbinder {
  private LiveRichTopNormalDelegate.LiveRichListNormalVH target;

  @UiThread
  public LiveRichTopNormalDelegate$LiveRichListNormalVH_ViewBinding(LiveRichTopNormalDelegate.LiveRichListNormalVH target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw at holder creation with the field
    // named in the message.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRichTopNormalDelegate.LiveRichListNormalVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvVipLevel = null;
    target.tvSendCount = null;
  }
}
