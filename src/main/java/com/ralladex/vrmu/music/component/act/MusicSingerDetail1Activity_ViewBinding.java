/*
 * Connects MusicSingerDetail1Activity's annotated fields to views under a source view, and sends
 * clicks on the like image and the fan count view to its onViewClicked. The constructor resolves
 * every bound id and throws through Utils if a required one is missing. It keeps the two clickable
 * views so that unbind can remove their listeners later. unbind clears every activity field and
 * both listeners, and a second call throws because target is already null.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.indicator.TabIndicator;
import com.caijia.widget.ScrollingViewHeaderLayout;
import com.ralladex.vrmu.R;

public class MusicSingerDetail1Activity_ViewBinding implements Unbinder {
  private MusicSingerDetail1Activity target;

  private View ivMusicLikeView;
  private View tvMusicFansNoView;

  @UiThread
  public MusicSingerDetail1Activity_ViewBinding(MusicSingerDetail1Activity target) {
    // Starting from the decor view lets the lookup reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicSingerDetail1Activity_ViewBinding(final MusicSingerDetail1Activity target,
      View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.ivMusicSingerDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_music_singer_detail_cover, "field 'ivMusicSingerDetailCover'", ImageView.class);
    // For a clickable id, the raw view is found first so it can be kept and given a listener.
    // castView then checks it against ImageView before storing it in the field.
    view = Utils.findRequiredView(source, R.id.iv_music_like, "field 'ivMusicLike' and method 'onViewClicked'");
    target.ivMusicLike = Utils.castView(view, R.id.iv_music_like, "field 'ivMusicLike'", ImageView.class);
    ivMusicLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_music_fans_no, "field 'tvMusicFansNo' and method 'onViewClicked'");
    target.tvMusicFansNo = Utils.castView(view, R.id.tv_music_fans_no, "field 'tvMusicFansNo'", TextView.class);
    tvMusicFansNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollingLayout = Utils.findRequiredViewAsType(source, R.id.scrolling_layout, "field 'scrollingLayout'", ScrollingViewHeaderLayout.class);
    // vGradient is declared as a plain View, so it is found without a type check.
    target.vGradient = Utils.findRequiredView(source, R.id.v_gradient, "field 'vGradient'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSingerDetail1Activity target = this.target;
    // A null target means the fields were already cleared, so a repeated unbind fails here instead
    // of touching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.tabIndicator = null;
    target.vpMain = null;
    target.ivMusicSingerDetailCover = null;
    target.ivMusicLike = null;
    target.tvMusicFansNo = null;
    target.scrollingLayout = null;
    target.vGradient = null;

    // Clearing the listeners releases the anonymous listeners and the activity they captured, so
    // the views no longer keep that activity reachable.
    ivMusicLikeView.setOnClickListener(null);
    ivMusicLikeView = null;
    tvMusicFansNoView.setOnClickListener(null);
    tvMusicFansNoView = null;
  }
}
