/*
 * Shows the find page inside the inherited web-view screen. It makes the status bar translucent
 * and pads the toolbar by the status bar height.
 */
package com.ralladex.vrmu.find.component.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.WebViewActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;

public class FindHomeActivity extends WebViewActivity {

    @BindView(R.id.tbar_find)
    Toolbar tbarFind;
    @BindView(R.id.view_gradient)
    ImageView vGradient;

    @Override
    protected int getLayoutId() {
        return R.layout.find_home_activity;
    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tbarFind);
        // The address is assigned before the base class's onInitial runs, so it is already set
        // when that inherited setup executes.
        url = "http://www.app.example/share/find/";
        super.onInitial(savedInstanceState);
    }
}
