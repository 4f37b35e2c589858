/*
 * Connects ten views of the video-info holder to their layout ids and releases them. The
 * constructor looks up each view by id, casts it to the field's type (TextView, RelativeLayout or
 * ImageView) and stores it on the holder kept as target. unbind nulls the same ten fields so the
 * holder drops its view references, and it may run only once.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveSingerVideoDetailSimpleInfoDelegate$VideoIntroVH_ViewBinding implements Unbinder {
  private LiveSingerVideoDetailSimpleInfoDelegate.VideoIntroVH target;

  @UiThread
  public LiveSingerVideoDetailSimpleInfoDelegate$VideoIntroVH_ViewBinding(LiveSingerVideoDetailSimpleInfoDelegate.VideoIntroVH target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another type, throws with the field
    // name in the message and stops holder creation.
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoIntro = Utils.findRequiredViewAsType(source, R.id.tv_video_intro, "field 'tvVideoIntro'", TextView.class);
    target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.flyAceProgram = Utils.findRequiredViewAsType(source, R.id.fly_ace_program, "field 'flyAceProgram'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvProgramName = Utils.findRequiredViewAsType(source, R.id.tv_program_name, "field 'tvProgramName'", TextView.class);
    target.tvVideoUpdateSeries = Utils.findRequiredViewAsType(source, R.id.tv_video_update_series, "field 'tvVideoUpdateSeries'", TextView.class);
    target.ivRewardBtn = Utils.findRequiredViewAsType(source, R.id.iv_reward_btn, "field 'ivRewardBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerVideoDetailSimpleInfoDelegate.VideoIntroVH target = this.target;
    // target is read into a local and cleared before the field writes, so a repeated unbind call
    // fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoName = null;
    target.tvVideoIntro = null;
    target.tvPublicTime = null;
    target.tvAttention = null;
    target.tvPlayCount = null;
    target.flyAceProgram = null;
    target.ivAvatar = null;
    target.tvProgramName = null;
    target.tvVideoUpdateSeries = null;
    target.ivRewardBtn = null;
  }
}
