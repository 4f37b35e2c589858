/*
 * Finds the recommendation title text view and the nested RecyclerView under the root view and
 * stores them on the recommended-MV holder. unbind clears both fields and the target, and it
 * throws if called a second time.
 */
package com.ralladex.vrmu.music.adapterDelegate.mv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicMvPlayRecommendMvDelegate$RecommendMvVH_ViewBinding implements Unbinder {
  private MusicMvPlayRecommendMvDelegate.RecommendMvVH target;

  @UiThread
  public MusicMvPlayRecommendMvDelegate$RecommendMvVH_ViewBinding(MusicMvPlayRecommendMvDelegate.RecommendMvVH target,
      View source) {
    this.target = target;

    target.tvMvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_mv_recommend_title, "field 'tvMvRecommendTitle'", TextView.class);
    // The lookup also checks the type, so the layout must hold a RecyclerView under this id.
    target.rvRecommendMv = Utils.findRequiredViewAsType(source, R.id.rv_recommend_mv, "field 'rvRecommendMv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicMvPlayRecommendMvDelegate.RecommendMvVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields is what makes a repeated unbind fail at
    // the check above.
    this.target = null;

    target.tvMvRecommendTitle = null;
    target.rvRecommendMv = null;
  }
}
