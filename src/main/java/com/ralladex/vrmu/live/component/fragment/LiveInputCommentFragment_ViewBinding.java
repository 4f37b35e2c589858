/*
 * Binds the comment text field and publish label of a LiveInputCommentFragment. Clicks on the
 * publish label and on the input background go to the fragment's onViewClicked(View). Only a
 * root-view constructor exists, so the fragment supplies the view it inflated. unbind() must
 * follow once before that view is discarded.
 */
package com.ralladex.vrmu.live.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralladex.vrmu.R;

/**
 * Binds LiveInputCommentFragment's views and clicks (written by hand in ButterKnife's form).
 */
public class LiveInputCommentFragment_ViewBinding implements Unbinder {
  private LiveInputCommentFragment target;

  private View view2131297318;
  private View view2131298036;

  /**
   * Every lookup searches under source, so the fragment's layout must already be inflated and
   * contain both clickable ids and the text field.
   */
  @UiThread
  public LiveInputCommentFragment_ViewBinding(final LiveInputCommentFragment target, View source) {
    this.target = target;

    View view;
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_public_comment, "field 'tvPublicComment' and method 'onViewClicked'");
    target.tvPublicComment = Utils.castView(view, R.id.tv_public_comment, "field 'tvPublicComment'", TextView.class);
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background is clickable without a field. onViewClicked tells it from publish by view id,
    // and view2131298036 is its only handle for unbinding.
    view = Utils.findRequiredView(source, R.id.input_bg_view, "method 'onViewClicked'");
    view2131298036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInputCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind() fails at the guard.
    this.target = null;

    target.tvPublicComment = null;
    target.etCommentContent = null;

    // Both listeners hold the fragment. Removing them drops the views' reference to it.
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131298036.setOnClickListener(null);
    view2131298036 = null;
  }
}
