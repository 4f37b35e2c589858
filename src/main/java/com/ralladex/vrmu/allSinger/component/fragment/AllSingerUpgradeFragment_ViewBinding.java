/*
 * ButterKnife binding for AllSingerUpgradeFragment: the constructor looks up the RecyclerView by
 * id and stores it in rcContent, and unbind sets it back to null.
 */
package com.ralladex.vrmu.allSinger.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AllSingerUpgradeFragment_ViewBinding implements Unbinder {
  private AllSingerUpgradeFragment target;

  @UiThread
  public AllSingerUpgradeFragment_ViewBinding(AllSingerUpgradeFragment target, View source) {
    this.target = target;

    target.rcContent = Utils.findRequiredViewAsType(source, R.id.rc_content, "field 'rcContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSingerUpgradeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw IllegalStateException.
    this.target = null;

    target.rcContent = null;
  }
}
