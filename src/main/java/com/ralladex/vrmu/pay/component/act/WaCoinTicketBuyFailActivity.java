/*
 * Shows the ticket purchase failure layout; its only work is making the status bar translucent and
 * padding the toolbar by the status bar height.
 */
package com.ralladex.vrmu.pay.component.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;

public class WaCoinTicketBuyFailActivity extends BaseActivity {
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_nav_back)
    TextView tvNavBack;

    @Override
    protected int getLayoutId() {
        return R.layout.wacoin_activity_ticket_buy_fail;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The bar is made translucent before the toolbar is padded, so toolbar content is not
        // drawn under the status bar.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(toolBar);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }
}
