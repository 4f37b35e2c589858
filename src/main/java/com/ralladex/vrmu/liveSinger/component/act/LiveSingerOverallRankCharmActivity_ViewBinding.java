/*
 * Binds the charm ranking screen's views through ButterKnife. The two-argument constructor looks
 * up each required view under the given root, stores it in the activity's fields and sets a
 * debounced click listener on tv_back that calls onViewClicked; the one-argument form uses the
 * window's decor view as the root. unbind clears those fields and the listener and can succeed
 * only once.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveSingerOverallRankCharmActivity_ViewBinding implements Unbinder {
  private LiveSingerOverallRankCharmActivity target;

  private View tvBackView;

  @UiThread
  public LiveSingerOverallRankCharmActivity_ViewBinding(LiveSingerOverallRankCharmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSingerOverallRankCharmActivity_ViewBinding(final LiveSingerOverallRankCharmActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails if tv_back is not in the layout; the message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    // Kept so unbind can detach the click listener later.
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    target.ivNavBarBg = Utils.findRequiredViewAsType(source, R.id.iv_nav_bar_bg, "field 'ivNavBarBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerOverallRankCharmActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rlTop = null;
    target.rcContent = null;
    target.ivNavBarBg = null;

    // Removing the listener drops the click path back to the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
