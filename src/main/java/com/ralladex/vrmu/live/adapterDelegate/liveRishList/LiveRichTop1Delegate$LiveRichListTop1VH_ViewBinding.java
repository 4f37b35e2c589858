/*
 * Wires the eight view fields of a LiveRichTop1Delegate.LiveRichListTop1VH to views found by id
 * under its inflated row, and later clears them. The constructor runs when ButterKnife.bind is
 * called from the holder's constructor. unbind reverses the wiring and may run only once per
 * instance.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveRishList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveRichTop1Delegate$LiveRichListTop1VH_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which lets a second unbind be detected.
   */
  private LiveRichTop1Delegate.LiveRichListTop1VH target;

  @UiThread
  public LiveRichTop1Delegate$LiveRichListTop1VH_ViewBinding(LiveRichTop1Delegate.LiveRichListTop1VH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field name in the message, if the id is
    // absent under source or the view is not of the given class. A layout missing any of these ids
    // therefore fails as soon as the holder is built.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRichTop1Delegate.LiveRichListTop1VH target = this.target;
    // A repeated call finds null here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.rlHead = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvVipLevel = null;
    target.llInfo = null;
    target.tvSendCount = null;
    target.ivHead = null;
  }
}
