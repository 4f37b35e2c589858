/*
 * Wires StartBroadcastActivity's three view fields and its toolbar click in the ButterKnife style,
 * and undoes that wiring in unbind. The one-argument constructor searches the activity window's
 * decor view. Each lookup throws an exception naming the field if the id is absent or the view has
 * the wrong type.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caijia.refreshlayout.RefreshLayout;
import com.ralladex.vrmu.R;

public class StartBroadcastActivity_ViewBinding implements Unbinder {
    private StartBroadcastActivity target;

    /**
     * Kept only so unbind can detach the click listener from the toolbar view.
     */
    private View view2131297289;

    @UiThread
    public StartBroadcastActivity_ViewBinding(StartBroadcastActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StartBroadcastActivity_ViewBinding(final StartBroadcastActivity target, View source) {
        this.target = target;

        target.mContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContent'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tBarBroad' and method 'onViewClicked'");
        target.tBarBroad = Utils.castView(view, R.id.tv_nav_back, "field 'tBarBroad'", Toolbar.class);
        view2131297289 = view;
        // The debouncing listener drops taps that follow one another too quickly, then forwards
        // the tapped view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StartBroadcastActivity target = this.target;
        // A second unbind throws, so each binding may be unbound at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
        target.tBarBroad = null;
        target.refreshLayout = null;

        view2131297289.setOnClickListener(null);
        view2131297289 = null;
    }
}
