/*
 * Binds AccountPerfectInfoActivity's layout: each required view is looked up under a root, cast to
 * the field's type and stored in the activity, and eight views get a click listener that forwards
 * to onViewClicked. Those eight are also kept in the view fields so unbind can remove their
 * listeners; tv_close is bound for clicks only and has no activity field. unbind clears every
 * activity field and listener, and a second call throws.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.widget.ClearEditText;

public class AccountPerfectInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private AccountPerfectInfoActivity target;

    /**
     * Each holds one click-bound view only so unbind can detach its listener later.
     */
    private View view2131297289;
    private View view2131296723;
    private View view2131296436;
    private View view2131296747;
    private View view2131296437;
    private View view2131296748;
    private View view2131297124;
    private View view2131297159;

    @UiThread
    public AccountPerfectInfoActivity_ViewBinding(AccountPerfectInfoActivity target) {
        // Uses the decor view as root, so the activity's layout must already be set or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountPerfectInfoActivity_ViewBinding(final AccountPerfectInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with the field and method named in its message, if the id is
        // missing under source.
        view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
        target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
        view2131297289 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a rapid double tap on confirm starts one registration, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no click handler are only looked up and cast; findRequiredViewAsType fails
        // the same way if the id is missing or the view has another type.
        target.tbarAccountInfo = Utils.findRequiredViewAsType(source, R.id.tbar_account_info, "field 'tbarAccountInfo'", Toolbar.class);
        target.etNichen = Utils.findRequiredViewAsType(source, R.id.et_nichen, "field 'etNichen'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.ll_nichen, "field 'llNichen' and method 'onViewClicked'");
        target.llNichen = Utils.castView(view, R.id.ll_nichen, "field 'llNichen'", LinearLayout.class);
        view2131296723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_user_fore, "field 'etPassword' and method 'onViewClicked'");
        target.etPassword = Utils.castView(view, R.id.et_user_fore, "field 'etPassword'", ClearEditText.class);
        view2131296436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_fore, "field 'llUserFore' and method 'onViewClicked'");
        target.llUserFore = Utils.castView(view, R.id.ll_user_fore, "field 'llUserFore'", LinearLayout.class);
        view2131296747 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_user_fore2, "field 'mPasswordOnce' and method 'onViewClicked'");
        target.mPasswordOnce = Utils.castView(view, R.id.et_user_fore2, "field 'mPasswordOnce'", ClearEditText.class);
        view2131296437 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_fore2, "field 'etUsernameLay' and method 'onViewClicked'");
        target.etUsernameLay = Utils.castView(view, R.id.ll_user_fore2, "field 'etUsernameLay'", LinearLayout.class);
        view2131296748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The dividers are stored as plain View, so no cast is needed.
        target.vPasswordDivider1 = Utils.findRequiredView(source, R.id.v_password_divider1, "field 'vPasswordDivider1'");
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.vPasswordDivider = Utils.findRequiredView(source, R.id.v_password_divider, "field 'vPasswordDivider'");
        target.llUserFore3 = Utils.findRequiredViewAsType(source, R.id.ll_user_fore3, "field 'llUserFore3'", LinearLayout.class);
        // The tv_affirm view is stored as tvRegister; the id and field name differ, and the error
        // text names the field.
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvRegister' and method 'onViewClicked'");
        target.tvRegister = Utils.castView(view, R.id.tv_affirm, "field 'tvRegister'", TextView.class);
        view2131297124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tv_close is found only to attach the listener; onViewClicked routes it to onBackPressed.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view2131297159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountPerfectInfoActivity target = this.target;
        // target is read and nulled before clearing, so a second call throws IllegalStateException
        // rather than a NullPointerException on the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavBack = null;
        target.tbarAccountInfo = null;
        target.etNichen = null;
        target.llNichen = null;
        target.etPassword = null;
        target.llUserFore = null;
        target.mPasswordOnce = null;
        target.etUsernameLay = null;
        target.vPasswordDivider1 = null;
        target.tvHint = null;
        target.vPasswordDivider = null;
        target.llUserFore3 = null;
        target.tvRegister = null;

        // Removing the listeners drops the views' references to the activity, which each anonymous
        // listener holds through the captured target.
        view2131297289.setOnClickListener(null);
        view2131297289 = null;
        view2131296723.setOnClickListener(null);
        view2131296723 = null;
        view2131296436.setOnClickListener(null);
        view2131296436 = null;
        view2131296747.setOnClickListener(null);
        view2131296747 = null;
        view2131296437.setOnClickListener(null);
        view2131296437 = null;
        view2131296748.setOnClickListener(null);
        view2131296748 = null;
        view2131297124.setOnClickListener(null);
        view2131297124 = null;
        view2131297159.setOnClickListener(null);
        view2131297159 = null;
    }
}
