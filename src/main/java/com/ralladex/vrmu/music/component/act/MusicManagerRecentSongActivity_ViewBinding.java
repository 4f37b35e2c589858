/*
 * Binds MusicManagerRecentSongActivity's views and taps. The top bar, close, choose controls,
 * list, and the like, download and delete actions become activity fields. The close, choose, like,
 * download and delete views forward taps to onViewClicked. Each clickable view is held in a field
 * of its own, so unbind can remove its listener after the activity fields are nulled. unbind may
 * run only once.
 */
package com.ralladex.vrmu.music.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicManagerRecentSongActivity_ViewBinding implements Unbinder {
  private MusicManagerRecentSongActivity target;

  private View view2131297970;
  private View view2131297966;
  private View view2131297969;
  private View view2131297971;
  private View view2131297159;

  @UiThread
  public MusicManagerRecentSongActivity_ViewBinding(MusicManagerRecentSongActivity target) {
    // The lookup root is the decor view, so the activity's content must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicManagerRecentSongActivity_ViewBinding(final MusicManagerRecentSongActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // The raw view is stored here and given the listener, while castView checks that it is a
    // TextView before the activity keeps it.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131297159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = Utils.castView(view, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    view2131297966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing id, or a view of another type, makes this throw IllegalStateException with the
    // quoted field name in the message.
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    // The like control follows the same pattern: one lookup yields both the typed activity field
    // and the view whose taps are forwarded.
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    view2131297969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five click targets share onViewClicked, which has to branch on the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    view2131297970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'llDelete' and method 'onViewClicked'");
    target.llDelete = Utils.castView(view, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    view2131297971 = view;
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
    MusicManagerRecentSongActivity target = this.target;
    // A repeated unbind throws instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's hold on its views.
    target.rlTop = null;
    target.tvClose = null;
    target.llChoose = null;
    target.imgChoose = null;
    target.rvContent = null;
    target.tvChoose = null;
    target.llLike = null;
    target.llDownload = null;
    target.llDelete = null;

    // Removing the listeners stops the kept views from calling into the activity after unbind.
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
  }
}
