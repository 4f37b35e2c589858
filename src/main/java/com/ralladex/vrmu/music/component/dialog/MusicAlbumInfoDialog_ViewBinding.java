/*
 * Connects a MusicAlbumInfoDialog to its inflated layout. The constructor looks up the cover and
 * info views and stores them in the dialog's fields, and unbind clears them again. unbind may run
 * only once.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicAlbumInfoDialog_ViewBinding implements Unbinder {
  private MusicAlbumInfoDialog target;

  @UiThread
  public MusicAlbumInfoDialog_ViewBinding(MusicAlbumInfoDialog target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is of another type.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvSimpleInfo = Utils.findRequiredViewAsType(source, R.id.tv_simple_info, "field 'tvSimpleInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicAlbumInfoDialog target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvSimpleInfo = null;
  }
}
