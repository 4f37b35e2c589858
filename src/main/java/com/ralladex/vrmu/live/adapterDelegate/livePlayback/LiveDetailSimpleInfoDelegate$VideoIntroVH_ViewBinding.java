/*
 * Fills the view fields of LiveDetailSimpleInfoDelegate.VideoIntroVH from its inflated row and
 * clears them again. ButterKnife.bind in the holder's constructor creates this binding, the
 * constructor looks up each view by id, and unbind is the matching teardown, valid once per
 * binding.
 */
package com.ralladex.vrmu.live.adapterDelegate.livePlayback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveDetailSimpleInfoDelegate$VideoIntroVH_ViewBinding
    implements Unbinder {
  private LiveDetailSimpleInfoDelegate.VideoIntroVH target;

  @UiThread
  public LiveDetailSimpleInfoDelegate$VideoIntroVH_ViewBinding(
      LiveDetailSimpleInfoDelegate.VideoIntroVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the field's type,
    // so the layout must contain all eight views, including the ones in the program block.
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
    LiveDetailSimpleInfoDelegate.VideoIntroVH target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the holder's fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
