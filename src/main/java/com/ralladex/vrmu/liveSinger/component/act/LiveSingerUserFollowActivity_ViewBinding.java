/*
 * Connects LiveSingerUserFollowActivity's toolbar, list, refresh layout, back text and title to
 * views looked up by id. Only the back text gets a click listener, which forwards the clicked view
 * to onViewClicked. unbind clears the fields and that listener, and it may run only once.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class LiveSingerUserFollowActivity_ViewBinding implements Unbinder {
  private LiveSingerUserFollowActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View view2131297289;

  @UiThread
  public LiveSingerUserFollowActivity_ViewBinding(LiveSingerUserFollowActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSingerUserFollowActivity_ViewBinding(final LiveSingerUserFollowActivity target,
      View source) {
    this.target = target;

    View view;
    target.tBarVideo = Utils.findRequiredViewAsType(source, R.id.tbar_video, "field 'tBarVideo'", Toolbar.class);
    target.RvFollow = Utils.findRequiredViewAsType(source, R.id.rv_follow_list, "field 'RvFollow'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    // A missing view makes findRequiredView fail with this description, which names both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvBack'", TextView.class);
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the switch in onViewClicked can match its id
        // against tv_nav_back.
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerUserFollowActivity target = this.target;
    // The first call sets target to null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tBarVideo = null;
    target.RvFollow = null;
    target.refreshLayout = null;
    target.tvBack = null;
    target.tv_title = null;

    // Removing the listener stops later back taps from calling into the unbound activity.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
  }
}
