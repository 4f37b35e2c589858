/*
 * Ties AccountAboutActivity's annotated fields and its onViewClicked handler to views found under
 * a root view, and undoes that in unbind. The one-argument constructor uses the window's decor
 * view as the root. A missing required view causes an error that names the field or method that
 * needed it. unbind may run only once; a second call throws IllegalStateException.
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

public class AccountAboutActivity_ViewBinding implements Unbinder {
    private AccountAboutActivity target;

    /**
     * Kept so that unbind can remove the click listener from the back button.
     */
    private View btnBackView;

    @UiThread
    public AccountAboutActivity_ViewBinding(AccountAboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountAboutActivity_ViewBinding(final AccountAboutActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        btnBackView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAboutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the views are released, so a repeated unbind hits the guard
        // above.
        this.target = null;

        target.toolbar = null;
        target.tvVersion = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
