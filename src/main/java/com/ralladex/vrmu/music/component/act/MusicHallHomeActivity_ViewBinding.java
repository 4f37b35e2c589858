/*
 * Connects MusicHallHomeActivity's back, search and play-animation views to its single
 * onViewClicked handler, and undoes this on unbind. The one-argument constructor searches the
 * activity window's decor view. The two-argument one looks up each required view in the given root
 * and keeps it in a field so unbind can later clear its listener.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;



import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicHallHomeActivity_ViewBinding implements Unbinder {
  private MusicHallHomeActivity target;

  private View view2131297289;
  private View view2131297723;
  private View view2131297724;

  @UiThread
  public MusicHallHomeActivity_ViewBinding(MusicHallHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicHallHomeActivity_ViewBinding(final MusicHallHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The quoted text names what needed
    // the view in that error message.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
    view2131297289 = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131297723 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_play_anim, "method 'onViewClicked'");
    view2131297724 = view;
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
    MusicHallHomeActivity target = this.target;
    // A second unbind fails at once instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing each listener stops the kept views from calling into the activity after unbind.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297723.setOnClickListener(null);
    view2131297723 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
  }
}
