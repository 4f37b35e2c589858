/*
 * Connects a MusicPlayingMoreDialog to its inflated layout. The constructor handles eight ids in
 * turn: it finds each view, casts it into the dialog's field of the same name and attaches a
 * debounced click listener that calls the dialog's onViewClicked with the tapped view. It keeps
 * its own reference to each view so that unbind can first clear the dialog's fields and then
 * detach every listener. unbind throws if called twice.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicPlayingMoreDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; a null value marks the bindings as already released.
   */
  private MusicPlayingMoreDialog target;

  /**
   * These eight fields mirror the dialog's fields because those are cleared before the listeners
   * are removed.
   */
  private View viewRlLookMv;

  private View viewRlUpdateQuality;

  private View viewRlSingerDetail;

  private View viewRlSpecial;

  private View viewRlCollect;

  private View viewRlDownload;

  private View viewRlShare;

  private View viewTvMoreCancle;

  @UiThread
  public MusicPlayingMoreDialog_ViewBinding(final MusicPlayingMoreDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from the
    // description, if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.rl_look_mv, "field 'rlLookMv' and method 'onViewClicked'");
    // castView throws if the view is not a RelativeLayout.
    target.rlLookMv = Utils.castView(view, R.id.rl_look_mv, "field 'rlLookMv'", RelativeLayout.class);
    viewRlLookMv = view;
    // The debouncing listener drops a tap that comes before the main thread has run the re-enable
    // step posted by the previous tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The quality, singer-detail, special, collect, download and share rows repeat the same four
    // steps.
    view = Utils.findRequiredView(source, R.id.rl_update_quality, "field 'rlUpdateQuality' and method 'onViewClicked'");
    target.rlUpdateQuality = Utils.castView(view, R.id.rl_update_quality, "field 'rlUpdateQuality'", RelativeLayout.class);
    viewRlUpdateQuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_singer_detail, "field 'rlSingerDetail' and method 'onViewClicked'");
    target.rlSingerDetail = Utils.castView(view, R.id.rl_singer_detail, "field 'rlSingerDetail'", RelativeLayout.class);
    viewRlSingerDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_special, "field 'rlSpecial' and method 'onViewClicked'");
    target.rlSpecial = Utils.castView(view, R.id.rl_special, "field 'rlSpecial'", RelativeLayout.class);
    viewRlSpecial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onViewClicked'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    viewRlCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "field 'rlDownload' and method 'onViewClicked'");
    target.rlDownload = Utils.castView(view, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
    viewRlDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = Utils.castView(view, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    viewRlShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cancel entry is bound as a TextView but routes to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_more_cancle, "field 'tvMoreCancle' and method 'onViewClicked'");
    target.tvMoreCancle = Utils.castView(view, R.id.tv_more_cancle, "field 'tvMoreCancle'", TextView.class);
    viewTvMoreCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicPlayingMoreDialog target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's view fields lets the views be collected while the dialog object lives
    // on.
    target.rlLookMv = null;
    target.rlUpdateQuality = null;
    target.rlSingerDetail = null;
    target.rlSpecial = null;
    target.rlCollect = null;
    target.rlDownload = null;
    target.rlShare = null;
    target.tvMoreCancle = null;

    // Detaching each listener removes the anonymous class's reference to the dialog held by the
    // view.
    viewRlLookMv.setOnClickListener(null);
    viewRlLookMv = null;
    viewRlUpdateQuality.setOnClickListener(null);
    viewRlUpdateQuality = null;
    viewRlSingerDetail.setOnClickListener(null);
    viewRlSingerDetail = null;
    viewRlSpecial.setOnClickListener(null);
    viewRlSpecial = null;
    viewRlCollect.setOnClickListener(null);
    viewRlCollect = null;
    viewRlDownload.setOnClickListener(null);
    viewRlDownload = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewTvMoreCancle.setOnClickListener(null);
    viewTvMoreCancle = null;
  }
}
