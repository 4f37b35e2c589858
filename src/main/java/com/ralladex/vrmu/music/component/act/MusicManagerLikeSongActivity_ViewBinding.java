/*
 * Binds the MusicManagerLikeSongActivity screen. The top bar, close, choose, refresh layout, list,
 * download and delete views become activity fields. Taps on close, choose, download and delete all
 * go to one onViewClicked method, which must tell them apart by the view it receives. Each
 * clickable view is also kept in its own field here, so unbind can remove its listener after
 * nulling the activity fields. The one-argument constructor uses the decor view as its lookup
 * root, so the content view must already be set.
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
import com.caijia.refreshlayout.RefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class MusicManagerLikeSongActivity_ViewBinding implements Unbinder {
  private MusicManagerLikeSongActivity target;

  private View view2131297970;
  private View view2131297966;
  private View view2131297971;
  private View view2131297159;

  @UiThread
  public MusicManagerLikeSongActivity_ViewBinding(MusicManagerLikeSongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicManagerLikeSongActivity_ViewBinding(final MusicManagerLikeSongActivity target, View source) {
    this.target = target;

    View view;
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    // Views that are both fields and click targets use findRequiredView then castView: the raw
    // view gets the listener, and the cast copy goes into the activity field.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131297159 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a fast double tap on close is not
    // forwarded twice in a row.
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
    // Display-only views are found and type-checked in one call. A missing id or a wrong type
    // throws IllegalStateException naming the field.
    target.imgChoose = Utils.findRequiredViewAsType(source, R.id.img_choose, "field 'imgChoose'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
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
    MusicManagerLikeSongActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.tvClose = null;
    target.llChoose = null;
    target.imgChoose = null;
    target.refreshLayout = null;
    target.rvContent = null;
    target.tvChoose = null;
    target.llDownload = null;
    target.llDelete = null;

    // Listeners are cleared after the fields are nulled, so the kept views stop referencing the
    // activity through their click handlers.
    view2131297970.setOnClickListener(null);
    view2131297970 = null;
    view2131297966.setOnClickListener(null);
    view2131297966 = null;
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
    view2131297159.setOnClickListener(null);
    view2131297159 = null;
  }
}
