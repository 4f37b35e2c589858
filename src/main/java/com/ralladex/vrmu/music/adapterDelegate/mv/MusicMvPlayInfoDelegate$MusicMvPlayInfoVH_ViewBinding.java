/*
 * Looks up the nine views of an MV info block and stores them on the holder's fields: MV name,
 * singer avatar and name, time, play count, comment label and count, download and collect. It
 * fails at creation if an id is missing or a view has another type. The unbind method nulls every
 * field. It clears its target reference first, so a repeated call throws instead of running twice.
 */
package com.ralladex.vrmu.music.adapterDelegate.mv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;

public class MusicMvPlayInfoDelegate$MusicMvPlayInfoVH_ViewBinding implements Unbinder {
  private MusicMvPlayInfoDelegate.MusicMvPlayInfoVH target;

  @UiThread
  public MusicMvPlayInfoDelegate$MusicMvPlayInfoVH_ViewBinding(
      MusicMvPlayInfoDelegate.MusicMvPlayInfoVH target, View source) {
    this.target = target;

    target.tvMvName = Utils.findRequiredViewAsType(source, R.id.tv_mv_name, "field 'tvMvName'", TextView.class);
    // The avatar must be a CircularImageView, not just any ImageView, or this lookup throws.
    target.ivAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_author_img, "field 'ivAuthorImg'", CircularImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicMvPlayInfoDelegate.MusicMvPlayInfoVH target = this.target;
    // The target reference is read into a local before being nulled. That lets the fields below
    // still be cleared, while any later call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMvName = null;
    target.ivAuthorImg = null;
    target.tvAuthorName = null;
    target.tvTime = null;
    target.tvPlayCount = null;
    target.tvComment = null;
    target.tvCommentCount = null;
    target.tvDownload = null;
    target.tvCollect = null;
  }
}
