/*
 * Connects ShareActivity's layout to the activity by looking up six required views and storing two
 * of them in the activity's fields. Every click on any of the six goes to the activity's single
 * onViewClicked(View), which must tell them apart by the view. Each clicked view is kept so that
 * unbind can later remove its listener and clear the activity's fields, and unbind is allowed only
 * once.
 */
package com.ralladex.vrmu.common.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

/**
 * Binds ShareActivity's views and clicks; unbind clears them again.
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private ShareActivity target;

  /**
   * The held views are kept only so unbind can detach their click listeners.
   */
  private View view2131297679;

  private View view2131297681;

  private View view2131297680;

  private View view2131297682;

  private View view2131297677;

  private View view2131297678;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Binds against the activity's window decor view, so views are found anywhere in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names what
    // needed the view in that error.
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "method 'onViewClicked'");
    view2131297679 = view;
    // The debouncing listener filters out repeat clicks that arrive before the main thread has
    // caught up with the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "method 'onViewClicked'");
    view2131297681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_friend_circle, "method 'onViewClicked'");
    view2131297680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq_zone, "method 'onViewClicked'");
    view2131297682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow' and method 'onViewClicked'");
    target.vShadow = view;
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // castView throws if this view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lly_share_content, "field 'llyShareContent' and method 'onViewClicked'");
    target.llyShareContent = Utils.castView(view, R.id.lly_share_content, "field 'llyShareContent'", LinearLayout.class);
    view2131297678 = view;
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
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references so it no longer holds views of the unbound layout.
    target.vShadow = null;
    target.llyShareContent = null;

    view2131297679.setOnClickListener(null);
    view2131297679 = null;

    view2131297681.setOnClickListener(null);
    view2131297681 = null;

    view2131297680.setOnClickListener(null);
    view2131297680 = null;

    view2131297682.setOnClickListener(null);
    view2131297682 = null;

    view2131297677.setOnClickListener(null);
    view2131297677 = null;

    view2131297678.setOnClickListener(null);
    view2131297678 = null;
  }
}
