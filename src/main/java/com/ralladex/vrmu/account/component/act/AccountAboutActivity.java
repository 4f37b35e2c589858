/*
 * Shows the about screen. The toolbar sits under a translucent status bar, the version line is
 * filled from the app's version name, and the back button closes the activity.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.SmartScrollUtil;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.util.Utils;

public class AccountAboutActivity extends BaseActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, AccountAboutActivity.class);
    }

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // The status bar is made translucent first, and then the toolbar gets top padding equal to
        // the status bar height so its content is not drawn beneath it.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(toolbar);
        StatusBarUtil.setImmersiveStatusBar(this, -1);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        // The version name is formatted into the about_version string resource.
        tvVersion.setText(getString(R.string.about_version, Utils.getVersionName(this)));
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        // The id check keeps the handler limited to the back button even though it receives any
        // clicked view.
        if (view.getId() == R.id.btn_back) {
            finish();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_activity_about;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the view that SmartScrollUtil builds for the layout id, passing null as its last
     * argument.
     */
    @Override
    protected View interceptContentView(int layoutResID) {
        return SmartScrollUtil.interceptScrollBehavior(this, layoutResID, null);
    }
}
