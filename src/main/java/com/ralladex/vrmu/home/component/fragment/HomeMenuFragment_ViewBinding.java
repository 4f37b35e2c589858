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

  private View viewLlVipInfo;

  private View viewIvFace;

  private View viewRlyVirtualCoin;

  private View viewTvBuyRecord;

  private View viewTvDownload;

  private View viewTvLikeMusic;

  private View viewTvSetting;

  private View viewTvAttentionLive;

  private View viewLlMessage;

  @UiThread
  public HomeMenuFragment_ViewBinding(final HomeMenuFragment target, View source) {
    this.target = target;

    View view;
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvVipSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_vip_surplus_day, "field 'tvVipSurplusDay'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.tvVirtualCoin = Utils.findRequiredViewAsType(source, R.id.tv_virtual_coin, "field 'tvVirtualCoin'", TextView.class);
    target.tvUnreadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnreadCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_info, "method 'onViewClicked'");
    viewLlVipInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
    viewIvFace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_virtual_coin, "field 'rlyVirtualCoin' and method 'onViewClicked'");
    target.rlyVirtualCoin = Utils.castView(view, R.id.rly_virtual_coin, "field 'rlyVirtualCoin'", RelativeLayout.class);
    viewRlyVirtualCoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_record, "field 'tvBuyRecord' and method 'onViewClicked'");
    target.tvBuyRecord = Utils.castView(view, R.id.tv_buy_record, "field 'tvBuyRecord'", TextView.class);
    viewTvBuyRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_music, "field 'tvLikeMusic' and method 'onViewClicked'");
    target.tvLikeMusic = Utils.castView(view, R.id.tv_like_music, "field 'tvLikeMusic'", TextView.class);
    viewTvLikeMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention_live, "method 'onViewClicked'");
    viewTvAttentionLive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = view;
    viewLlMessage = view;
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

    viewLlVipInfo.setOnClickListener(null);
    viewLlVipInfo = null;

    viewIvFace.setOnClickListener(null);
    viewIvFace = null;

    viewRlyVirtualCoin.setOnClickListener(null);
    viewRlyVirtualCoin = null;

    viewTvBuyRecord.setOnClickListener(null);
    viewTvBuyRecord = null;

    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;

    viewTvLikeMusic.setOnClickListener(null);
    viewTvLikeMusic = null;

    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;

    viewTvAttentionLive.setOnClickListener(null);
    viewTvAttentionLive = null;

    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
  }
}
