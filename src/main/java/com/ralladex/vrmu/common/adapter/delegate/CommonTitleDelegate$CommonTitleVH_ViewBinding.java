/*
 * Binds CommonTitleVH.tvTitle to the item's tv_comment_title view and nulls that field on unbind.
 */
package com.ralladex.vrmu.common.adapter.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class CommonTitleDelegate$CommonTitleVH_ViewBinding implements Unbinder {
  private CommonTitleDelegate.CommonTitleVH target;

  @UiThread
  public CommonTitleDelegate$CommonTitleVH_ViewBinding(CommonTitleDelegate.CommonTitleVH target,
      View source) {
    this.target = target;

    // This uses the same view id as the comment title row, so common_item_title must contain a
    // TextView with id tv_comment_title or this call throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTitleDelegate.CommonTitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
