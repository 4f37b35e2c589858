/*
 * Binds nine views of WaCoinUseDetailFragment, each searched by id under the root view it is
 * given, to the fragment's fields, and unbind returns every one of them to null. The set matches
 * WaCoinRechargeDetailFragment's binding plus tvUsageMonth, tvUsageWeek and tvUsageTotal. No
 * constructor finds a root by itself, so the caller supplies it. Like the other bindings, unbind
 * can run only once.
 */
package com.ralladex.vrmu.pay.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

/**
 * Binds WaCoinUseDetailFragment's views; unbind undoes it.
 */
public class WaCoinUseDetailFragment_ViewBinding implements Unbinder {

  private WaCoinUseDetailFragment target;

  @UiThread
  public WaCoinUseDetailFragment_ViewBinding(final WaCoinUseDetailFragment target, View source) {
    this.target = target;

    // The list is looked up under rcv_wacoin_recharge_detail, the same id
    // WaCoinRechargeDetailFragment binds, so this fragment's layout must declare that id with a
    // RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rcv_wacoin_recharge_detail, "field 'rvContent'", RecyclerView.class);
    target.tvUsageMonth = Utils.findRequiredViewAsType(source, R.id.tv_usage_month, "field 'tvUsageMonth'", TextView.class);
    target.tvUsageWeek = Utils.findRequiredViewAsType(source, R.id.tv_usage_week, "field 'tvUsageWeek'", TextView.class);
    target.tvUsageTotal = Utils.findRequiredViewAsType(source, R.id.tv_usage_total, "field 'tvUsageTotal'", TextView.class);
    // Every lookup here is required, so a missing id or a view of another class stops the
    // constructor with an error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvGotoMusicLibrary = Utils.findRequiredViewAsType(source, R.id.tv_goto_music_library, "field 'tvGotoMusicLibrary'", TextView.class);
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.image_content, "field 'imageContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaCoinUseDetailFragment target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvUsageMonth = null;
    target.tvUsageWeek = null;
    target.tvUsageTotal = null;
    target.refreshLayout = null;
    target.llNoData = null;
    target.tvNoData = null;
    target.tvGotoMusicLibrary = null;
    target.imageContent = null;
  }
}
