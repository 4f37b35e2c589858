/*
 * Connects the work item holder's title and cover fields to the views with those ids in a row, and
 * detaches them. Lookup fails with a message naming the field if a view is missing, and unbind may
 * be called only once.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveSingerDetailWorkListDelegate$ArtistDynamicVH_ViewBinding implements Unbinder {
  private LiveSingerDetailWorkListDelegate.ArtistDynamicVH target;

  @UiThread
  public LiveSingerDetailWorkListDelegate$ArtistDynamicVH_ViewBinding(
      LiveSingerDetailWorkListDelegate.ArtistDynamicVH target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has the
    // wrong type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerDetailWorkListDelegate.ArtistDynamicVH target = this.target;
    // A second unbind finds no target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivCover = null;
  }
}
