/*
 * Binds MusicInputCommentFragment's comment text box and publish button, plus a shadow view. Taps
 * on publish and on the shadow both go to onViewClicked(View), which must tell them apart by the
 * view it receives. unbind nulls the two fields and detaches both listeners.
 */
package com.ralladex.vrmu.music.component.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicInputCommentFragment_ViewBinding implements Unbinder {
  private MusicInputCommentFragment target;

  /**
   * The shadow has no fragment field, so this private field is the only reference unbind can use
   * to detach its listener.
   */
  private View view2131298037;
  private View view2131297318;

  @UiThread
  public MusicInputCommentFragment_ViewBinding(final MusicInputCommentFragment target, View source) {
    this.target = target;

    View view;
    // The text box is bound as a field only; it has no listener here.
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
    // Bound for its click alone; the quoted text names onViewClicked if the id is missing.
    view = Utils.findRequiredView(source, R.id.view_shadow, "method 'onViewClicked'");
    view2131298037 = view;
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
    MusicInputCommentFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCommentContent = null;
    target.tvPublicComment = null;

    // Both listeners capture the fragment; detaching them drops the views' references to it.
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
  }
}
