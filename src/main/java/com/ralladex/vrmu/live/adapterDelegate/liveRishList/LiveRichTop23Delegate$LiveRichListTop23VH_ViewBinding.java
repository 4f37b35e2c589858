/*
 * Attaches the eight view fields of a LiveRichTop23Delegate.LiveRichListTop23VH to views found by
 * id under its row, and detaches them on unbind. It is created by ButterKnife.bind in the holder's
 * constructor, and unbind may be called only once per instance.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveRishList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveRichTop23Delegate$LiveRichListTop23VH_ViewBinding implements Unbinder {
  private LiveRichTop23Delegate.LiveRichListTop23VH target;

  @UiThread
  public LiveRichTop23Delegate$LiveRichListTop23VH_ViewBinding(LiveRichTop23Delegate.LiveRichListTop23VH target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // class, so a layout mismatch surfaces when the holder is created.
    target.tvTopNum = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tvTopNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // Plain findRequiredView is used because the field is typed as View, so no class check is
    // needed. It still throws if the id is missing.
    target.vRightDivider = Utils.findRequiredView(source, R.id.v_right_divider, "field 'vRightDivider'");
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRichTop23Delegate.LiveRichListTop23VH target = this.target;
    // Target is cleared before the fields, so a repeated unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopNum = null;
    target.ivHead = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvVipLevel = null;
    target.llInfo = null;
    target.vRightDivider = null;
    target.tvSendCount = null;
  }
}
