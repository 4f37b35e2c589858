/*
 * Binds LiveSingeHomeActivity's toolbar, grid, refresh layout and three labels from a source view.
 * Debounced clicks on the back, follow and rank labels all go to the single onViewClicked handler,
 * which tells them apart by view id. unbind clears every field, detaches all three listeners and
 * throws IllegalStateException if it runs a second time.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class LiveSingeHomeActivity_ViewBinding implements Unbinder {
  private LiveSingeHomeActivity target;

  /**
   * Each of these three fields keeps one clickable view so that unbind can remove its listener; in
   * the order they are assigned, they hold the back, follow and rank views.
   */
  private View view2131297289;

  private View view2131297197;

  private View view2131297324;

  @UiThread
  public LiveSingeHomeActivity_ViewBinding(LiveSingeHomeActivity target) {
    // Searches from the window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSingeHomeActivity_ViewBinding(final LiveSingeHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable label follows the same steps: the view is found, cast into its field, kept
    // for unbind, and then given the listener. The three blocks differ only in the view and the
    // field.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarVideo = Utils.findRequiredViewAsType(source, R.id.tbar_video, "field 'tBarVideo'", Toolbar.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video_vr, "field 'rvVideo'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rank_list, "field 'tvRankList' and method 'onViewClicked'");
    target.tvRankList = Utils.castView(view, R.id.tv_rank_list, "field 'tvRankList'", TextView.class);
    view2131297324 = view;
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
    LiveSingeHomeActivity target = this.target;
    // A null target means unbind has already finished once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tBarVideo = null;
    target.rvVideo = null;
    target.refreshLayout = null;
    target.tvFollow = null;
    target.tvRankList = null;

    // The listeners are detached so these views no longer call back into the released activity.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297324.setOnClickListener(null);
    view2131297324 = null;
  }
}
