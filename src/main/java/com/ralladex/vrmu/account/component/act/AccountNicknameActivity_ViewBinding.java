/*
 * Wires AccountNicknameActivity to its layout: it looks up each required view under a root view,
 * stores it in the activity's fields, and routes clicks on the back and confirm views to
 * onViewClicked. The two clickable views are also kept here so unbind can detach their listeners;
 * unbind then clears the activity's fields and may run only once.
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

public class AccountNicknameActivity_ViewBinding implements Unbinder {
    private AccountNicknameActivity target;

    private View view2131297289;
    private View view2131297311;

    @UiThread
    public AccountNicknameActivity_ViewBinding(AccountNicknameActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountNicknameActivity_ViewBinding(final AccountNicknameActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the field and method named in its message, if the id is
        // absent, rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
        target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
        view2131297289 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_positive, "field 'tvPositive' and method 'onViewClicked'");
        target.tvPositive = Utils.castView(view, R.id.tv_positive, "field 'tvPositive'", TextView.class);
        view2131297311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tBarNickname = Utils.findRequiredViewAsType(source, R.id.tbar_nickname, "field 'tBarNickname'", Toolbar.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'etNickname'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountNicknameActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavBack = null;
        target.tvPositive = null;
        target.tBarNickname = null;
        target.etNickname = null;

        view2131297289.setOnClickListener(null);
        view2131297289 = null;
        view2131297311.setOnClickListener(null);
        view2131297311 = null;
    }
}
