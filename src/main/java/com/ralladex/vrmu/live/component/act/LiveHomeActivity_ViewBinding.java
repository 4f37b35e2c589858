/*
 * Looks up six views of a LiveHomeActivity, stores them in its fields, and sends clicks on the
 * back and rich labels to the activity's onViewClicked(View). Every lookup is required, so
 * construction throws when a view is missing or is of another class. unbind() reverses both steps
 * and may run only once.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

/**
 * Binds LiveHomeActivity's views and clicks (written by hand in ButterKnife's form).
 */
public class LiveHomeActivity_ViewBinding implements Unbinder {
  private LiveHomeActivity target;

  /**
   * Kept only so unbind() can take the listener off the back view. The next field does the same
   * for the rich view.
   */
  private View view2131297140;
  private View view2131297773;

  @UiThread
  public LiveHomeActivity_ViewBinding(LiveHomeActivity target) {
    // The decor view is the window root, so this constructor works only after the activity has
    // called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveHomeActivity_ViewBinding(final LiveHomeActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tbCommon = Utils.findRequiredViewAsType(source, R.id.tb_common, "field 'tbCommon'", Toolbar.class);
    target.viewGradient = Utils.findRequiredViewAsType(source, R.id.view_gradient, "field 'viewGradient'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
    // Both listeners pass the clicked view on, so onViewClicked has to branch on its id. The
    // debouncing base drops a further click until the main thread runs the re-enable task it posts
    // after a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rich, "field 'tvRich' and method 'onViewClicked'");
    target.tvRich = Utils.castView(view, R.id.tv_rich, "field 'tvRich'", TextView.class);
    view2131297773 = view;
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
    LiveHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a second unbind() fails at the guard instead of touching the
    // views again.
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
    target.tbCommon = null;
    target.viewGradient = null;
    target.tvRich = null;
    target.tvBack = null;

    // The anonymous listeners capture the final target parameter. Detaching them is what stops the
    // views from keeping the activity reachable.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
  }
}
