/*
 * Stores WebViewActivity's X5WebView, progress bar and top bar without listeners. Taps on the back
 * and share labels go through a debouncing listener to the activity's one onViewClicked method,
 * which has to branch on the view id. Only these two clickable views are kept in this object's
 * fields, so unbind can detach their listeners.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.widget.X5WebView;

/**
 * Binds WebViewActivity's views and clicks; unbind clears them again.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the binding is already cleared.
   */
  private WebViewActivity target;

  private View view2131297140;

  private View view2131297353;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Binds against the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // The web view must be the custom X5WebView class at this id, or the typed lookup fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131297140 = view;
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
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressbar = null;
    target.rlTop = null;
    target.tvBack = null;
    target.tvShare = null;

    // Listeners are removed after the fields are cleared. Each one captures the activity, so
    // leaving them in place would tie the activity to the views.
    view2131297140.setOnClickListener(null);
    view2131297140 = null;

    view2131297353.setOnClickListener(null);
    view2131297353 = null;
  }
}
