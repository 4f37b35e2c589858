/*
 * Implements ButterKnife's Unbinder for a MusicILikeSongManagerDelegate song row, connecting the
 * name, singer and choose-marker views to the holder's fields and clearing them again. The
 * constructor runs on the UI thread against the row's root view, and unbind may be called only
 * once per binding.
 */
package com.ralladex.vrmu.music.adapterDelegate.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicILikeSongManagerDelegate$MusicManagerSongVH_ViewBinding implements Unbinder {
  private MusicILikeSongManagerDelegate.MusicManagerSongVH target;

  @UiThread
  public MusicILikeSongManagerDelegate$MusicManagerSongVH_ViewBinding(MusicILikeSongManagerDelegate.MusicManagerSongVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class, so a layout lacking any of these three views fails here.
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    target.tvSongNameAfterLine = Utils.findRequiredViewAsType(source, R.id.tv_song_name_after_line, "field 'tvSongNameAfterLine'", TextView.class);
    target.vChoose = Utils.findRequiredViewAsType(source, R.id.v_choose, "field 'vChoose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicILikeSongManagerDelegate.MusicManagerSongVH target = this.target;
    // Reached on a second unbind call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSongName = null;
    target.tvSongNameAfterLine = null;
    target.vChoose = null;
  }
}
