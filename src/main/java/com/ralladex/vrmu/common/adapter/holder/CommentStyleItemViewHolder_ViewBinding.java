/*
 * Finds the five comment row views in a root view and assigns them to a
 * CommentStyleItemViewHolder, then clears them on unbind. Each lookup checks both the id and the
 * view type, so a layout without one of these views fails at bind time.
 */
package com.ralladex.vrmu.common.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;

public class CommentStyleItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private CommentStyleItemViewHolder target;

  @UiThread
  public CommentStyleItemViewHolder_ViewBinding(CommentStyleItemViewHolder target, View source) {
    this.target = target;

    // The avatar must be a CircularImageView, or the lookup throws and names the field in the
    // message.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", CircularImageView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentPraises = Utils.findRequiredViewAsType(source, R.id.tv_comment_praises, "field 'tvCommentPraises'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'tvCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentStyleItemViewHolder target = this.target;
    // Clearing twice is reported as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be garbage collected while the holder object
    // stays alive.
    target.ivUserAvatar = null;
    target.tvUserNickName = null;
    target.tvCommentTime = null;
    target.tvCommentPraises = null;
    target.tvCommentContent = null;
  }
}
