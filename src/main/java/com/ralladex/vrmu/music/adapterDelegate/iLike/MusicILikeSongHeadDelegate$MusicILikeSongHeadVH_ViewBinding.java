/*
 * Finds the total-song text view and the manager layout under the root view and stores both on the
 * song-head holder. unbind sets both fields and the target to null, and a second unbind throws.
 */
package com.ralladex.vrmu.music.adapterDelegate.iLike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicILikeSongHeadDelegate$MusicILikeSongHeadVH_ViewBinding implements Unbinder {
  private MusicILikeSongHeadDelegate.MusicILikeSongHeadVH target;

  @UiThread
  public MusicILikeSongHeadDelegate$MusicILikeSongHeadVH_ViewBinding(MusicILikeSongHeadDelegate.MusicILikeSongHeadVH target,
      View source) {
    this.target = target;

    // Each lookup fails immediately if its id is absent or the view has a different type, so a
    // broken layout shows up when the holder is built.
    target.tvTotalSong = Utils.findRequiredViewAsType(source, R.id.tv_total_song, "field 'tvTotalSong'", TextView.class);
    target.rlManager = Utils.findRequiredViewAsType(source, R.id.rl_manager, "field 'rlManager'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicILikeSongHeadDelegate.MusicILikeSongHeadVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind stop at the null check
    // above.
    this.target = null;

    target.tvTotalSong = null;
    target.rlManager = null;
  }
}
