/*
 * Binds MusicSelfActivity's annotated fields to views found under a source view, and routes clicks
 * on the back and search views to its onViewClicked. The constructor looks up each view and fails
 * through Utils when a required id is absent. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind nulls the activity's fields, clears the listeners, and throws if
 * it is called a second time.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicSelfActivity_ViewBinding implements Unbinder {
  private MusicSelfActivity target;

  private View tvNavBackView;
  private View tvSearchView;

  @UiThread
  public MusicSelfActivity_ViewBinding(MusicSelfActivity target) {
    // When only the activity is given, lookup starts at the window decor view, which contains the
    // whole content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicSelfActivity_ViewBinding(final MusicSelfActivity target, View source) {
    this.target = target;

    View view;
    target.vGradient = Utils.findRequiredViewAsType(source, R.id.view_gradient, "field 'vGradient'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    tvNavBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, then doClick forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarMusicSelf = Utils.findRequiredViewAsType(source, R.id.tbar_music_self, "field 'tBarMusicSelf'", Toolbar.class);
    target.rvMusicSelf = Utils.findRequiredViewAsType(source, R.id.rv_music_self, "field 'rvMusicSelf'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSelfActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vGradient = null;
    target.tvNavBack = null;
    target.tvSearch = null;
    target.tBarMusicSelf = null;
    target.rvMusicSelf = null;

    // Removing the listeners drops the anonymous listeners, which still hold the activity they
    // captured as target.
    tvNavBackView.setOnClickListener(null);
    tvNavBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
