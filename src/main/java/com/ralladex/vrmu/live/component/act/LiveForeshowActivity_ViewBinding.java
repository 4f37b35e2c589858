/*
 * Looks up the foreshow list screen's top bar, list, refresh layout and back view in a source view
 * and assigns them to the activity's fields. Back taps go to target.onViewClicked. unbind reverses
 * this by clearing the fields and the listener.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

/**
 * Binds LiveForeshowActivity's views and clicks (written by hand in ButterKnife's form).
 */
public class LiveForeshowActivity_ViewBinding implements Unbinder {
  private LiveForeshowActivity target;

  private View view2131297140;

  @UiThread
  public LiveForeshowActivity_ViewBinding(LiveForeshowActivity target) {
    // Searches the activity's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveForeshowActivity_ViewBinding(final LiveForeshowActivity target, View source) {
    this.target = target;

    View view;
    target.tvNewest = Utils.findRequiredViewAsType(source, R.id.tv_newest, "field 'tvNewest'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument here, since only one view leads to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveForeshowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes a second unbind throw instead of nulling fields of an activity
    // already released.
    this.target = null;

    target.tvBack = null;
    target.tvNewest = null;
    target.rlTop = null;
    target.rvContent = null;
    target.refreshLayout = null;

    // Removing the listener also releases the reference to the activity held by the anonymous
    // listener.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
  }
}
