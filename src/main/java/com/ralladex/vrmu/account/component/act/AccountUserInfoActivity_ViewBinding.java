/*
 * Binds the user info screen. The back label and four rows for face, nickname, sex and phone
 * forward taps to AccountUserInfoActivity.onViewClicked, while the toolbar, the CircularImageView
 * and three text views are only looked up and stored. The clickable views are also held here, so
 * unbind can detach their listeners once the activity's fields are nulled. Construct it on the UI
 * thread after the content view exists; unbind may be called once.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.ralladex.vrmu.R;

public class AccountUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and kept until unbind, which nulls it and so rejects a second unbind.
   */
  private AccountUserInfoActivity target;

  /**
   * One field per clickable view, kept for unbind; the five match the five listeners set in the
   * constructor.
   */
  private View view2131297289;
  private View view2131297560;
  private View view2131297562;
  private View view2131297563;
  private View view2131297565;

  @UiThread
  public AccountUserInfoActivity_ViewBinding(AccountUserInfoActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUserInfoActivity_ViewBinding(final AccountUserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
    target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
    view2131297289 = view;
    // Taps pass through the debouncing listener, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tBarUserInfo = Utils.findRequiredViewAsType(source, R.id.tbar_user_info, "field 'tBarUserInfo'", Toolbar.class);
    // The avatar must be a CircularImageView from the shapeimageview library at this id, otherwise
    // the typed lookup fails.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", CircularImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The row, not the face image, receives the tap. onViewClicked gets the row and must branch on
    // its id, as it does for the nickname, sex and phone rows.
    view = Utils.findRequiredView(source, R.id.rly_face, "field 'rlyFace' and method 'onViewClicked'");
    target.rlyFace = Utils.castView(view, R.id.rly_face, "field 'rlyFace'", RelativeLayout.class);
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_nickname, "field 'rlyNickname' and method 'onViewClicked'");
    target.rlyNickname = Utils.castView(view, R.id.rly_nickname, "field 'rlyNickname'", RelativeLayout.class);
    view2131297562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_sex, "field 'rlySex' and method 'onViewClicked'");
    target.rlySex = Utils.castView(view, R.id.rly_sex, "field 'rlySex'", RelativeLayout.class);
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_phone, "field 'rlyPhone' and method 'onViewClicked'");
    target.rlyPhone = Utils.castView(view, R.id.rly_phone, "field 'rlyPhone'", RelativeLayout.class);
    view2131297565 = view;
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
    AccountUserInfoActivity target = this.target;
    // Throws on a second call, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released even if the activity instance lives on.
    target.tvNavBack = null;
    target.tBarUserInfo = null;
    target.ivFace = null;
    target.tvNickname = null;
    target.tvSex = null;
    target.tvPhone = null;
    target.rlyFace = null;
    target.rlyNickname = null;
    target.rlySex = null;
    target.rlyPhone = null;

    // Each listener captures the activity, so removing it breaks the link from the view back to
    // the activity.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131297562.setOnClickListener(null);
    view2131297562 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131297565.setOnClickListener(null);
    view2131297565 = null;
  }
}
