/*
 * Binds each field of VideoInputCommentFragment to its view, looked up by id in the inflated
 * source view. Clicks on the input box and the publish button are routed to onViewClicked through
 * debouncing listeners. unbind reverses all of this: it nulls every field, detaches both
 * listeners, and may run only once per binding.
 */
package com.ralladex.vrmu.video.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class VideoInputCommentFragment_ViewBinding implements Unbinder {
  private VideoInputCommentFragment target;

  /**
   * Kept so unbind can remove the click listeners from exactly the views that received them.
   */
  private View etCommentContentView;
  private View tvPublicCommentView;

  @UiThread
  public VideoInputCommentFragment_ViewBinding(final VideoInputCommentFragment target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the id is missing from the
    // layout or the view has the wrong type.
    target.llInputCommentRoot = Utils.findRequiredViewAsType(source, R.id.ll_input_comment_root, "field 'llInputCommentRoot'", LinearLayout.class);
    View view;
    // Fetched as a plain View first, so the same reference can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.et_comment_content, "field 'etCommentContent' and method 'onViewClicked'");
    target.etCommentContent = Utils.castView(view, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    etCommentContentView = view;
    // The debouncing listener filters out rapid repeated taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlyVideoComment = Utils.findRequiredViewAsType(source, R.id.rly_video_comment, "field 'rlyVideoComment'", RelativeLayout.class);
    target.tvVideoComments = Utils.findRequiredViewAsType(source, R.id.tv_video_comments, "field 'tvVideoComments'", TextView.class);
    target.tvVideoDownload = Utils.findRequiredViewAsType(source, R.id.tv_video_download, "field 'tvVideoDownload'", TextView.class);
    target.tvVideoLike = Utils.findRequiredViewAsType(source, R.id.tv_video_like, "field 'tvVideoLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_public_comment, "field 'tvPublicComment' and method 'onViewClicked'");
    target.tvPublicComment = Utils.castView(view, R.id.tv_public_comment, "field 'tvPublicComment'", TextView.class);
    tvPublicCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInputCommentFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInputCommentRoot = null;
    target.etCommentContent = null;
    target.rlyVideoComment = null;
    target.tvVideoComments = null;
    target.tvVideoDownload = null;
    target.tvVideoLike = null;
    target.tvPublicComment = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment through
    // target.
    etCommentContentView.setOnClickListener(null);
    etCommentContentView = null;
    tvPublicCommentView.setOnClickListener(null);
    tvPublicCommentView = null;
  }
}
