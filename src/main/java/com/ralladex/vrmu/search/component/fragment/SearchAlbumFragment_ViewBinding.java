/*
 * Links SearchAlbumFragment's rcvSearchVideo field to the RecyclerView with id rcv_search_result
 * inside a given view, and nulls the field again on unbind.
 */
package com.ralladex.vrmu.search.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class SearchAlbumFragment_ViewBinding implements Unbinder {
  private SearchAlbumFragment target;

  @UiThread
  public SearchAlbumFragment_ViewBinding(SearchAlbumFragment target, View source) {
    this.target = target;

    // The lookup fails if the view is missing or is not a RecyclerView; the quoted text names the
    // field in that error.
    target.rcvSearchVideo = Utils.findRequiredViewAsType(source, R.id.rcv_search_result, "field 'rcvSearchVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAlbumFragment target = this.target;
    // Clearing target before the field makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSearchVideo = null;
  }
}
