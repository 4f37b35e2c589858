package com.ralladex.vrmu.common.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

/**
 * Binds ShareActivity's views and clicks; unbind clears them again.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View viewLlShareWx;

  private View viewLlShareQq;

  private View viewLlShareFriendCircle;

  private View viewLlShareQqZone;

  private View viewVShadow;

  private View viewLlyShareContent;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onViewClicked'");
    viewLlShareWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onViewClicked'");
    viewLlShareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_friend_circle, "method 'onViewClicked'");
    viewLlShareFriendCircle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq_zone, "method 'onViewClicked'");
    viewLlShareQqZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow' and method 'onViewClicked'");
    target.vShadow = view;
    viewVShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_share_content, "field 'llyShareContent' and method 'onViewClicked'");
    target.llyShareContent = Utils.castView(view, R.id.lly_share_content, "field 'llyShareContent'", LinearLayout.class);
    viewLlyShareContent = view;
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
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vShadow = null;
    target.llyShareContent = null;

    viewLlShareWx.setOnClickListener(null);
    viewLlShareWx = null;

    viewLlShareQq.setOnClickListener(null);
    viewLlShareQq = null;

    viewLlShareFriendCircle.setOnClickListener(null);
    viewLlShareFriendCircle = null;

    viewLlShareQqZone.setOnClickListener(null);
    viewLlShareQqZone = null;

    viewVShadow.setOnClickListener(null);
    viewVShadow = null;

    viewLlyShareContent.setOnClickListener(null);
    viewLlyShareContent = null;
  }
}
