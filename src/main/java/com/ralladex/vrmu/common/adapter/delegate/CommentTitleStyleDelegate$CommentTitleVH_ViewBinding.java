/*
 * Binds CommentTitleVH.tvCommentTitle to the item's tv_comment_title view and nulls that field on
 * unbind.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class CommentTitleStyleDelegate$CommentTitleVH_ViewBinding implements Unbinder {
  private CommentTitleStyleDelegate.CommentTitleVH target;

  @UiThread
  public CommentTitleStyleDelegate$CommentTitleVH_ViewBinding(CommentTitleStyleDelegate.CommentTitleVH target,
      View source) {
    this.target = target;

    // Throws if the item view has no TextView with id tv_comment_title, so the inflated layout
    // must contain one.
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvCommentTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentTitleStyleDelegate.CommentTitleVH target = this.target;
    // Guards against unbinding twice, since the first unbind clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommentTitle = null;
  }
}
