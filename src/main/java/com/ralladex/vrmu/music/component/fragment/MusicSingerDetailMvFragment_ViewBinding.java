/*
 * Looks up the MV count TextView and the MV RecyclerView of MusicSingerDetailMvFragment by id and
 * assigns them to its fields. unbind clears them so the fragment stops holding the destroyed view
 * tree.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicSingerDetailMvFragment_ViewBinding implements Unbinder {
  private MusicSingerDetailMvFragment target;

  @UiThread
  public MusicSingerDetailMvFragment_ViewBinding(MusicSingerDetailMvFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong type, so
    // layout and field must stay in step.
    target.tvMusicSingerDetailMvCount = Utils.findRequiredViewAsType(source, R.id.tv_music_singer_detail_mv_count, "field 'tvMusicSingerDetailMvCount'", TextView.class);
    target.rcvSingerDetailMv = Utils.findRequiredViewAsType(source, R.id.rcv_singer_detail_mv, "field 'rcvSingerDetailMv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSingerDetailMvFragment target = this.target;
    // After the first unbind, target is null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMusicSingerDetailMvCount = null;
    target.rcvSingerDetailMv = null;
  }
}
