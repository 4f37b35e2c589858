/*
 * Implements ButterKnife's Unbinder for a MusicRecentPlayHeadDelegate header holder, attaching and
 * detaching its total-song text and manager layout. Construction looks up both views in the
 * header's root view on the UI thread. unbind nulls both fields and may run only once.
 */
package com.ralladex.vrmu.music.adapterDelegate.recentPlay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicRecentPlayHeadDelegate$MusicILikeSongHeadVH_ViewBinding implements Unbinder {
  private MusicRecentPlayHeadDelegate.MusicILikeSongHeadVH target;

  @UiThread
  public MusicRecentPlayHeadDelegate$MusicILikeSongHeadVH_ViewBinding(MusicRecentPlayHeadDelegate.MusicILikeSongHeadVH target,
      View source) {
    this.target = target;

    // Throws during construction if tv_total_song or rl_manager is missing or has a different
    // type.
    target.tvTotalSong = Utils.findRequiredViewAsType(source, R.id.tv_total_song, "field 'tvTotalSong'", TextView.class);
    target.rlManager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field 'rlManager'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicRecentPlayHeadDelegate.MusicILikeSongHeadVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalSong = null;
    target.rlManager = null;
  }
}
