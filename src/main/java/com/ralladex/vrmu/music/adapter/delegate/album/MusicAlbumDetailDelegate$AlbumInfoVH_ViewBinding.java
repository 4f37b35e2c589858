/*
 * Wires the album header holder's view fields to views found in an inflated row, and clears them
 * again. The constructor looks up each id under the source view and stores the view on the holder.
 * unbind drops every reference and may run only once per binding. ButterKnife.bind in the holder's
 * constructor locates this class by its name.
 */
package com.ralladex.vrmu.music.adapter.delegate.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;

public class MusicAlbumDetailDelegate$AlbumInfoVH_ViewBinding implements Unbinder {
  private MusicAlbumDetailDelegate.AlbumInfoVH target;

  /**
   * Each lookup throws IllegalStateException when the id is absent from source or the view has
   * another type, naming the field from its quoted description, so the layout must contain all
   * thirteen ids.
   */
  @UiThread
  public MusicAlbumDetailDelegate$AlbumInfoVH_ViewBinding(MusicAlbumDetailDelegate.AlbumInfoVH target,
      View source) {
    this.target = target;

    target.ivCoverDim = Utils.findRequiredViewAsType(source, R.id.iv_cover_dim, "field 'ivCoverDim'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // vCoverShadow is a plain View, so no type check or cast is needed.
    target.vCoverShadow = Utils.findRequiredView(source, R.id.v_cover_shadow, "field 'vCoverShadow'");
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_album_name, "field 'tvAlbumName'", TextView.class);
    target.tvMusicAlbumAuthor = Utils.findRequiredViewAsType(source, R.id.tv_music_album_author, "field 'tvMusicAlbumAuthor'", TextView.class);
    target.tvAlbumTime = Utils.findRequiredViewAsType(source, R.id.tv_album_time, "field 'tvAlbumTime'", TextView.class);
    target.ivAuthorImg = Utils.findRequiredViewAsType(source, R.id.iv_author_img, "field 'ivAuthorImg'", CircularImageView.class);
    target.tvAlbumPraise = Utils.findRequiredViewAsType(source, R.id.tv_album_praise, "field 'tvAlbumPraise'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tvCommentCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicAlbumDetailDelegate.AlbumInfoVH target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCoverDim = null;
    target.ivCover = null;
    target.vCoverShadow = null;
    target.tvAlbumName = null;
    target.tvMusicAlbumAuthor = null;
    target.tvAlbumTime = null;
    target.ivAuthorImg = null;
    target.tvAlbumPraise = null;
    target.tvCollect = null;
    target.tvDownload = null;
    target.tvComment = null;
    target.tvPlayCount = null;
    target.tvCommentCount = null;
  }
}
