/*
 * Binds the play-all ImageView, the count TextView and the song RecyclerView of
 * MusicSingerDetailSongFragment. It also wires the count view's clicks to onViewClicked. unbind
 * clears the fields and detaches the click listener.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicSingerDetailSongFragment_ViewBinding implements Unbinder {
  private MusicSingerDetailSongFragment target;

  private View ivMusicCountView;

  @UiThread
  public MusicSingerDetailSongFragment_ViewBinding(final MusicSingerDetailSongFragment target,
      View source) {
    this.target = target;

    target.ivMusicPlayAll = Utils.findRequiredViewAsType(source, R.id.iv_music_play_all, "field 'ivMusicPlayAll'", ImageView.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast to TextView.
    View view = Utils.findRequiredView(source, R.id.iv_music_count, "field 'ivMusicCount' and method 'onViewClicked'");
    target.ivMusicCount = Utils.castView(view, R.id.iv_music_count, "field 'ivMusicCount'", TextView.class);
    // Kept so unbind can remove the listener, since the fragment's field is nulled separately.
    ivMusicCountView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps start
    // playback only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rcvSingerDetailSong = Utils.findRequiredViewAsType(source, R.id.rcv_singer_detail_song, "field 'rcvSingerDetailSong'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSingerDetailSongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMusicPlayAll = null;
    target.ivMusicCount = null;
    target.rcvSingerDetailSong = null;

    // Removing the listener drops its reference to the fragment held by the view.
    ivMusicCountView.setOnClickListener(null);
    ivMusicCountView = null;
  }
}
