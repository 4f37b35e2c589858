/*
 * Connects the four views of a landscape viewer-rank holder to their layout ids and releases them.
 * The constructor finds each view under the given root and casts it to the field type, throwing if
 * one is absent or has another type. unbind sets each field to null and works only once; a second
 * call throws because the target was already cleared.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveRoom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveViewerLandScapeDelegate$LiveRoomViewerVH_ViewBinding implements Unbinder {
  private LiveViewerLandScapeDelegate.LiveRoomViewerVH target;

  @UiThread
  public LiveViewerLandScapeDelegate$LiveRoomViewerVH_ViewBinding(
      LiveViewerLandScapeDelegate.LiveRoomViewerVH target, View source) {
    this.target = target;

    target.rankHead = Utils.findRequiredViewAsType(source, R.id.iv_rank_head, "field 'rankHead'", ImageView.class);
    target.rankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'rankName'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.rankNumber = Utils.findRequiredViewAsType(source, R.id.tv_rank_number, "field 'rankNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveViewerLandScapeDelegate.LiveRoomViewerVH target = this.target;
    // A null target marks a binding already released, so a double unbind is reported instead of
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankHead = null;
    target.rankName = null;
    target.relativeLayout = null;
    target.rankNumber = null;
  }
}
