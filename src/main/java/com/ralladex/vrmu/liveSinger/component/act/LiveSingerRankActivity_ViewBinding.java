/*
 * Connects LiveSingerRankActivity's annotated view fields to views looked up by id, and routes
 * clicks on the back text to onViewClicked. unbind undoes both, and it may run only once per
 * binding.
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

public class LiveSingerRankActivity_ViewBinding implements Unbinder {
  private LiveSingerRankActivity target;

  /**
   * The back view is kept so that unbind can detach its click listener.
   */
  private View view2131297140;

  @UiThread
  public LiveSingerRankActivity_ViewBinding(LiveSingerRankActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSingerRankActivity_ViewBinding(final LiveSingerRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the description string names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap finishes
    // the activity only once.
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
    LiveSingerRankActivity target = this.target;
    // The first call sets target to null, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.rlTop = null;
    target.rcContent = null;
    target.ivNavBarBg = null;

    view2131297140.setOnClickListener(null);
    view2131297140 = null;
  }
}
