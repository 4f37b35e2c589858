/*
 * Connects each of the eight view fields of a VideoIntroVH holder to the view with the matching id
 * inside a source view, and sets those fields back to null on unbind. Any number of lookups can
 * run in the constructor, but unbind works only once per instance, because the first call nulls
 * the stored target and a second call throws.
 */
package com.ralladex.vrmu.video.adapter.delegate.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoDetailSimpleInfoDelegate$VideoIntroVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this instance fills; it is set to null by the first unbind, which is
   * how a repeated unbind is detected.
   */
  private VideoDetailSimpleInfoDelegate.VideoIntroVH target;

  @UiThread
  public VideoDetailSimpleInfoDelegate$VideoIntroVH_ViewBinding(VideoDetailSimpleInfoDelegate.VideoIntroVH target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoIntro = Utils.findRequiredViewAsType(source, R.id.tv_video_intro, "field 'tvVideoIntro'", TextView.class);
    target.tvPublicTime = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.flyAceProgram = Utils.findRequiredViewAsType(source, R.id.fly_ace_program, "field 'flyAceProgram'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvProgramName = Utils.findRequiredViewAsType(source, R.id.tv_program_name, "field 'tvProgramName'", TextView.class);
    target.tvVideoUpdateSeries = Utils.findRequiredViewAsType(source, R.id.tv_video_update_series, "field 'tvVideoUpdateSeries'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailSimpleInfoDelegate.VideoIntroVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the holder's fields, so the guard above fails on any later call
    // even though the holder itself is still reachable.
    this.target = null;

    target.tvVideoName = null;
    target.tvVideoIntro = null;
    target.tvPublicTime = null;
    target.tvPlayCount = null;
    target.flyAceProgram = null;
    target.ivCover = null;
    target.tvProgramName = null;
    target.tvVideoUpdateSeries = null;
  }
}
