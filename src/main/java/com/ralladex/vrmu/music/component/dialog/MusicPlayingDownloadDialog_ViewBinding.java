/*
 * Connects a MusicPlayingDownloadDialog to its inflated layout. For the song-name view and each of
 * the three quality views, the constructor finds the view, casts it to TextView, stores it in the
 * dialog's field and attaches a debounced listener that calls onViewClicked. Separate references
 * to the four views let unbind detach the listeners after it clears the dialog's fields. unbind
 * may run only once.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicPlayingDownloadDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state guards against a second unbind.
   */
  private MusicPlayingDownloadDialog target;

  /**
   * Kept apart from the dialog's fields, which unbind clears before it detaches listeners.
   */
  private View viewTvSongName;

  private View viewTvStandardQuality;

  private View viewTvHighQuality;

  private View viewTvLosslessQuality;

  @UiThread
  public MusicPlayingDownloadDialog_ViewBinding(final MusicPlayingDownloadDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.tv_song_name, "field 'tvSongName' and method 'onViewClicked'");
    // Throws if the view is not a TextView.
    target.tvSongName = Utils.castView(view, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    viewTvSongName = view;
    // Repeated taps are ignored until the main thread runs the re-enable step posted by the
    // previous tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three quality views follow the same steps as the name view.
    view = Utils.findRequiredView(source, R.id.tv_standard_quality, "field 'tvStandardQuality' and method 'onViewClicked'");
    target.tvStandardQuality = Utils.castView(view, R.id.tv_standard_quality, "field 'tvStandardQuality'", TextView.class);
    viewTvStandardQuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_high_quality, "field 'tvHighQuality' and method 'onViewClicked'");
    target.tvHighQuality = Utils.castView(view, R.id.tv_high_quality, "field 'tvHighQuality'", TextView.class);
    viewTvHighQuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lossless_quality, "field 'tvLosslessQuality' and method 'onViewClicked'");
    target.tvLosslessQuality = Utils.castView(view, R.id.tv_lossless_quality, "field 'tvLosslessQuality'", TextView.class);
    viewTvLosslessQuality = view;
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
    MusicPlayingDownloadDialog target = this.target;
    // Fails on a repeated call instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSongName = null;
    target.tvStandardQuality = null;
    target.tvHighQuality = null;
    target.tvLosslessQuality = null;

    // Taking off each listener drops the reference from the view back to the dialog.
    viewTvSongName.setOnClickListener(null);
    viewTvSongName = null;
    viewTvStandardQuality.setOnClickListener(null);
    viewTvStandardQuality = null;
    viewTvHighQuality.setOnClickListener(null);
    viewTvHighQuality = null;
    viewTvLosslessQuality.setOnClickListener(null);
    viewTvLosslessQuality = null;
  }
}
