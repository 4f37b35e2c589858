/*
 * Binds AccountClearCacheDialog's progress bar from the fragment's inflated view and clears it in
 * unbind. Only the view-taking constructor exists, which matches the ButterKnife.bind(this, view)
 * call in onCreateView. A missing or mistyped view makes the lookup throw, and a second unbind
 * throws.
 */
package com.ralladex.vrmu.account.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.widget.RoundSimpleProgressBar;

public class AccountClearCacheDialog_ViewBinding implements Unbinder {
    private AccountClearCacheDialog target;

    @UiThread
    public AccountClearCacheDialog_ViewBinding(AccountClearCacheDialog target, View source) {
        this.target = target;

        target.pBarClear = Utils.findRequiredViewAsType(source, R.id.pbar_clear, "field 'pBarClear'", RoundSimpleProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountClearCacheDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pBarClear = null;
    }
}
