/*
 * Looks up the five views of a landscape artist row by id, stores them in the holder's fields, and
 * clears those fields again on unbind. The constructor runs when the holder binds itself to its
 * item view. Unbind is the only way back, and each binding object can unbind once, because the
 * stored target is nulled as its first step.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveArtistLandScapeDelegate$LiveRoomArtistVH_ViewBinding implements Unbinder {
  private LiveArtistLandScapeDelegate.LiveRoomArtistVH target;

  @UiThread
  public LiveArtistLandScapeDelegate$LiveRoomArtistVH_ViewBinding(
      LiveArtistLandScapeDelegate.LiveRoomArtistVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class;
    // iv_like_btn is expected to be a LinearLayout, not an image.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvArtistName = Utils.findRequiredViewAsType(source, R.id.tv_artist_name, "field 'tvArtistName'", TextView.class);
    target.ivLikeBtn = Utils.findRequiredViewAsType(source, R.id.iv_like_btn, "field 'ivLikeBtn'", LinearLayout.class);
    target.tvLiveArtistLive = Utils.findRequiredViewAsType(source, R.id.tv_live_artist_live, "field 'tvLiveArtistLive'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveArtistLandScapeDelegate.LiveRoomArtistVH target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvArtistName = null;
    target.ivLikeBtn = null;
    target.tvLiveArtistLive = null;
    target.ivLike = null;
  }
}
