/*
 * Wires HomeMainFragment to its layout. It stores six views in the fragment's fields and sends
 * clicks on four views to the fragment's single onViewClicked(View) method. Two of the clickable
 * views, tv_search and tv_user, get no field. unbind nulls the fields, then removes each listener,
 * and refuses to run twice.
 */
package com.ralladex.vrmu.home.component.fragment;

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

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

/**
 * Binds HomeMainFragment's views and clicks; unbind clears them again.
 */
public class HomeMainFragment_ViewBinding implements Unbinder {
  private HomeMainFragment target;

  /**
   * Each of these four references holds a clickable view only so that unbind can remove its
   * listener.
   */
  private View view2131297724;

  private View view2131297723;

  private View view2131297725;

  private View view2131297722;

  @UiThread
  public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all of these views.
    target.rvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvMusic'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.tBarMusic = Utils.findRequiredViewAsType(source, R.id.tbar_music, "field 'tBarMusic'", Toolbar.class);
    // Bound as a plain View with no cast, so any view type works for view_gradient.
    target.vGradient = Utils.findRequiredView(source, R.id.view_gradient, "field 'vGradient'");
    view = Utils.findRequiredView(source, R.id.iv_music_play_anim, "field 'ivMusicPlayAnim' and method 'onViewClicked'");
    target.ivMusicPlayAnim = Utils.castView(view, R.id.iv_music_play_anim, "field 'ivMusicPlayAnim'", ImageView.class);
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so it must tell the views apart by p0, the
        // clicked view.
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, because no field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    target.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    view2131297725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user, "method 'onViewClicked'");
    view2131297722 = view;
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
    HomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMusic = null;
    target.refreshLayout = null;
    target.tBarMusic = null;
    target.vGradient = null;
    target.ivMusicPlayAnim = null;
    target.tvMenu = null;

    // Listeners are removed through the kept references, which still hold the views after the
    // fields above are cleared.
    view2131297724.setOnClickListener(null);
    view2131297724 = null;

    view2131297723.setOnClickListener(null);
    view2131297723 = null;

    view2131297725.setOnClickListener(null);
    view2131297725 = null;

    view2131297722.setOnClickListener(null);
    view2131297722 = null;
  }
}
