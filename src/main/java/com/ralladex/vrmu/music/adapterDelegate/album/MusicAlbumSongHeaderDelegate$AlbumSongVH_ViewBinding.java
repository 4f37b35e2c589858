/*
 * Butter Knife view binding for AlbumSongVH. The constructor finds two required views in source
 * and assigns them to the holder's fields, failing if an id is absent or has the wrong type.
 * unbind clears those fields again.
 */
package com.ralladex.vrmu.music.adapterDelegate.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicAlbumSongHeaderDelegate$AlbumSongVH_ViewBinding implements Unbinder {
  private MusicAlbumSongHeaderDelegate.AlbumSongVH target;

  @UiThread
  public MusicAlbumSongHeaderDelegate$AlbumSongVH_ViewBinding(MusicAlbumSongHeaderDelegate.AlbumSongVH target, View source) {
    this.target = target;

    // Despite the field's name, the view is looked up and cast as a TextView.
    target.ivPlaySpecial = Utils.findRequiredViewAsType(source, R.id.iv_play_special, "field 'ivPlaySpecial'", TextView.class);
    target.tvSongCount = Utils.findRequiredViewAsType(source, R.id.tv_song_count, "field 'tvSongCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicAlbumSongHeaderDelegate.AlbumSongVH target = this.target;
    // A second unbind call throws instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlaySpecial = null;
    target.tvSongCount = null;
  }
}
