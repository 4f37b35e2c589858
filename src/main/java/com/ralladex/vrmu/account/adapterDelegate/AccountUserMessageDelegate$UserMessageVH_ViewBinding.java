/*
 * Fills the title, content, time and icon fields of AccountUserMessageDelegate.UserMessageVH from
 * its row view and empties them on unbind. The constructor is marked for the UI thread, and every
 * lookup requires the id to exist with the stated type, or it throws.
 */
package com.ralladex.vrmu.account.adapterDelegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class AccountUserMessageDelegate$UserMessageVH_ViewBinding implements Unbinder {
  private AccountUserMessageDelegate.UserMessageVH target;

  @UiThread
  public AccountUserMessageDelegate$UserMessageVH_ViewBinding(AccountUserMessageDelegate.UserMessageVH target,
      View source) {
    this.target = target;

    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    // ivIcon must be an ImageView because the delegate sets an image resource on it.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountUserMessageDelegate.UserMessageVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw.
    this.target = null;

    target.tvMessageTitle = null;
    target.tvMessageContent = null;
    target.tvMessageTime = null;
    target.ivIcon = null;
  }
}
