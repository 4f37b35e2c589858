/*
 * Connects the six view fields of LiveClassifyFragment (the refresh layout, the list, and the
 * empty-state container, text, image and button) to their ids in the inflated view. unbind clears
 * all six.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class LiveClassifyFragment_ViewBinding implements Unbinder {
  private LiveClassifyFragment target;

  @UiThread
  public LiveClassifyFragment_ViewBinding(LiveClassifyFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or has another type, so a layout
    // without any one of these views fails at bind time. It does not fail later in onInitial.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'rvClassify'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'layoutEmpty'", LinearLayout.class);
    target.btnRequest = Utils.findRequiredViewAsType(source, R.id.tv_goto_music_library, "field 'btnRequest'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.image_content, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveClassifyFragment target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no view references after unbinding.
    target.refreshLayout = null;
    target.rvClassify = null;
    target.layoutEmpty = null;
    target.btnRequest = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
  }
}
