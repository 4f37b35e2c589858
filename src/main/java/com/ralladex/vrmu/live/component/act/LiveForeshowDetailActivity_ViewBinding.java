/*
 * Wires the foreshow detail screen. The toolbar, content list and two bottom bars are looked up
 * and stored in the activity. Four clickable views (back, share, look and buy) are stored and
 * given debouncing listeners that each call target.onViewClicked with the tapped view. unbind
 * clears all eight fields and four listeners and nulls the target, so the binding can be released
 * only once.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;

/**
 * Binds LiveForeshowDetailActivity's views and clicks (written by hand in ButterKnife's form).
 */
public class LiveForeshowDetailActivity_ViewBinding implements Unbinder {
  private LiveForeshowDetailActivity target;

  private View view2131297289;
  private View view2131297353;
  private View view2131297769;
  private View view2131297600;

  @UiThread
  public LiveForeshowDetailActivity_ViewBinding(LiveForeshowDetailActivity target) {
    // Without an explicit source, the activity's window decor view is searched, so the content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveForeshowDetailActivity_ViewBinding(final LiveForeshowDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The two relative layouts are bound only as containers, and taps inside them come from the
    // tv_look and tv_buy listeners below.
    target.rlLikeBuy = Utils.findRequiredViewAsType(source, R.id.rl_like_buy, "field 'rlLikeBuy'", RelativeLayout.class);
    target.rlLook = Utils.findRequiredViewAsType(source, R.id.rl_look, "field 'rlLook'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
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
    // All four clicks share one handler, so onViewClicked must branch on the passed view. Adding a
    // button means adding a lookup and a listener here and clearing both in unbind.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
    view2131297769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131297600 = view;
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
    LiveForeshowDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled right after this check, so a repeated unbind throws instead of acting
    // twice.
    this.target = null;

    target.toolBar = null;
    target.tvNavBack = null;
    target.tvShare = null;
    target.rvContent = null;
    target.tvLook = null;
    target.tvBuy = null;
    target.rlLikeBuy = null;
    target.rlLook = null;

    // Each stored view loses its listener so the captured target can be collected, and then the
    // view field itself is nulled.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297769.setOnClickListener(null);
    view2131297769 = null;
    view2131297600.setOnClickListener(null);
    view2131297600 = null;
  }
}
