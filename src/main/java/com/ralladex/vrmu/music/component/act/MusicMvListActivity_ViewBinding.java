/*
 * Binds the views of the MV list screen into fields of MusicMvListActivity and sends taps on the
 * search text and the back control to its onViewClicked(View). The constructor looks up each view
 * under a root view, fills the activity fields and installs click listeners. unbind undoes this:
 * it nulls the activity fields and detaches the two listeners. The two clickable views are also
 * kept in private fields here, because unbind still needs them after the activity fields are
 * cleared.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;
import com.caijia.refreshlayout.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicMvListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so a second unbind finds null and throws
   * IllegalStateException.
   */
  private MusicMvListActivity target;

  private View view2131297723;
  private View view2131297289;

  @UiThread
  public MusicMvListActivity_ViewBinding(MusicMvListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicMvListActivity_ViewBinding(final MusicMvListActivity target, View source) {
    this.target = target;

    View view;
    target.tBarMusicMv = Utils.findRequiredViewAsType(source, R.id.tbar_music_mv, "field 'tBarMusicMv'", Toolbar.class);
    target.rvMusicMv = Utils.findRequiredViewAsType(source, R.id.rv_music_mv, "field 'rvMusicMv'", RecyclerView.class);
    target.vGradient = Utils.findRequiredViewAsType(source, R.id.view_gradient, "field 'vGradient'", ImageView.class);
    // The search view is both a field and a click target, so it is found once untyped, cast for
    // the field, kept for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131297723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
    // The back control has no activity field; it only gets a listener, and view2131297289 is the
    // only reference unbind has to detach it.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    view2131297289 = view;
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
    MusicMvListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tBarMusicMv = null;
    target.rvMusicMv = null;
    target.vGradient = null;
    target.tvSearch = null;
    target.refreshLayout = null;
    target.rvClassify = null;

    // Each listener is an anonymous class that captures the activity, so removing it drops the
    // view's reference to the activity.
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
  }
}
