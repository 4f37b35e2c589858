/*
 * Connects MusicSingerDetailActivity's bound fields and click handler to views in its layout, then
 * undoes that in unbind. The constructor finds each required view under the root, casts it to the
 * field's type and stores it in the activity. For the like icon, the fans count and the back
 * button, it installs a debouncing listener that forwards the click to onViewClicked. The three
 * viewSource fields keep those clickable views so unbind can detach their listeners.
 */
package com.ralladex.vrmu.music.component.act;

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

public class MusicSingerDetailActivity_ViewBinding implements Unbinder {
  private MusicSingerDetailActivity target;

  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  @UiThread
  public MusicSingerDetailActivity_ViewBinding(MusicSingerDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicSingerDetailActivity_ViewBinding(final MusicSingerDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.ivMusicSingerDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_music_singer_detail_cover, "field 'ivMusicSingerDetailCover'", ImageView.class);
    // One lookup serves both the field and the click handler; the description string names both in
    // the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_music_like, "field 'ivMusicLike' and method 'onViewClicked'");
    target.ivMusicLike = Utils.castView(view, R.id.iv_music_like, "field 'ivMusicLike'", ImageView.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMusicSingerName = Utils.findRequiredViewAsType(source, R.id.iv_music_singer_name, "field 'ivMusicSingerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_music_fans_no, "field 'tvMusicFansNo' and method 'onViewClicked'");
    target.tvMusicFansNo = Utils.castView(view, R.id.tv_music_fans_no, "field 'tvMusicFansNo'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button gets no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSingerDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.collapsingToolBar = null;
    target.tabIndicator = null;
    target.vpMain = null;
    target.ivMusicSingerDetailCover = null;
    target.ivMusicLike = null;
    target.ivMusicSingerName = null;
    target.tvMusicFansNo = null;

    // Removing the listeners stops these views from holding the activity through target.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
