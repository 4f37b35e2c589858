/*
 * Binds the VR activity's single player view from a root view, which defaults to the window's
 * decor view, and clears it in unbind. unbind throws if it is called a second time.
 */
package com.ralladex.vrmu.video.component.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.medialib.widget.VRPlayerView;
import com.ralladex.vrmu.R;

/**
 * Binds the VR player view; unbind clears it.
 */
public class VideoPlayVrActivity_ViewBinding implements Unbinder {
  private VideoPlayVrActivity target;

  @UiThread
  public VideoPlayVrActivity_ViewBinding(VideoPlayVrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayVrActivity_ViewBinding(VideoPlayVrActivity target, View source) {
    this.target = target;

    // Throws if the layout has no player_view id or that view is not a VRPlayerView, so the
    // activity's layout must contain one.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", VRPlayerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayVrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
  }
}
