/*
 * Binds the singer description TextView of MusicSingerDetailInfoFragment from the inflated layout
 * and releases it again through ButterKnife's Unbinder contract.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicSingerDetailInfoFragment_ViewBinding implements Unbinder {
  private MusicSingerDetailInfoFragment target;

  @UiThread
  public MusicSingerDetailInfoFragment_ViewBinding(MusicSingerDetailInfoFragment target,
      View source) {
    this.target = target;

    target.tvMusicSingerDescribed = Utils.findRequiredViewAsType(source, R.id.tv_music_singer_described, "field 'tvMusicSingerDescribed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicSingerDetailInfoFragment target = this.target;
    // The target reference acts as the bound flag, so a second unbind fails with an exception
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMusicSingerDescribed = null;
  }
}
