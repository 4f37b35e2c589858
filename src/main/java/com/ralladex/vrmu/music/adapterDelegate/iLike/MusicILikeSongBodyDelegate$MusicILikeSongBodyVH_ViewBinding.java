/*
 * Looks up the four views a liked-song row needs and stores them on the holder's fields, so that
 * the holder can use them after construction. The unbind method nulls those fields. It works only
 * once: it clears the stored target first, and a second call throws at the null check.
 */
package com.ralladex.vrmu.music.adapterDelegate.iLike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicILikeSongBodyDelegate$MusicILikeSongBodyVH_ViewBinding implements Unbinder {
  private MusicILikeSongBodyDelegate.MusicILikeSongBodyVH target;

  @UiThread
  public MusicILikeSongBodyDelegate$MusicILikeSongBodyVH_ViewBinding(
      MusicILikeSongBodyDelegate.MusicILikeSongBodyVH target, View source) {
    this.target = target;

    // vChoose is fetched as a plain View with no type check. The other three lookups check for
    // TextView or ImageButton, so a layout with another type fails here, when the row is created.
    target.vChoose = Utils.findRequiredView(source, R.id.v_choose, "field 'vChoose'");
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSong'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_song_name_after_line, "field 'tvAuthor'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicILikeSongBodyDelegate.MusicILikeSongBodyVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vChoose = null;
    target.tvSong = null;
    target.tvAuthor = null;
    target.imgMore = null;
  }
}
