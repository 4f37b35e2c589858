/*
 * Wires the views of AccountForgetPasswordActivity into its fields and routes taps on four of them
 * to its onViewClicked, then undoes all of it in unbind. The constructor looks each view up under
 * a root view, assigns the typed fields, and keeps the four clickable views in private fields so
 * unbind can detach their listeners later. The expected order is construct once, then unbind once;
 * a second unbind throws.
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
 * 用于描述:忘记密码
 */
public class AccountForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AccountForgetPasswordActivity target;

    /**
     * Held only so unbind can remove the click listener; each of these four fields pairs with one
     * listener set in the constructor.
     */
    private View view7f090409;
    private View view7f0903b5;
    private View view7f090410;
    private View view7f09036a;

    @UiThread
    public AccountForgetPasswordActivity_ViewBinding(AccountForgetPasswordActivity target) {
        // Uses the window's decor view as the search root, so the activity must already have its
        // content view set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountForgetPasswordActivity_ViewBinding(final AccountForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this description when the id is absent from
        // source, so a layout missing any of these ids stops binding at that point.
        view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvNavBack' and method 'onViewClicked'");
        target.tvNavBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvNavBack'", TextView.class);
        view7f090409 = view;
        // All four listeners forward to the same onViewClicked, which has to tell the taps apart
        // by view id; the debouncing listener drops rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbar and both input fields get no listener, so they need no extra reference and
        // are only nulled in unbind.
        target.tBarForgetPassword = Utils.findRequiredViewAsType(source, R.id.tbar_forget_password, "field 'tBarForgetPassword'", Toolbar.class);
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode' and method 'onViewClicked'");
        target.tvGetVerifyCode = Utils.castView(view, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
        view7f0903b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
        target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
        view7f090410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        view7f09036a = view;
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
        AccountForgetPasswordActivity target = this.target;
        // Reading and nulling target first makes a second unbind throw instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavBack = null;
        target.tBarForgetPassword = null;
        target.etUsername = null;
        target.etVerifyCode = null;
        target.tvGetVerifyCode = null;
        target.tvNextStep = null;
        target.tvArea = null;

        // Listeners are removed before the references are dropped; each anonymous listener
        // captures target, so the views would otherwise keep the activity reachable.
        view7f090409.setOnClickListener(null);
        view7f090409 = null;
        view7f0903b5.setOnClickListener(null);
        view7f0903b5 = null;
        view7f090410.setOnClickListener(null);
        view7f090410 = null;
        view7f09036a.setOnClickListener(null);
        view7f09036a = null;
    }
}
