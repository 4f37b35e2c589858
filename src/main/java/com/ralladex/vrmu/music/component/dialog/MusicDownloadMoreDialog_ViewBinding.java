/*
 * Connects a MusicDownloadMoreDialog to its inflated layout. For each of eight ids, the
 * constructor finds the view, casts it into the dialog's matching field and attaches a debounced
 * click listener that calls onViewClicked. It keeps its own reference to each view so that unbind
 * can later clear the dialog's fields and take the listeners off again. unbind may run only once,
 * on the same instance that bound the views.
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

public class MusicDownloadMoreDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private MusicDownloadMoreDialog target;

  /**
   * These view fields duplicate the dialog's fields because unbind clears those first and still
   * needs the views to detach listeners.
   */
  private View viewRlNextPlay;

  private View viewRlLike;

  private View viewRlSingerDetail;

  private View viewRlSpecialDetail;

  private View viewRlDelete;

  private View viewRlLookMv;

  private View viewRlShare;

  private View viewTvMoreCancle;

  @UiThread
  public MusicDownloadMoreDialog_ViewBinding(final MusicDownloadMoreDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent, using the description text to name the
    // field and method.
    view = Utils.findRequiredView(source, R.id.rl_next_play, "field 'rlNextPlay' and method 'onViewClicked'");
    // Throws if the found view is not a RelativeLayout.
    target.rlNextPlay = Utils.castView(view, R.id.rl_next_play, "field 'rlNextPlay'", RelativeLayout.class);
    viewRlNextPlay = view;
    // The debouncing listener ignores a tap that arrives before the main thread has run the
    // re-enable step posted by the previous tap. It then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The like, singer-detail, special-detail, delete, MV and share rows repeat the same find,
    // cast, store and listen steps.
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'rlLike' and method 'onViewClicked'");
    target.rlLike = Utils.castView(view, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
    viewRlLike = view;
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
    view = Utils.findRequiredView(source, R.id.rl_special_detail, "field 'rlSpecialDetail' and method 'onViewClicked'");
    target.rlSpecialDetail = Utils.castView(view, R.id.rl_special_detail, "field 'rlSpecialDetail'", RelativeLayout.class);
    viewRlSpecialDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
    target.rlDelete = Utils.castView(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    viewRlDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_look_mv, "field 'rlLookMv' and method 'onViewClicked'");
    target.rlLookMv = Utils.castView(view, R.id.rl_look_mv, "field 'rlLookMv'", RelativeLayout.class);
    viewRlLookMv = view;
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
    // The cancel entry is a TextView, so it is cast to that type. It still routes to the same
    // onViewClicked.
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
    MusicDownloadMoreDialog target = this.target;
    // A second call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the views be collected while the dialog object lives on.
    target.rlNextPlay = null;
    target.rlLike = null;
    target.rlSingerDetail = null;
    target.rlSpecialDetail = null;
    target.rlDelete = null;
    target.rlLookMv = null;
    target.rlShare = null;
    target.tvMoreCancle = null;

    // Removing each listener drops the anonymous class's reference to the dialog.
    viewRlNextPlay.setOnClickListener(null);
    viewRlNextPlay = null;
    viewRlLike.setOnClickListener(null);
    viewRlLike = null;
    viewRlSingerDetail.setOnClickListener(null);
    viewRlSingerDetail = null;
    viewRlSpecialDetail.setOnClickListener(null);
    viewRlSpecialDetail = null;
    viewRlDelete.setOnClickListener(null);
    viewRlDelete = null;
    viewRlLookMv.setOnClickListener(null);
    viewRlLookMv = null;
    viewRlShare.setOnClickListener(null);
    viewRlShare = null;
    viewTvMoreCancle.setOnClickListener(null);
    viewTvMoreCancle = null;
  }
}
