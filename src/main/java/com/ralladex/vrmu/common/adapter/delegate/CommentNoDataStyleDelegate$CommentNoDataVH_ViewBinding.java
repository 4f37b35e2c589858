/*
 * Binds the tvNote field of CommentNoDataVH to the item's tv_note view and clears that field again
 * on unbind.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class CommentNoDataStyleDelegate$CommentNoDataVH_ViewBinding implements Unbinder {
  private CommentNoDataStyleDelegate.CommentNoDataVH target;

  @UiThread
  public CommentNoDataStyleDelegate$CommentNoDataVH_ViewBinding(CommentNoDataStyleDelegate.CommentNoDataVH target,
      View source) {
    this.target = target;

    // Throws if the item view has no TextView with id tv_note, so the inflated layout must provide
    // one.
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentNoDataStyleDelegate.CommentNoDataVH target = this.target;
    // A second unbind call fails here, because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
  }
}
