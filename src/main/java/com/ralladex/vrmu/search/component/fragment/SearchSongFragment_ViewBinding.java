/*
 * Links SearchSongFragment's rcvSearchResult field to the RecyclerView with id rcv_search_result
 * in a given view, and nulls the field on unbind.
 */
package com.ralladex.vrmu.search.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class SearchSongFragment_ViewBinding implements Unbinder {
  private SearchSongFragment target;

  @UiThread
  public SearchSongFragment_ViewBinding(SearchSongFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is not found or its view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.rcvSearchResult = Utils.findRequiredViewAsType(source, R.id.rcv_search_result, "field 'rcvSearchResult'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSongFragment target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException instead of a
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvSearchResult = null;
  }
}
