/*
 * Finds rv_content under the given root view and assigns it to MusicDownloadingMvFragment's
 * rvContent. unbind sets that field back to null and throws if the binding is already cleared.
 */
package com.ralladex.vrmu.download.component.fragment.downloading;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;

public class MusicDownloadingMvFragment_ViewBinding implements Unbinder {
  private MusicDownloadingMvFragment target;

  @UiThread
  public MusicDownloadingMvFragment_ViewBinding(final MusicDownloadingMvFragment target, View source) {
    this.target = target;

    // The lookup throws unless the layout has rv_content and it is a RecyclerView.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicDownloadingMvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
