/*
 * Connects the fields of MusicDownloadingSongVH to the views of one row. The constructor looks up
 * each view by id inside the source view and stores it on the target holder. unbind later nulls
 * those fields and drops the target, so the two must run in that order and unbind only once.
 */
package com.ralladex.vrmu.download.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicDownloadingSongDelegate$MusicDownloadingSongVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private MusicDownloadingSongDelegate.MusicDownloadingSongVH target;

  @UiThread
  public MusicDownloadingSongDelegate$MusicDownloadingSongVH_ViewBinding(
      MusicDownloadingSongDelegate.MusicDownloadingSongVH target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view has another type, so the row layout must contain all seven views.
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tvWait'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicDownloadingSongDelegate.MusicDownloadingSongVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later call to unbind reaches the check
    // above and throws.
    this.target = null;

    target.tvSongName = null;
    target.pb = null;
    target.tvSpeed = null;
    target.tvSize = null;
    target.llContent = null;
    target.tvWait = null;
    target.rlRoot = null;
  }
}
