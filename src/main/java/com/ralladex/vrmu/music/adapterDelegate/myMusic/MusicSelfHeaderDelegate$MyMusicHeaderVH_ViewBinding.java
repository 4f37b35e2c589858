/*
 * Looks up the eleven views of the my-music header under the given root view and stores each on
 * the holder: the avatar image, the name, level, coin and VIP text views, the shortcut entries and
 * the VIP info layout. unbind releases all eleven fields and the target, and it throws if the
 * bindings were already cleared.
 */
package com.ralladex.vrmu.music.adapterDelegate.myMusic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;

public class MusicSelfHeaderDelegate$MyMusicHeaderVH_ViewBinding implements Unbinder {
  private MusicSelfHeaderDelegate.MyMusicHeaderVH target;

  @UiThread
  public MusicSelfHeaderDelegate$MyMusicHeaderVH_ViewBinding(MusicSelfHeaderDelegate.MyMusicHeaderVH target, View source
      ) {
    // Each lookup fails immediately if its id is missing from the layout or the view has another
    // type. So a layout change that drops one of these views surfaces when the holder is created
    // rather than when the view is first used.
    this.target = target;

    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", CircularImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvRemaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tvRemaining'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvDownloadSong = Utils.findRequiredViewAsType(source, R.id.tv_download_song, "field 'tvDownloadSong'", TextView.class);
    target.tvDownloadMv = Utils.findRequiredViewAsType(source, R.id.tv_download_mv, "field 'tvDownloadMv'", TextView.class);
    target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
    target.tvVipSurplusDay = Utils.findRequiredViewAsType(source, R.id.tv_vip_surplus_day, "field 'tvVipSurplusDay'", TextView.class);
    target.llVipInfo = Utils.findRequiredViewAsType(source, R.id.ll_vip_info, "field 'llVipInfo'", LinearLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSelfHeaderDelegate.MyMusicHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the null check instead
    // of nulling an already released holder again.
    this.target = null;

    target.ivMyHead = null;
    target.tvUsername = null;
    target.tvLevel = null;
    target.tvRemaining = null;
    target.tvLike = null;
    target.tvDownloadSong = null;
    target.tvDownloadMv = null;
    target.tvVipLevel = null;
    target.tvVipSurplusDay = null;
    target.llVipInfo = null;
    target.tvMore = null;
  }
}
