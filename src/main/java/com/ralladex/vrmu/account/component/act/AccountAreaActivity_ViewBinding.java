/*
 * Ties AccountAreaActivity's list and side bar fields, and its back handler, to views found under
 * a root view, and clears them again in unbind. The one-argument constructor uses the window's
 * decor view as the root. A missing required view causes an error that names the field or method
 * that needed it. A second unbind call throws IllegalStateException.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.widget.SideBar;

public class AccountAreaActivity_ViewBinding implements Unbinder {
    private AccountAreaActivity target;

    /**
     * Kept so that unbind can detach the back label's click listener.
     */
    private View tvNavBackView;

    @UiThread
    public AccountAreaActivity_ViewBinding(AccountAreaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountAreaActivity_ViewBinding(final AccountAreaActivity target, View source) {
        this.target = target;

        View view;
        target.mAreaView = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'mAreaView'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
        view = Utils.findRequiredView(source, R.id.tv_nav_back, "method 'onViewClicked'");
        tvNavBackView = view;
        // Rapid repeat clicks are filtered here before onViewClicked runs, and onViewClicked then
        // applies its own double-click check.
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
        AccountAreaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind fails at the guard above instead of
        // touching views that were already released.
        this.target = null;

        target.mAreaView = null;
        target.sideBar = null;

        tvNavBackView.setOnClickListener(null);
        tvNavBackView = null;
    }
}
