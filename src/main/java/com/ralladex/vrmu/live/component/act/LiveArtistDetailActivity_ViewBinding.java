/*
 * Looks up the artist page's header, name, fan count, toolbar, tab indicator and pager in a source
 * view and stores them in the activity's fields. Three views (back, center title and description
 * title) get debouncing listeners that all call target.onViewClicked with the tapped view. unbind
 * clears the nine fields, removes the three listeners and drops the target, so the binding works
 * for one bind and one unbind only.
 */
package com.ralladex.vrmu.live.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.caijia.indicator.TabIndicator;
import com.ralladex.vrmu.R;

/**
 * Binds LiveArtistDetailActivity's views and clicks (written by hand in ButterKnife's form).
 */
public class LiveArtistDetailActivity_ViewBinding implements Unbinder {
  private LiveArtistDetailActivity target;

  private View view2131297289;
  private View view2131297766;
  private View view2131297767;

  @UiThread
  public LiveArtistDetailActivity_ViewBinding(LiveArtistDetailActivity target) {
    // Without an explicit source, the activity's window decor view is searched, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveArtistDetailActivity_ViewBinding(final LiveArtistDetailActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.ivArtistDetailHeader = Utils.findRequiredViewAsType(source, R.id.iv_artist_detail_header, "field 'ivArtistDetailHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIsSinger = Utils.findRequiredViewAsType(source, R.id.tv_is_singer, "field 'tvIsSinger'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicator.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    target.ivMusicSingerDetailCover = Utils.findRequiredViewAsType(source, R.id.iv_music_singer_detail_cover, "field 'ivMusicSingerDetailCover'", ImageView.class);
    // The back view is only a click source: the target has no field for it, so the view is kept
    // here only so that its listener can be detached on unbind.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    view2131297289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The center title and tv_desc_title route to the same onViewClicked, so the activity must
    // tell taps apart by the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_nav_center, "method 'onViewClicked'");
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_desc_title, "method 'onViewClicked'");
    view2131297767 = view;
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
    LiveArtistDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of touching released views.
    this.target = null;

    target.collapsingToolBar = null;
    target.ivArtistDetailHeader = null;
    target.tvName = null;
    target.tvIsSinger = null;
    target.tvFans = null;
    target.mToolBar = null;
    target.tabIndicator = null;
    target.vpMain = null;
    target.ivMusicSingerDetailCover = null;

    // Removing the listeners drops the anonymous classes' hold on the target, since each one
    // captures it.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
  }
}
