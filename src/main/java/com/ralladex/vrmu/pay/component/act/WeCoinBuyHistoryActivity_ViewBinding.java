/*
 * Binds WeCoinBuyHistoryActivity's annotated view fields and click handler to views in its layout,
 * and undoes that on unbind. The constructor looks up each view by id with ButterKnife's
 * required-view helpers, which throw if a view is missing or of the wrong type. It attaches
 * debouncing click listeners that forward to onViewClicked. The two clicked views are kept so
 * unbind can detach their listeners. unbind works once; a second call throws.
 */
package com.ralladex.vrmu.pay.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class WeCoinBuyHistoryActivity_ViewBinding implements Unbinder {

  private WeCoinBuyHistoryActivity target;

  private View viewGotoMusicLibrary;
  private View viewNavBack;

  @UiThread
  public WeCoinBuyHistoryActivity_ViewBinding(WeCoinBuyHistoryActivity target) {
    // The window's decor view is used as the root to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeCoinBuyHistoryActivity_ViewBinding(final WeCoinBuyHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar,
        "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils
            .findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
            RefreshLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_music,
            "field 'rvHistory'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_no_data,
            "field 'layoutEmpty'", LinearLayout.class);
    // Fetched as a plain View first because it backs both a field and a click handler; castView
    // then checks the type for the field.
    view = Utils.findRequiredView(source, R.id.tv_goto_music_library,
        "field 'btnRequest' and method 'onViewClicked'");
    target.btnRequest = Utils.castView(view, R.id.tv_goto_music_library,
            "field 'btnRequest'", TextView.class);
    viewGotoMusicLibrary = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before onViewClicked applies
    // its own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.image_content,
            "field 'ivEmpty'", ImageView.class);
    // Only the handler is bound to the back button, so there is no field and no cast.
    view = Utils.findRequiredView(source, R.id.tv_nav_back,
        "method 'onViewClicked'");
    viewNavBack = view;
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
    WeCoinBuyHistoryActivity target = this.target;
    // target is nulled just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.rvHistory = null;
    target.layoutEmpty = null;
    target.btnRequest = null;
    target.tvEmpty = null;
    target.ivEmpty = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewGotoMusicLibrary.setOnClickListener(null);
    viewGotoMusicLibrary = null;
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
