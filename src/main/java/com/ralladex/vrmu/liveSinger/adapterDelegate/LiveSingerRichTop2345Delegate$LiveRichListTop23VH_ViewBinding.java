/*
 * Wires the four views of a rich-list row holder to their layout ids and releases them again. The
 * constructor finds each view by id, casts it and stores it on the holder it keeps as target.
 * unbind nulls those same fields and may run only once.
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

public class LiveSingerRichTop2345Delegate$LiveRichListTop23VH_ViewBinding implements Unbinder {
  private LiveSingerRichTop2345Delegate.LiveRichListTop23VH target;

  @UiThread
  public LiveSingerRichTop2345Delegate$LiveRichListTop23VH_ViewBinding(LiveSingerRichTop2345Delegate.LiveRichListTop23VH target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or belongs to a
    // view of another type.
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerRichTop2345Delegate.LiveRichListTop23VH target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRanking = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSendCount = null;
  }
}
