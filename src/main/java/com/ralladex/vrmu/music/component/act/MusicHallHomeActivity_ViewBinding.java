package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;



import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicHallHomeActivity_ViewBinding implements Unbinder {
  private MusicHallHomeActivity target;

  private View viewTvNavBack;
  private View viewTvSearch;
  private View viewIvMusicPlayAnim;

  @UiThread
  public MusicHallHomeActivity_ViewBinding(MusicHallHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicHallHomeActivity_ViewBinding(final MusicHallHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    viewTvNavBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_play_anim, "method 'onViewClicked'");
    viewIvMusicPlayAnim = view;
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
    MusicHallHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    viewTvNavBack.setOnClickListener(null);
    viewTvNavBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvMusicPlayAnim.setOnClickListener(null);
    viewIvMusicPlayAnim = null;
  }
}
