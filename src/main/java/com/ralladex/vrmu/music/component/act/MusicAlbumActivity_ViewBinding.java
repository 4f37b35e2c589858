/*
 * Connects MusicAlbumActivity's view fields to views found under a given root view, and routes
 * clicks on the back and share buttons to its onViewClicked. The one-argument constructor uses the
 * activity's window decor view as that root. unbind clears the fields and both click listeners,
 * and it may run only once; a second call throws IllegalStateException.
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

public class MusicAlbumActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MusicAlbumActivity target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View tvNavBackView;
  private View tvShareView;

  @UiThread
  public MusicAlbumActivity_ViewBinding(MusicAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicAlbumActivity_ViewBinding(MusicAlbumActivity target, View source) {
    this.target = target;

    // The required-view lookups fail with an error naming the field when the layout lacks the id.
    target.rvMusicAlbum = Utils.findRequiredViewAsType(source, R.id.rv_music_album, "field 'rvMusicAlbum'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    tvNavBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The share button's view is stored in the field named tvSearch.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_share, "field 'tvSearch'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarAlbum = Utils.findRequiredViewAsType(source, R.id.tbar_album, "field 'tBarAlbum'", Toolbar.class);
    target.ivNavBarBg = Utils.findRequiredViewAsType(source, R.id.iv_nav_bar_bg, "field 'ivNavBarBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicAlbumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMusicAlbum = null;
    target.tvNavBack = null;
    target.tvSearch = null;
    target.tBarAlbum = null;
    target.ivNavBarBg = null;

    tvNavBackView.setOnClickListener(null);
    tvNavBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
