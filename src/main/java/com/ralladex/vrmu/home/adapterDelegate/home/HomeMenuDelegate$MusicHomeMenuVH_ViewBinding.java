/*
 * Butter Knife binding that looks up the menu holder's logo image and name text by id when it is
 * constructed, and nulls both on unbind. A missing or mistyped view makes construction throw.
 */
package com.ralladex.vrmu.home.adapterDelegate.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;

public class HomeMenuDelegate$MusicHomeMenuVH_ViewBinding implements Unbinder {
  private HomeMenuDelegate.MusicHomeMenuVH target;

  @UiThread
  public HomeMenuDelegate$MusicHomeMenuVH_ViewBinding(HomeMenuDelegate.MusicHomeMenuVH target,
      View source) {
    this.target = target;

    target.ivMenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_menu_logo, "field 'ivMenuLogo'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuDelegate.MusicHomeMenuVH target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuLogo = null;
    target.tvMenuName = null;
  }
}
