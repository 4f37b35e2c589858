/*
 * Binds LiveSingerHomePageActivity's views. The constructor resolves fifteen activity fields by id
 * under the source view and routes clicks on four views to onViewClicked through debounced
 * listeners. The back and tip views are wired for clicks only and get no activity field. All four
 * clickable views are held here so that unbind can remove their listeners. Construction and unbind
 * form a pair, and unbind throws if it is called a second time.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;

public class LiveSingerHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private LiveSingerHomePageActivity target;

  private View tvFollowView;

  private View llFowollView;

  private View tvNavBackView;

  private View ivTipView;

  @UiThread
  public LiveSingerHomePageActivity_ViewBinding(LiveSingerHomePageActivity target) {
    // Searches the whole decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSingerHomePageActivity_ViewBinding(final LiveSingerHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch shows up during bind.
    target.ivArtistDetailHeader = Utils.findRequiredViewAsType(source, R.id.iv_artist_detail_header, "field 'ivArtistDetailHeader'", ImageView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArtistIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_artist_introduce, "field 'tvArtistIntroduce'", TextView.class);
    target.tvHotScore = Utils.findRequiredViewAsType(source, R.id.tv_hotScore, "field 'tvHotScore'", TextView.class);
    target.tvCharm = Utils.findRequiredViewAsType(source, R.id.tv_charm, "field 'tvCharm'", TextView.class);
    target.tvFollows = Utils.findRequiredViewAsType(source, R.id.tv_follows, "field 'tvFollows'", TextView.class);
    // Views that both fill a field and take clicks are looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    // Debouncing drops a click that comes in while an earlier one is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fowoll, "field 'll_fowoll' and method 'onViewClicked'");
    target.ll_fowoll = Utils.castView(view, R.id.ll_fowoll, "field 'll_fowoll'", LinearLayout.class);
    llFowollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    // No field is set for the back view; only its click goes to onViewClicked. The activity's
    // initData later replaces this listener with one of its own.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    tvNavBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tip view is click-only as well; onViewClicked opens the tip dialog for it once the page
    // data has loaded.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onViewClicked'");
    ivTipView = view;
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
    LiveSingerHomePageActivity target = this.target;
    // Double unbind check: target is cleared right after, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArtistDetailHeader = null;
    target.mToolBar = null;
    target.mAppBarLayout = null;
    target.collapsingToolBar = null;
    target.tabIndicator = null;
    target.vpMain = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvArtistIntroduce = null;
    target.tvHotScore = null;
    target.tvCharm = null;
    target.tvFollows = null;
    target.tvFollow = null;
    target.ll_fowoll = null;
    target.tvFans = null;

    // The stored views are used here because the back and tip views have no activity field to
    // reach them through, and the other fields were already nulled.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    llFowollView.setOnClickListener(null);
    llFowollView = null;
    tvNavBackView.setOnClickListener(null);
    tvNavBackView = null;
    ivTipView.setOnClickListener(null);
    ivTipView = null;
  }
}
