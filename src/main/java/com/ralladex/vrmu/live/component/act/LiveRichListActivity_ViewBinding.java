/*
 * Binds the nav bar background, top bar, content list and back label of a LiveRichListActivity.
 * Clicks on the back label go to the activity's no-argument onViewClicked(). Construction throws
 * when any of the four views is missing or mistyped. unbind() clears the fields and the listener,
 * and throws if called twice.
 */
package com.ralladex.vrmu.live.component.act;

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

/**
 * Binds LiveRichListActivity's views and clicks (written by hand in ButterKnife's form).
 */
public class LiveRichListActivity_ViewBinding implements Unbinder {
  private LiveRichListActivity target;

  /**
   * Holds the back view only so unbind() can remove its listener.
   */
  private View view2131297140;

  @UiThread
  public LiveRichListActivity_ViewBinding(LiveRichListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRichListActivity_ViewBinding(final LiveRichListActivity target, View source) {
    this.target = target;

    View view;
    // All four views are required, so the layout must contain each id with a matching class or the
    // constructor throws.
    target.ivNavBarBg = Utils.findRequiredViewAsType(source, R.id.iv_nav_bar_bg, "field 'ivNavBarBg'", ImageView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here, because onViewClicked takes no argument. That works
        // only while the back label is the one click wired in this class.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRichListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavBarBg = null;
    target.tvBack = null;
    target.rlTop = null;
    target.rcContent = null;

    view2131297140.setOnClickListener(null);
    view2131297140 = null;
  }
}
