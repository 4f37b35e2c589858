/*
 * Wires HomeMenuFragment to its layout. Six text views are bound for display only. Nine views get
 * clicks, all sent to the fragment's one onViewClicked(View) method, and seven of those are also
 * stored in fields; ll_vip_info and tv_attention_live are clickable but have no field. unbind
 * clears the thirteen fields, then detaches all nine listeners through the kept references, and it
 * throws if the binding was already cleared.
 */
package com.ralladex.vrmu.home.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

/**
 * Binds HomeMenuFragment's views and clicks; unbind clears them again.
 */
public class HomeMenuFragment_ViewBinding implements Unbinder {
  private HomeMenuFragment target;

  /**
   * There are nine references, one per clickable view, and they exist only so unbind can remove
   * the listeners. They are released in the same order below.
   */
  private View view2131297726;

  private View view2131297561;

  private View view2131297731;

  private View view2131297733;

  private View view2131297734;

  private View view2131297735;

  private View view2131297739;

  private View view2131297736;

  private View view2131297737;

  @UiThread
  public HomeMenuFragment_ViewBinding(final HomeMenuFragment target, View source) {
    this.target = target;

    View view;
    // These six are looked up and cast to TextView but get no click handling. A missing id or
    // another view type throws.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvVipSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_vip_surplus_day, "field 'tvVipSurplusDay'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.tvVirtualCoin = Utils.findRequiredViewAsType(source, R.id.tv_virtual_coin, "field 'tvVirtualCoin'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    // Bound for its click only, so the fragment cannot reach this view through a field.
    view = Utils.findRequiredView(source, R.id.ll_vip_info, "method 'onViewClicked'");
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method, so onViewClicked must branch on the id of p0 to
        // know which view was tapped.
        target.onViewClicked(p0);
      }
    });
    // One lookup serves both the field and the listener: the view is found once, cast to ImageView
    // for ivFace, then given the click handler.
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
    view2131297561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_virtual_coin, "field 'rlyVirtualCoin' and method 'onViewClicked'");
    // Cast to RelativeLayout, so the layout must use that type for rly_virtual_coin or binding
    // throws.
    target.rlyVirtualCoin = Utils.castView(view, R.id.rly_virtual_coin, "field 'rlyVirtualCoin'", RelativeLayout.class);
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_record, "field 'tvBuyRecord' and method 'onViewClicked'");
    target.tvBuyRecord = Utils.castView(view, R.id.tv_buy_record, "field 'tvBuyRecord'", TextView.class);
    view2131297733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view2131297734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_music, "field 'tvLikeMusic' and method 'onViewClicked'");
    target.tvLikeMusic = Utils.castView(view, R.id.tv_like_music, "field 'tvLikeMusic'", TextView.class);
    view2131297735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    view2131297739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like ll_vip_info, this view is clickable but kept in no field.
    view = Utils.findRequiredView(source, R.id.tv_attention_live, "method 'onViewClicked'");
    view2131297736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    // Stored without a cast, so llMessage is a plain View and any view type is accepted for
    // ll_message.
    target.llMessage = view;
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in an order that differs from binding. This has no effect, since each
    // is only set to null.
    target.llMessage = null;
    target.ivFace = null;
    target.tvUsername = null;
    target.tvVipSurplusDay = null;
    target.tvLv = null;
    target.tvVipLevel = null;
    target.tvVirtualCoin = null;
    target.rlyVirtualCoin = null;
    target.tvBuyRecord = null;
    target.tvDownload = null;
    target.tvLikeMusic = null;
    target.tvSetting = null;
    target.tvUnreadCount = null;

    // Listeners are removed through the kept references, not the fields, because the fields were
    // just cleared and two clickable views never had one.
    view2131297726.setOnClickListener(null);
    view2131297726 = null;

    view2131297561.setOnClickListener(null);
    view2131297561 = null;

    view2131297731.setOnClickListener(null);
    view2131297731 = null;

    view2131297733.setOnClickListener(null);
    view2131297733 = null;

    view2131297734.setOnClickListener(null);
    view2131297734 = null;

    view2131297735.setOnClickListener(null);
    view2131297735 = null;

    view2131297739.setOnClickListener(null);
    view2131297739 = null;

    view2131297736.setOnClickListener(null);
    view2131297736 = null;

    view2131297737.setOnClickListener(null);
    view2131297737 = null;
  }
}
