/*
 * Connects the activity's @BindView fields and its @OnClick handler to views inside a given root
 * view, and undoes that wiring in unbind. The constructor looks up each id and casts it to the
 * field's type. For the seven clickable ids it installs a listener that forwards to onViewClicked.
 * unbind nulls the fields and detaches those listeners. Construction must come after the layout is
 * in place, because each lookup throws when its id is absent, and unbind may run only once per
 * instance.
 */
package com.ralladex.vrmu.allSinger.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AllSingerHomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null target marks the bindings as already released.
   */
  private AllSingerHomeActivity target;

  /**
   * Each of these fields keeps one clickable view so unbind can remove its listener. tv_introd and
   * tv_rule have no matching field in the activity, so these fields are the only place their views
   * are held.
   */
  private View view2131297289;

  private View view2131297221;

  private View view2131296743;

  private View view2131296741;

  private View view2131296740;

  private View view2131296742;

  private View view2131297338;

  @UiThread
  public AllSingerHomeActivity_ViewBinding(AllSingerHomeActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSingerHomeActivity_ViewBinding(final AllSingerHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks the id, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    // castView throws when the view found is not a TextView, so a layout change of widget type
    // fails here rather than later.
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // it re-enables itself on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in a single step.
    target.tbarVideo = Utils.findRequiredViewAsType(source, R.id.tbar_video, "field 'tbarVideo'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_video_vr, "field 'mRecyclerView'", RecyclerView.class);
    target.collapsingToolBar = Utils.findRequiredViewAsType(source, R.id.collapsing_tool_bar, "field 'collapsingToolBar'", CollapsingToolbarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mViewPager'", ViewPager.class);
    target.tvSingerHomeSea = Utils.findRequiredViewAsType(source, R.id.tv_singer_home_sea, "field 'tvSingerHomeSea'", TextView.class);
    // Underline views are typed as plain View, so no cast is needed.
    target.viewSingerHomeSea = Utils.findRequiredView(source, R.id.view_singer_home_sea, "field 'viewSingerHomeSea'");
    view = Utils.findRequiredView(source, R.id.ll_singer_home_sea, "field 'llSingerHomeSea' and method 'onViewClicked'");
    target.llSingerHomeSea = Utils.castView(view, R.id.ll_singer_home_sea, "field 'llSingerHomeSea'", LinearLayout.class);
    view2131296743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingerHomePromotion = Utils.findRequiredViewAsType(source, R.id.tv_singer_home_promotion, "field 'tvSingerHomePromotion'", TextView.class);
    target.viewSingerHomePromotion = Utils.findRequiredView(source, R.id.view_singer_home_promotion, "field 'viewSingerHomePromotion'");
    view = Utils.findRequiredView(source, R.id.ll_singer_home_promotion, "field 'llSingerHomePromotion' and method 'onViewClicked'");
    target.llSingerHomePromotion = Utils.castView(view, R.id.ll_singer_home_promotion, "field 'llSingerHomePromotion'", LinearLayout.class);
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingerHomeEss = Utils.findRequiredViewAsType(source, R.id.tv_singer_home_ess, "field 'tvSingerHomeEss'", TextView.class);
    target.viewSingerHomeEss = Utils.findRequiredView(source, R.id.view_singer_home_ess, "field 'viewSingerHomeEss'");
    view = Utils.findRequiredView(source, R.id.ll_singer_home_ess, "field 'llSingerHomeEss' and method 'onViewClicked'");
    target.llSingerHomeEss = Utils.castView(view, R.id.ll_singer_home_ess, "field 'llSingerHomeEss'", LinearLayout.class);
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSingerHomeRankings = Utils.findRequiredViewAsType(source, R.id.tv_singer_home_rankings, "field 'tvSingerHomeRankings'", TextView.class);
    target.viewSingerHomeRankings = Utils.findRequiredView(source, R.id.view_singer_home_rankings, "field 'viewSingerHomeRankings'");
    view = Utils.findRequiredView(source, R.id.ll_singer_home_rankings, "field 'llSingerHomeRankings' and method 'onViewClicked'");
    target.llSingerHomeRankings = Utils.castView(view, R.id.ll_singer_home_rankings, "field 'llSingerHomeRankings'", LinearLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivImageview = Utils.findRequiredViewAsType(source, R.id.iv_imageview, "field 'ivImageview'", ImageView.class);
    // Click-only binding: the view is looked up and wired but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_introd, "method 'onViewClicked'");
    view2131297221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule, "method 'onViewClicked'");
    view2131297338 = view;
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
    // Taking target into a local and nulling the field first makes a second call fail with the
    // exception below instead of repeating the work.
    AllSingerHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.tvNavBack = null;
    target.tbarVideo = null;
    target.mRecyclerView = null;
    target.collapsingToolBar = null;
    target.mViewPager = null;
    target.tvSingerHomeSea = null;
    target.viewSingerHomeSea = null;
    target.llSingerHomeSea = null;
    target.tvSingerHomePromotion = null;
    target.viewSingerHomePromotion = null;
    target.llSingerHomePromotion = null;
    target.tvSingerHomeEss = null;
    target.viewSingerHomeEss = null;
    target.llSingerHomeEss = null;
    target.tvSingerHomeRankings = null;
    target.viewSingerHomeRankings = null;
    target.llSingerHomeRankings = null;
    target.ivImageview = null;

    // Removing the listeners means the views no longer hold inner classes that reference the
    // activity.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131296743.setOnClickListener(null);
    view2131296743 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131297221.setOnClickListener(null);
    view2131297221 = null;
    view2131297338.setOnClickListener(null);
    view2131297338 = null;
  }
}
