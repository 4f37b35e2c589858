/*
 * Looks up the total-song text view under the given root view and stores it on the holder. unbind
 * then clears that field and the held target, and a second call to unbind throws because the
 * target is already null.
 */
package com.ralladex.vrmu.music.adapterDelegate.iLike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicILikeHeadDelegate$MusicLikeHeadVH_ViewBinding implements Unbinder {
  private MusicILikeHeadDelegate.MusicLikeHeadVH target;

  @UiThread
  public MusicILikeHeadDelegate$MusicLikeHeadVH_ViewBinding(MusicILikeHeadDelegate.MusicLikeHeadVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view there
    // is not a TextView.
    target.tvTotalSong = Utils.findRequiredViewAsType(source, R.id.tv_total_song, "field 'tvTotalSong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicILikeHeadDelegate.MusicLikeHeadVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalSong = null;
  }
}
