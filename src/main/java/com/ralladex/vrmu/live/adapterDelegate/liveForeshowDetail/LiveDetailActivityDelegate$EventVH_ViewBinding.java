/*
 * Looks up the event card's image, title and count views when its holder is built, and sets them
 * back to null on unbind. Target becomes null first, so a second unbind throws instead of clearing
 * twice.
 */
package com.ralladex.vrmu.live.adapterDelegate.liveForeshowDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class LiveDetailActivityDelegate$EventVH_ViewBinding implements Unbinder {
  private LiveDetailActivityDelegate.EventVH target;

  @UiThread
  public LiveDetailActivityDelegate$EventVH_ViewBinding(LiveDetailActivityDelegate.EventVH target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type under that id, fails here at holder creation rather
    // than at the first bind.
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailActivityDelegate.EventVH target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivContent = null;
    target.tvTitle = null;
    target.tvCount = null;
  }
}
