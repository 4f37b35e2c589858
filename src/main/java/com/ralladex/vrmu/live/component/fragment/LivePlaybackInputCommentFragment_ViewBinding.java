/*
 * Binds LivePlaybackInputCommentFragment to its views. The constructor looks up each required view
 * in source, assigns it to the fragment's field and gives the comment input and publish button
 * debounced click listeners that call onViewClicked. unbind nulls those fields, removes both
 * listeners and can run only once.
 */
package com.ralladex.vrmu.live.component.fragment;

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

public class LivePlaybackInputCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private LivePlaybackInputCommentFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View etCommentContentView;

  private View tvPublicCommentView;

  @UiThread
  public LivePlaybackInputCommentFragment_ViewBinding(LivePlaybackInputCommentFragment target,
      View source) {
    this.target = target;

    // The required lookup fails with an exception if the id is missing or the view has the wrong
    // type.
    target.llInputCommentRoot = Utils.findRequiredViewAsType(source, R.id.ll_input_comment_root, "field 'llInputCommentRoot'", LinearLayout.class);
    View view;
    // Looked up and cast in two steps because the same view also needs a click listener attached
    // below.
    view = Utils.findRequiredView(source, R.id.et_comment_content, "field 'etCommentContent' and method 'onViewClicked'");
    target.etCommentContent = Utils.castView(view, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    etCommentContentView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click to the
    // fragment.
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
    LivePlaybackInputCommentFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInputCommentRoot = null;
    target.etCommentContent = null;
    target.rlyVideoComment = null;
    target.tvVideoComments = null;
    target.tvVideoDownload = null;
    target.tvVideoLike = null;
    target.tvPublicComment = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    etCommentContentView.setOnClickListener(null);
    etCommentContentView = null;
    tvPublicCommentView.setOnClickListener(null);
    tvPublicCommentView = null;
  }
}
