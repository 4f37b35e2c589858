/*
 * Binds MusicSongRecommendActivity's toolbar, gradient image, classify and recommendation lists
 * and refresh layout, and sends taps on the back and search controls to onViewClicked(View).
 * Neither clickable control is an activity field, so each is held only in a private field here.
 * unbind nulls the five activity fields and then uses those private fields to detach both
 * listeners.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import com.caijia.refreshlayout.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicSongRecommendActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a second unbind finds null and throws.
   */
  private MusicSongRecommendActivity target;

  private View view2131297289;
  private View view2131297723;

  @UiThread
  public MusicSongRecommendActivity_ViewBinding(MusicSongRecommendActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicSongRecommendActivity_ViewBinding(final MusicSongRecommendActivity target, View source) {
    this.target = target;

    View view;
    target.tBarMusicRecommend = Utils.findRequiredViewAsType(source, R.id.tbar_music_recommend, "field 'tBarMusicRecommend'", Toolbar.class);
    target.vGradient = Utils.findRequiredViewAsType(source, R.id.view_gradient, "field 'vGradient'", ImageView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rvMusicRecommend = Utils.findRequiredViewAsType(source, R.id.rv_music_recommend, "field 'rvMusicRecommend'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    // Bound for its click only; if the id is missing, the quoted text names onViewClicked in the
    // thrown error.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search control is handled the same way, with no field; onViewClicked must check the
    // passed view to tell it from back.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297723 = view;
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
    MusicSongRecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tBarMusicRecommend = null;
    target.vGradient = null;
    target.rvClassify = null;
    target.rvMusicRecommend = null;
    target.refreshLayout = null;

    // Both listeners capture the activity, so detaching them drops the views' references to it.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
  }
}
