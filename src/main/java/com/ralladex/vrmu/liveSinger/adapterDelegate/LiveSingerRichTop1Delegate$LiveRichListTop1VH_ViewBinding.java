/*
 * Looks up the ranking link, name, score and avatar views of the leader card by id into the holder
 * and nulls them on unbind; unbind works only once.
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

public class LiveSingerRichTop1Delegate$LiveRichListTop1VH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null signals the bindings are gone.
   */
  private LiveSingerRichTop1Delegate.LiveRichListTop1VH target;

  @UiThread
  public LiveSingerRichTop1Delegate$LiveRichListTop1VH_ViewBinding(LiveSingerRichTop1Delegate.LiveRichListTop1VH target,
      View source) {
    this.target = target;

    // A missing id or wrong view class throws here while the binding is built.
    target.tvAllRanking = Utils.findRequiredViewAsType(source, R.id.tv_all_ranking, "field 'tvAllRanking'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSendCount = Utils.findRequiredViewAsType(source, R.id.tv_send_count, "field 'tvSendCount'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerRichTop1Delegate.LiveRichListTop1VH target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllRanking = null;
    target.tvName = null;
    target.tvSendCount = null;
    target.ivHead = null;
  }
}
