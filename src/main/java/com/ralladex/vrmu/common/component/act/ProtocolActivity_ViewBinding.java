/*
 * Binds ProtocolActivity's annotated fields to views found in a source view. It also routes clicks
 * on the back view to onViewClicked through a DebouncingOnClickListener. unbind clears those
 * fields and the listener, and may run only once.
 */
package com.ralladex.vrmu.common.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.widget.X5WebView;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131297289;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Binds against the activity's decor view, which contains its content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the source
    // view.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tvBarTitle'", TextView.class);
    target.wvProtocolContent = Utils.findRequiredViewAsType(source, R.id.wv_protocol_content, "field 'wvProtocolContent'", X5WebView.class);
    target.tbarVideo = Utils.findRequiredViewAsType(source, R.id.tbar_video, "field 'tbarVideo'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tvBarTitle = null;
    target.wvProtocolContent = null;
    target.tbarVideo = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
  }
}
