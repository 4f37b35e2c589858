/*
 * Looks up the toolbar and gradient image by id and assigns them to the activity's fields after
 * the base class has done its own binding. unbind clears these fields and then calls the base
 * unbind.
 */
package com.ralladex.vrmu.find.component.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.WebViewActivity_ViewBinding;

public class FindHomeActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private FindHomeActivity target;

  @UiThread
  public FindHomeActivity_ViewBinding(FindHomeActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindHomeActivity_ViewBinding(FindHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.tbarFind = Utils.findRequiredViewAsType(source, R.id.tbar_find, "field 'tbarFind'", Toolbar.class);
    target.vGradient = Utils.findRequiredViewAsType(source, R.id.view_gradient, "field 'vGradient'", ImageView.class);
  }

  @Override
  public void unbind() {
    FindHomeActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbarFind = null;
    target.vGradient = null;

    // This class's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
