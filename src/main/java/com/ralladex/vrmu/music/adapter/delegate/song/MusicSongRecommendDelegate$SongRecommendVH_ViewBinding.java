/*
 * Connects SongRecommendVH's three view fields to the views with matching ids inside the row, and
 * clears them again on unbind. The constructor must run on the UI thread with the row view. unbind
 * may be called only once, after which the binding holds no holder.
 */
package com.ralladex.vrmu.music.adapter.delegate.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicSongRecommendDelegate$SongRecommendVH_ViewBinding implements Unbinder {
  private MusicSongRecommendDelegate.SongRecommendVH target;

  @UiThread
  public MusicSongRecommendDelegate$SongRecommendVH_ViewBinding(MusicSongRecommendDelegate.SongRecommendVH target,
      View source) {
    this.target = target;

    // Each lookup throws with the field's name in the message if the id is missing or the view has
    // the wrong type.
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    target.tvSongActor = Utils.findRequiredViewAsType(source, R.id.tv_song_actor, "field 'tvSongActor'", TextView.class);
    target.viewSelector = Utils.findRequiredView(source, R.id.view_selector, "field 'viewSelector'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSongRecommendDelegate.SongRecommendVH target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSongName = null;
    target.tvSongActor = null;
    target.viewSelector = null;
  }
}
