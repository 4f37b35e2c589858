/*
 * Binds MusicILikeMvFragment's content list, refresh layout, empty-state message, container and
 * image, and the link to the music library, whose taps go to onViewClicked(View). The caller
 * supplies the fragment's inflated root as source, since no single-argument constructor exists.
 * unbind nulls the six fields, then removes the link's listener through the private field kept
 * here.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caijia.refreshlayout.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicILikeMvFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a second unbind finds it null and throws.
   */
  private MusicILikeMvFragment target;

  private View view2131297574;

  @UiThread
  public MusicILikeMvFragment_ViewBinding(final MusicILikeMvFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or has the wrong type, so binding succeeds only
    // on a layout with all six views.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.image_content, "field 'imageContent'", ImageView.class);
    // The library link is cast into its field and also kept in view2131297574, because unbind
    // needs it after the field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_goto_music_library, "field 'tvGotoMusicLibrary' and method 'onViewClicked'");
    target.tvGotoMusicLibrary = Utils.castView(view, R.id.tv_goto_music_library, "field 'tvGotoMusicLibrary'", TextView.class);
    view2131297574 = view;
    // The debouncing listener collapses rapid repeated taps and captures the fragment.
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
    MusicILikeMvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.imageContent = null;
    target.tvGotoMusicLibrary = null;

    // Detaching the listener drops the view's reference to the fragment captured by the listener.
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
  }
}
