/*
 * Binds LiveSingerHomeActivity's views. The constructor looks up required views by id under a
 * source view and writes them into the activity's fields. Three of those views also get debounced
 * click listeners that forward to the activity's onViewClicked. Those three views are kept in this
 * object's own fields so that unbind can detach their listeners later. Construction and unbind
 * form a pair: unbind clears every field the constructor set, and it may run only once per
 * binding.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;

public class LiveSingerHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means unbind has already run, which
   * is how a second call is detected.
   */
  private LiveSingerHomeActivity target;

  private View tvNavBackView;

  private View tvSearchView;

  private View llRankingswView;

  @UiThread
  public LiveSingerHomeActivity_ViewBinding(LiveSingerHomeActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set
    // on the window or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveSingerHomeActivity_ViewBinding(final LiveSingerHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so a layout missing any of these
    // views fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    tvNavBackView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step; a view of the wrong type also
    // throws here.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.mToolBar, "field 'mToolBar'", Toolbar.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_rankingsw, "field 'llRankingsw' and method 'onViewClicked'");
    target.llRankingsw = Utils.castView(view, R.id.ll_rankingsw, "field 'llRankingsw'", LinearLayout.class);
    llRankingswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCharm1 = Utils.findRequiredViewAsType(source, R.id.iv_charm1, "field 'ivCharm1'", ImageView.class);
    target.ivCharm2 = Utils.findRequiredViewAsType(source, R.id.iv_charm2, "field 'ivCharm2'", ImageView.class);
    target.ivCharm3 = Utils.findRequiredViewAsType(source, R.id.iv_charm3, "field 'ivCharm3'", ImageView.class);
    target.ivAnimImage = Utils.findRequiredViewAsType(source, R.id.iv_imageview, "field 'ivAnimImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerHomeActivity target = this.target;
    // Guards against a double unbind: the target reference is cleared right after this check, so a
    // repeated call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNavBack = null;
    target.tvSearch = null;
    target.mToolBar = null;
    target.collapsingToolBar = null;
    target.tabIndicator = null;
    target.vpMain = null;
    target.llRankingsw = null;
    target.ivCharm1 = null;
    target.ivCharm2 = null;
    target.ivCharm3 = null;
    target.ivAnimImage = null;

    // Listeners are removed through the stored views, not through the activity's fields, because
    // those fields were nulled just above.
    tvNavBackView.setOnClickListener(null);
    tvNavBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llRankingswView.setOnClickListener(null);
    llRankingswView = null;
  }
}
