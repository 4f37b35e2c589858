/*
 * Looks up six required views in the fragment's root and assigns them to its @BindView fields;
 * unbind sets them to null again and rejects a second call. No click listeners are attached, so
 * the fragment's views have no handlers from here.
 */
package com.ralladex.vrmu.video.component.fragment;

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

public class VideoClassifyFragment_ViewBinding implements Unbinder {
  private VideoClassifyFragment target;

  @UiThread
  public VideoClassifyFragment_ViewBinding(VideoClassifyFragment target, View source) {
    // Kept so unbind can clear the fields, and null afterwards marks the bindings as cleared.
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the string
    // names the field in that error.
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
    VideoClassifyFragment target = this.target;
    // A second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvClassify = null;
    target.layoutEmpty = null;
    target.btnRequest = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
  }
}
