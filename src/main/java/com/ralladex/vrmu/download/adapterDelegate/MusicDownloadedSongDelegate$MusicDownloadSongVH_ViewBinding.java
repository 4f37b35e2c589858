/*
 * Binds and releases the views of a downloaded-song row holder. The constructor looks up five
 * views in the row by id through Butterknife's required-view lookups and stores them in the
 * holder's fields. unbind clears those fields and drops the holder reference. A second unbind
 * throws IllegalStateException, so each binding can be released only once.
 */
package com.ralladex.vrmu.download.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicDownloadedSongDelegate$MusicDownloadSongVH_ViewBinding implements Unbinder {
  private MusicDownloadedSongDelegate.MusicDownloadSongVH target;

  @UiThread
  public MusicDownloadedSongDelegate$MusicDownloadSongVH_ViewBinding(MusicDownloadedSongDelegate.MusicDownloadSongVH target,
      View source) {
    this.target = target;

    target.vChoose = Utils.findRequiredView(source, R.id.v_choose, "field 'vChoose'");
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSong'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_name_after_line, "field 'tvAuthor'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicDownloadedSongDelegate.MusicDownloadSongVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vChoose = null;
    target.tvSong = null;
    target.tvAuthor = null;
    target.tvDuration = null;
    target.imgMore = null;
  }
}
