/*
 * Connects the news row holder's eight view fields to the views with matching ids inside a row,
 * and detaches them again. The constructor looks up each id in the source view and checks its
 * type, failing with a message that names the field if a view is missing. unbind clears every
 * field and may be called only once per binding.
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

public class LiveSingerDetailNewsDelegate$ArtistDynamicVH_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private LiveSingerDetailNewsDelegate.ArtistDynamicVH target;

  @UiThread
  public LiveSingerDetailNewsDelegate$ArtistDynamicVH_ViewBinding(
      LiveSingerDetailNewsDelegate.ArtistDynamicVH target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is absent or the
    // view has another type, so a layout missing any of these ids cannot produce a holder.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvActor = Utils.findRequiredViewAsType(source, R.id.tv_actor, "field 'tvActor'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSingerDetailNewsDelegate.ArtistDynamicVH target = this.target;
    // A second unbind finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.ivAvatar = null;
    target.ivCover = null;
    target.tvName = null;
    target.tvActor = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvComments = null;
  }
}
