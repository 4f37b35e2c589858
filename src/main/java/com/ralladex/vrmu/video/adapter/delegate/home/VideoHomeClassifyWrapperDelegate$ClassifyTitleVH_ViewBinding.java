/*
 * Fills the toggle, label and divider fields of a ClassifyTitleVH holder from views found by id,
 * and nulls them on unbind. Unbind works only once per instance, because it clears the target
 * first.
 */
package com.ralladex.vrmu.video.adapter.delegate.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoHomeClassifyWrapperDelegate$ClassifyTitleVH_ViewBinding implements Unbinder {
  private VideoHomeClassifyWrapperDelegate.ClassifyTitleVH target;

  @UiThread
  public VideoHomeClassifyWrapperDelegate$ClassifyTitleVH_ViewBinding(VideoHomeClassifyWrapperDelegate.ClassifyTitleVH target,
      View source) {
    this.target = target;

    // The typed lookups throw when the id is missing or the class differs; the divider is looked
    // up untyped.
    target.tbVideoNewHot = Utils.findRequiredViewAsType(source, R.id.tb_video_new_hot, "field 'tbVideoNewHot'", ToggleButton.class);
    target.tvAllCategory = Utils.findRequiredViewAsType(source, R.id.tv_all_category, "field 'tvAllCategory'", TextView.class);
    target.vCategoryLine = Utils.findRequiredView(source, R.id.v_category_line, "field 'vCategoryLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoHomeClassifyWrapperDelegate.ClassifyTitleVH target = this.target;
    // A second unbind fails here because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbVideoNewHot = null;
    target.tvAllCategory = null;
    target.vCategoryLine = null;
  }
}
