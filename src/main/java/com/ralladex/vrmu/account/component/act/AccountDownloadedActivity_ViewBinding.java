/*
 * Connects an AccountDownloadedActivity to its layout. Five views go into the activity's fields,
 * and clicks on the back and downloading texts go to onViewClicked(View), which receives the
 * tapped view. unbind clears the fields and both listeners, and throws if called again.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;

public class AccountDownloadedActivity_ViewBinding implements Unbinder {
  private AccountDownloadedActivity target;

  private View view2131297140;
  private View view2131297512;

  @UiThread
  public AccountDownloadedActivity_ViewBinding(AccountDownloadedActivity target) {
    // Looks in the window's decor view, so setContentView must come first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDownloadedActivity_ViewBinding(final AccountDownloadedActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
    // Debounced: a second click that comes before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_downloading, "field 'tvDownloading' and method 'onViewClicked'");
    target.tvDownloading = Utils.castView(view, R.id.tv_downloading, "field 'tvDownloading'", TextView.class);
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab indicator and view pager are only stored; nothing in this binding connects them.
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDownloadedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the null check and throw.
    this.target = null;

    target.rlTop = null;
    target.tvBack = null;
    target.tvDownloading = null;
    target.tabIndicator = null;
    target.viewPager = null;

    // Only the two clickable views were kept in fields, so only they need their listeners removed.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
  }
}
