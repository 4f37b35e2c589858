/*
 * Looks up the comment screen's views under a source view and stores them in the activity's
 * fields, failing if any id is absent or has the wrong type. It also wires the back view's clicks
 * to onViewClicked. The one-argument constructor uses the activity window's decor view as the
 * source. unbind clears the fields and the listener and may run only once.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicCommentActivity_ViewBinding implements Unbinder {
  private MusicCommentActivity target;

  private View viewNavBack;

  @UiThread
  public MusicCommentActivity_ViewBinding(MusicCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicCommentActivity_ViewBinding(final MusicCommentActivity target, View source) {
    this.target = target;

    View view;
    target.vGradient = Utils.findRequiredViewAsType(source, R.id.v_gradient, "field 'vGradient'", ImageView.class);
    // The back view is both a field and a click target, so it is found once as a View, then cast
    // to TextView for the field. The uncast reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    viewNavBack = view;
    // Debounced, so a second tap arriving before the first is handled does not call onViewClicked
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tBarMusicComment = Utils.findRequiredViewAsType(source, R.id.tbar_music_comment, "field 'tBarMusicComment'", Toolbar.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvSongName = Utils.findRequiredViewAsType(source, R.id.tv_song_name, "field 'tvSongName'", TextView.class);
    target.tvSongActor = Utils.findRequiredViewAsType(source, R.id.tv_song_actor, "field 'tvSongActor'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second unbind is caught by the check above.
    this.target = null;

    target.vGradient = null;
    target.tvNavBack = null;
    target.tBarMusicComment = null;
    target.ivCover = null;
    target.tvSongName = null;
    target.tvSongActor = null;
    target.rvComment = null;

    // Detaches the click listener so the view no longer calls back into the released activity.
    viewNavBack.setOnClickListener(null);
    viewNavBack = null;
  }
}
