/*
 * Connects AllSingerRulesActivity's toolbar, web view and progress bar fields to views found by
 * id, and routes toolbar clicks to onViewClicked. unbind reverses all of it: the fields become
 * null and the click listener is removed. unbind can run only once.
 */
package com.ralladex.vrmu.allSinger.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.widget.X5WebView;

public class AllSingerRulesActivity_ViewBinding implements Unbinder {
  private AllSingerRulesActivity target;

  private View tbarFindView;

  @UiThread
  public AllSingerRulesActivity_ViewBinding(AllSingerRulesActivity target) {
    // With no explicit root, the views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSingerRulesActivity_ViewBinding(final AllSingerRulesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, so the layout must contain the toolbar. The
    // same view is then cast, kept for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.tbar_find, "field 'tbarFind' and method 'onViewClicked'");
    target.tbarFind = Utils.castView(view, R.id.tbar_find, "field 'tbarFind'", Toolbar.class);
    tbarFindView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each lookup also checks the view's type and throws on a mismatch.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", X5WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerRulesActivity target = this.target;
    // target is cleared before the fields are, so a second unbind fails here instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarFind = null;
    target.mWebView = null;
    target.progressbar = null;

    // The listener is taken off the saved toolbar view so it no longer refers to the activity.
    tbarFindView.setOnClickListener(null);
    tbarFindView = null;
  }
}
