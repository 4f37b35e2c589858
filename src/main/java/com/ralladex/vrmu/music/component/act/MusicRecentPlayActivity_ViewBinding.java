/*
 * Binds MusicRecentPlayActivity's header, back text and content list, and sends taps on the back
 * text to its no-argument onViewClicked(). unbind clears the three fields and detaches the single
 * listener.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicRecentPlayActivity_ViewBinding implements Unbinder {
  private MusicRecentPlayActivity target;

  private View view2131297140;

  @UiThread
  public MusicRecentPlayActivity_ViewBinding(MusicRecentPlayActivity target) {
    // Uses the decor view as the root, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicRecentPlayActivity_ViewBinding(final MusicRecentPlayActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The back text is found once, cast into tvBack and kept in view2131297140 so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because this screen's handler serves only one
        // control.
        target.onViewClicked();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicRecentPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvBack = null;
    target.rvContent = null;

    // Removing the listener drops the view's reference to the anonymous class that captures the
    // activity.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
  }
}
