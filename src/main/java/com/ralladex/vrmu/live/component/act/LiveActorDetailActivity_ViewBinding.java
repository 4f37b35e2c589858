/*
 * Connects LiveActorDetailActivity's annotated fields and click handler to views in a source view.
 * Each field is looked up by id and cast to its type, and the lookup throws with a message naming
 * the field when the view is missing. Three views get debouncing click listeners that forward to
 * onViewClicked, and those views are kept so unbind can detach the listeners. unbind nulls every
 * bound field and the target, so a second call throws.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;

public class LiveActorDetailActivity_ViewBinding implements Unbinder {
  private LiveActorDetailActivity target;

  /**
   * This and the two views below are held only so that unbind can remove their click listeners.
   */
  private View view7f090409;

  private View view7f0903c6;

  private View view7f0903b0;

  @UiThread
  public LiveActorDetailActivity_ViewBinding(LiveActorDetailActivity target) {
    // With no source given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActorDetailActivity_ViewBinding(final LiveActorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.ivArtistDetailHeader = Utils.findRequiredViewAsType(source, R.id.iv_artist_detail_header, "field 'ivArtistDetailHeader'", ImageView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.ivMusicSingerDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_music_singer_detail_cover, "field 'ivMusicSingerDetailCover'", ImageView.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    // tv_is_singer is both a field and a click target, so it is found once, stored after a cast,
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_is_singer, "field 'tvIsSinger' and method 'onViewClicked'");
    target.tvIsSinger = Utils.castView(view, R.id.tv_is_singer, "field 'tvIsSinger'", TextView.class);
    view7f0903c6 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that come too quickly after one just
    // handled, before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_nav_back and tv_foreshow have no field and only receive a listener.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foreshow, "method 'onViewClicked'");
    view7f0903b0 = view;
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
    LiveActorDetailActivity target = this.target;
    // target is null once unbind has run, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivArtistDetailHeader = null;
    target.mToolBar = null;
    target.ivMusicSingerDetailCover = null;
    target.collapsingToolBar = null;
    target.tabIndicator = null;
    target.vpMain = null;
    target.tvName = null;
    target.tvFans = null;
    target.tvIsSinger = null;

    // Detaching the listeners stops the views from holding on to the activity through
    // onViewClicked.
    view7f0903c6.setOnClickListener(null);
    view7f0903c6 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f0903b0.setOnClickListener(null);
    view7f0903b0 = null;
  }
}
