/*
 * Looks up the icon and title views of a ranking function item holder by id in the row view, casts
 * them to their widget types, and stores them in the holder's fields. unbind later sets those
 * fields back to null. It may run only once per binding: the target is cleared first, so a second
 * call finds null and throws rather than clearing again.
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

public class RankingItemDelegate$FunItemViewHolder_ViewBinding implements Unbinder {
  private RankingItemDelegate.FunItemViewHolder target;

  @UiThread
  public RankingItemDelegate$FunItemViewHolder_ViewBinding(
      RankingItemDelegate.FunItemViewHolder target, View source) {
    this.target = target;

    target.ivFuncLogo = Utils.findRequiredViewAsType(source, R.id.iv_func_logo, "field 'ivFuncLogo'", ImageView.class);
    target.tvFuncDesc = Utils.findRequiredViewAsType(source, R.id.tv_func_desc, "field 'tvFuncDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingItemDelegate.FunItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFuncLogo = null;
    target.tvFuncDesc = null;
  }
}
