/*
 * Stores six views of a LiveMyTrackEventFragment, taken from the root view it is given. They are
 * the refresh layout, the list, an empty-state group with its text and image, and a music-library
 * label. This class attaches no listener, not even to that label, and unbind() only clears the
 * fields.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

/**
 * Binds LiveMyTrackEventFragment's views (written by hand in ButterKnife's form).
 */
public class LiveMyTrackEventFragment_ViewBinding implements Unbinder {
  private LiveMyTrackEventFragment target;

  @UiThread
  public LiveMyTrackEventFragment_ViewBinding(final LiveMyTrackEventFragment target, View source) {
    // The target is kept only so unbind() can clear the six fields and detect a second call.
    this.target = target;

    // All six lookups are required. A root view missing one of these ids, or holding another class
    // under it, throws here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.imageContent = Utils.findRequiredViewAsType(source, R.id.image_content, "field 'imageContent'", ImageView.class);
    target.tvGotoMusicLibrary = Utils.findRequiredViewAsType(source, R.id.tv_goto_music_library, "field 'tvGotoMusicLibrary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMyTrackEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so calling unbind() again throws rather than repeating the work.
    this.target = null;

    target.refreshLayout = null;
    target.rvContent = null;
    target.llNoData = null;
    target.tvNoData = null;
    target.imageContent = null;
    target.tvGotoMusicLibrary = null;
  }
}
