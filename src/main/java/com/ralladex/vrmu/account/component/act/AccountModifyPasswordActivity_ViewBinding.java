/*
 * Binds the views of AccountModifyPasswordActivity to its fields and forwards taps on the back and
 * modify views to its onViewClicked; unbind reverses this and may run only once. The two clickable
 * views are kept in private fields solely so unbind can remove their listeners.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.widget.ClearEditText;

/**
 * 用于描述:修改密码
 */
public class AccountModifyPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here makes a later unbind throw.
     */
    private AccountModifyPasswordActivity target;

    private View view7f090409;
    private View view7f0903f0;

    @UiThread
    public AccountModifyPasswordActivity_ViewBinding(AccountModifyPasswordActivity target) {
        // Searches the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountModifyPasswordActivity_ViewBinding(final AccountModifyPasswordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id fails here with an error that includes this description.
        view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
        target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
        view7f090409 = view;
        // The listener captures target, so it keeps the activity reachable until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbar and both password fields have no listener and are only nulled in unbind.
        target.tBarModifyPassword = Utils.findRequiredViewAsType(source, R.id.tbar_modify_password, "field 'tBarModifyPassword'", Toolbar.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", ClearEditText.class);
        target.etRepeatPassword = Utils.findRequiredViewAsType(source, R.id.et_repeat_password, "field 'etRepeatPassword'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onViewClicked'");
        target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
        view7f0903f0 = view;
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
        AccountModifyPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavBack = null;
        target.tBarModifyPassword = null;
        target.etNewPassword = null;
        target.etRepeatPassword = null;
        target.tvModify = null;

        // Listeners are detached before the view references are dropped.
        view7f090409.setOnClickListener(null);
        view7f090409 = null;
        view7f0903f0.setOnClickListener(null);
        view7f0903f0 = null;
    }
}
