/*
 * Looks up the view with id tv_look_count under the source view, checks that it is a TextView and
 * stores it in MvItemVH.tv_count. unbind clears that field and throws IllegalStateException if
 * called a second time.
 */
package com.ralladex.vrmu.music.adapter.delegate.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MvItemDelegate$MvItemVH_ViewBinding implements Unbinder {
  private MvItemDelegate.MvItemVH target;

  @UiThread
  public MvItemDelegate$MvItemVH_ViewBinding(MvItemDelegate.MvItemVH target, View source) {
    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MvItemDelegate.MvItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
  }
}
