/*
 * Wires the six views of a live-room artist holder to their layout ids and later releases them.
 * The constructor finds each view under the given root by id and casts it to the field's type.
 * ButterKnife throws if a view is absent or has another type. unbind then sets every field to
 * null, so the holder no longer refers to the views, and it may run only once per binding.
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

public class LiveArtistDelegate$LiveRoomArtistVH_ViewBinding implements Unbinder {
  private LiveArtistDelegate.LiveRoomArtistVH target;

  @UiThread
  public LiveArtistDelegate$LiveRoomArtistVH_ViewBinding(LiveArtistDelegate.LiveRoomArtistVH target,
      View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvArtistName = Utils.findRequiredViewAsType(source, R.id.tv_artist_name, "field 'tvArtistName'", TextView.class);
    target.tvArtistSex = Utils.findRequiredViewAsType(source, R.id.tv_artist_sex, "field 'tvArtistSex'", ImageView.class);
    target.ivLikeBtn = Utils.findRequiredViewAsType(source, R.id.iv_like_btn, "field 'ivLikeBtn'", LinearLayout.class);
    target.tvLiveArtistLive = Utils.findRequiredViewAsType(source, R.id.tv_live_artist_live, "field 'tvLiveArtistLive'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveArtistDelegate.LiveRoomArtistVH target = this.target;
    // The target reference doubles as the bound flag: null means unbind already ran, so a repeated
    // call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the holder as well as
    // the holder's references to views.
    this.target = null;

    target.ivHeader = null;
    target.tvArtistName = null;
    target.tvArtistSex = null;
    target.ivLikeBtn = null;
    target.tvLiveArtistLive = null;
    target.ivLike = null;
  }
}
