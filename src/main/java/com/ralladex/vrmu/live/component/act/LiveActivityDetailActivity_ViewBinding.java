/*
 * Assigns the activity's view fields from lookups in a source view. Taps on the back and share
 * views go to target.onViewClicked through debouncing listeners. unbind undoes this: it clears
 * each field, removes both listeners and drops the target, so a second call throws.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;

/**
 * Binds LiveActivityDetailActivity's views and clicks (written by hand in ButterKnife's form).
 */
public class LiveActivityDetailActivity_ViewBinding implements Unbinder {
  private LiveActivityDetailActivity target;

  private View view2131297289;
  private View view2131297353;

  @UiThread
  public LiveActivityDetailActivity_ViewBinding(LiveActivityDetailActivity target) {
    // Without an explicit source, the activity's window decor view is searched, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivityDetailActivity_ViewBinding(final LiveActivityDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.tBarActivityDetail = Utils.findRequiredViewAsType(source, R.id.tbar_activity_detail, "field 'tBarActivityDetail'", Toolbar.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.rvActivityDetail = Utils.findRequiredViewAsType(source, R.id.rv_activity_detail, "field 'rvActivityDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // keeps a double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivityDetailActivity target = this.target;
    // The target is cleared right after this check, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tBarActivityDetail = null;
    target.tvNavBack = null;
    target.tvShare = null;
    target.tvTitleName = null;
    target.rvActivityDetail = null;

    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
  }
}
