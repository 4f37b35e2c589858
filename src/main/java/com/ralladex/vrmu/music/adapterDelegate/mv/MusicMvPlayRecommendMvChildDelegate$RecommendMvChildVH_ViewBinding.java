/*
 * Finds the cover, name and singer views of a recommended-MV tile and stores them on the holder.
 * Each lookup requires its id to be present and its view to match the field's type. The unbind
 * method nulls all three fields, and a second unbind throws.
 */
package com.ralladex.vrmu.music.adapterDelegate.mv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicMvPlayRecommendMvChildDelegate$RecommendMvChildVH_ViewBinding implements Unbinder {
  private MusicMvPlayRecommendMvChildDelegate.RecommendMvChildVH target;

  @UiThread
  public MusicMvPlayRecommendMvChildDelegate$RecommendMvChildVH_ViewBinding(
      MusicMvPlayRecommendMvChildDelegate.RecommendMvChildVH target, View source) {
    this.target = target;

    // The cover lookup requires an ImageView; a mismatched layout fails when the tile is created.
    target.ivMvCover = Utils.findRequiredViewAsType(source, R.id.iv_mv_cover, "field 'ivMvCover'", ImageView.class);
    target.tvMvName = Utils.findRequiredViewAsType(source, R.id.tv_mv_name, "field 'tvMvName'", TextView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicMvPlayRecommendMvChildDelegate.RecommendMvChildVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so any repeated call throws.
    this.target = null;

    target.ivMvCover = null;
    target.tvMvName = null;
    target.tvAuthorName = null;
  }
}
