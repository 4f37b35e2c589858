/*
 * Binds the toolbar, web view and progress bar of the intro activity, and routes toolbar clicks to
 * onViewClicked through a debouncing listener. unbind nulls the three fields and removes that
 * listener; a second call throws IllegalStateException because target is already null.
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

public class AllSingerIntrodActivity_ViewBinding implements Unbinder {
  private AllSingerIntrodActivity target;

  /**
   * Kept so unbind can detach the toolbar's click listener after the activity's field has been
   * nulled.
   */
  private View view2131297059;

  @UiThread
  public AllSingerIntrodActivity_ViewBinding(AllSingerIntrodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSingerIntrodActivity_ViewBinding(final AllSingerIntrodActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tbar_find, "field 'tbarFind' and method 'onViewClicked'");
    target.tbarFind = Utils.castView(view, R.id.tbar_find, "field 'tbarFind'", Toolbar.class);
    view2131297059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both lookups throw if the layout lacks the id or holds a view of a different type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", X5WebView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerIntrodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarFind = null;
    target.webView = null;
    target.progressbar = null;

    view2131297059.setOnClickListener(null);
    view2131297059 = null;
  }
}
