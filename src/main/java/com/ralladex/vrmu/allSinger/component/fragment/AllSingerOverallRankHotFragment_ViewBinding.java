/*
 * Fills the overall ranking fragment's grid field with the view found by id in the root view, and
 * fails if the view is absent or is not a RecyclerView. unbind clears the field and throws
 * IllegalStateException on a second call, because the target is already null by then.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AllSingerOverallRankHotFragment_ViewBinding implements Unbinder {
  private AllSingerOverallRankHotFragment target;

  @UiThread
  public AllSingerOverallRankHotFragment_ViewBinding(AllSingerOverallRankHotFragment target,
      View source) {
    this.target = target;

    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerOverallRankHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcContent = null;
  }
}
