/*
 * Connects the four view fields of VideoDownloadedVH to a row. The constructor finds each view by
 * id in the source view and assigns it. unbind nulls those fields and drops the target, after
 * which a second unbind throws.
 */
package com.ralladex.vrmu.download.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoDownloadedDelegate$VideoDownloadedVH_ViewBinding implements Unbinder {
  private VideoDownloadedDelegate.VideoDownloadedVH target;

  @UiThread
  public VideoDownloadedDelegate$VideoDownloadedVH_ViewBinding(VideoDownloadedDelegate.VideoDownloadedVH target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw with the quoted field name, so
    // the row layout must contain all four views.
    target.imgMv = Utils.findRequiredViewAsType(source, R.id.img_mv, "field 'imgMv'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvSong = Utils.findRequiredViewAsType(source, R.id.tv_song, "field 'tvSong'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadedDelegate.VideoDownloadedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMv = null;
    target.cardView = null;
    target.tvSong = null;
    target.tvDes = null;
  }
}
