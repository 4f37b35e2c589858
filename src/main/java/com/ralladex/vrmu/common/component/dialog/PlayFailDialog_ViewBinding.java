/*
 * Connects PlayFailDialog's cancel and buy buttons to the dialog, sending both clicks to its
 * onViewClicked(View), which must tell the two apart by the view. Both views are kept so unbind
 * can detach their listeners; a second unbind throws.
 */
package com.ralladex.vrmu.common.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

/**
 * Binds PlayFailDialog's views and clicks; unbind clears them again.
 */
public class PlayFailDialog_ViewBinding implements Unbinder {
  private PlayFailDialog target;

  private View view2131297580;

  private View view2131298164;

  @UiThread
  public PlayFailDialog_ViewBinding(PlayFailDialog target) {
    // Searches the dialog window's decor view, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayFailDialog_ViewBinding(final PlayFailDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131297580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_vip, "method 'onViewClicked'");
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayFailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131297580.setOnClickListener(null);
    view2131297580 = null;

    view2131298164.setOnClickListener(null);
    view2131298164 = null;
  }
}
