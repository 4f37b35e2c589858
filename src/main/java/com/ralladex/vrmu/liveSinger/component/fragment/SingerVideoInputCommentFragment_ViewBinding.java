/*
 * Binds SingerVideoInputCommentFragment's six view fields from the inflated layout and sends
 * clicks on the like and publish views to onViewClicked, failing if a required view is missing or
 * of the wrong type. unbind sets every field to null and removes both click listeners, and a
 * second call throws because target has already been cleared.
 */
package com.ralladex.vrmu.liveSinger.component.fragment;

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

public class SingerVideoInputCommentFragment_ViewBinding implements Unbinder {
  private SingerVideoInputCommentFragment target;

  /**
   * Kept so unbind can remove the click listener from the tvVideoLike view.
   */
  private View view2131297424;

  /**
   * Kept so unbind can remove the click listener from the tvPublicComment view.
   */
  private View view2131297318;

  @UiThread
  public SingerVideoInputCommentFragment_ViewBinding(final SingerVideoInputCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.llInputCommentRoot = Utils.findRequiredViewAsType(source, R.id.ll_input_comment_root, "field 'llInputCommentRoot'", LinearLayout.class);
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    target.rlyVideoComment = Utils.findRequiredViewAsType(source, R.id.rly_video_comment, "field 'rlyVideoComment'", RelativeLayout.class);
    target.tvVideoComments = Utils.findRequiredViewAsType(source, R.id.tv_video_comments, "field 'tvVideoComments'", TextView.class);
    // Found first as a plain View so the same reference can be cast into the field, kept for
    // unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_video_like, "field 'tvVideoLike' and method 'onViewClicked'");
    target.tvVideoLike = Utils.castView(view, R.id.tv_video_like, "field 'tvVideoLike'", TextView.class);
    view2131297424 = view;
    // ButterKnife's debouncing listener ignores further clicks on bound views until the current
    // one has been handled, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public_comment, "field 'tvPublicComment' and method 'onViewClicked'");
    target.tvPublicComment = Utils.castView(view, R.id.tv_public_comment, "field 'tvPublicComment'", TextView.class);
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SingerVideoInputCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llInputCommentRoot = null;
    target.etCommentContent = null;
    target.rlyVideoComment = null;
    target.tvVideoComments = null;
    target.tvVideoLike = null;
    target.tvPublicComment = null;

    // Removing the listeners drops their references to target, so after unbind these views no
    // longer lead to the fragment.
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
  }
}
