/*
 * Connects the quality dialog's ten view fields to the inflated layout, and routes clicks on its
 * three quality rows to the dialog's onViewClicked; unbind undoes both. The constructor runs on
 * the UI thread with the dialog's root view, and unbind may succeed only once.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicPlayingQualityDialog_ViewBinding implements Unbinder {
  private MusicPlayingQualityDialog target;

  /**
   * Keeps the default-quality row so that unbind can detach its click listener; the two fields
   * below do the same for the high and lossless rows.
   */
  private View view2131296889;

  private View view2131296901;

  private View view2131296919;

  @UiThread
  public MusicPlayingQualityDialog_ViewBinding(MusicPlayingQualityDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view has another type, so a mismatched layout shows up at bind time.
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    target.tvStandardQuality = Utils.findRequiredViewAsType(source, R.id.tv_standard_quality, "field 'tvStandardQuality'", TextView.class);
    target.tvHighQuality = Utils.findRequiredViewAsType(source, R.id.tv_high_quality, "field 'tvHighQuality'", TextView.class);
    target.tvLosslessQuality = Utils.findRequiredViewAsType(source, R.id.tv_lossless_quality, "field 'tvLosslessQuality'", TextView.class);
    // This row is both a field and a click target, so it is looked up once, kept as a plain view
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_default_quality, "field 'rlDefaultQuality' and method 'onViewClicked'");
    target.rlDefaultQuality = Utils.castView(view, R.id.rl_default_quality, "field 'rlDefaultQuality'", RelativeLayout.class);
    view2131296889 = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_hq_quality, "field 'rlHqQuality' and method 'onViewClicked'");
    target.rlHqQuality = Utils.castView(view, R.id.rl_hq_quality, "field 'rlHqQuality'", RelativeLayout.class);
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sq_quality, "field 'rlSqQuality' and method 'onViewClicked'");
    target.rlSqQuality = Utils.castView(view, R.id.rl_sq_quality, "field 'rlSqQuality'", RelativeLayout.class);
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefaultQuality = Utils.findRequiredViewAsType(source, R.id.iv_default_quality, "field 'ivDefaultQuality'", ImageView.class);
    target.ivHqQuality = Utils.findRequiredViewAsType(source, R.id.iv_hq_quality, "field 'ivHqQuality'", ImageView.class);
    target.ivSqQuality = Utils.findRequiredViewAsType(source, R.id.iv_sq_quality, "field 'ivSqQuality'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicPlayingQualityDialog target = this.target;
    // target is nulled by the first call, so any later unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the dialog's references to the destroyed view hierarchy.
    target.tvSongName = null;
    target.tvStandardQuality = null;
    target.tvHighQuality = null;
    target.tvLosslessQuality = null;
    target.rlDefaultQuality = null;
    target.rlHqQuality = null;
    target.rlSqQuality = null;
    target.ivDefaultQuality = null;
    target.ivHqQuality = null;
    target.ivSqQuality = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog.
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
  }
}
