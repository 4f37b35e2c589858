/*
 * Connects MusicOperateDialog's recycler field and its negative-button click handler to views
 * found in the inflated layout, and undoes both in unbind. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which drops a click that arrives right after another.
 */
package com.ralladex.vrmu.music.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicOperateDialog_ViewBinding implements Unbinder {
  private MusicOperateDialog target;

  private View viewNegative;

  @UiThread
  public MusicOperateDialog_ViewBinding(MusicOperateDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks either id, naming the field or the method in the message.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_negative, "method 'onViewClicked'");
    viewNegative = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicOperateDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    // Detaches the listener so the view no longer refers back to the dialog.
    viewNegative.setOnClickListener(null);
    viewNegative = null;
  }
}
