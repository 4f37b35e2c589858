/*
 * Connects MusicSingerListActivity's bound fields and its back-button handler to views in its
 * layout, then undoes that in unbind. The constructor finds each required view under the root,
 * casts it where needed and stores it in the activity. It gives the back button a debouncing
 * listener that forwards to onViewClicked. viewSource keeps that button so unbind can detach the
 * listener.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class MusicSingerListActivity_ViewBinding implements Unbinder {
  private MusicSingerListActivity target;

  private View viewSource;

  @UiThread
  public MusicSingerListActivity_ViewBinding(MusicSingerListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicSingerListActivity_ViewBinding(final MusicSingerListActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    // Kept as a plain View, so no cast is made.
    target.vCategoryLine = Utils.findRequiredView(source, R.id.v_category_line, "field 'vCategoryLine'");
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    target.rcvMusicSinger = Utils.findRequiredViewAsType(source, R.id.rcv_music_singer, "field 'rcvMusicSinger'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    // The back button gets no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    viewSource = view;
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
    MusicSingerListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.vCategoryLine = null;
    target.rvClassify = null;
    target.rcvMusicSinger = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from holding the activity through target.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
