/*
 * Shows a rules page in an X5 web view under a toolbar, with a progress bar that follows page
 * loading. onInitial sets up the status bar, clears the cache and installs a chrome client whose
 * progress reports go to changeProgress; onProcessLogic then loads url. Tapping the toolbar closes
 * the screen. onDestroy detaches and tears down the web view before the superclass runs its own
 * cleanup.
 */
package com.ralladex.vrmu.allSinger.component.act;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;
import com.ralladex.vrmu.common.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class AllSingerRulesActivity extends BaseActivity {

    /**
     * Address that onProcessLogic passes to loadUrl; it is read only at that point, so it must be
     * set before onProcessLogic runs.
     */
    protected String url = "http://www.singer-portal.example/special/allSinger/introduction.html";

    @BindView(R.id.tbar_find)
    Toolbar tbarFind;
    @BindView(R.id.webview)
    X5WebView mWebView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @Override
    protected int getLayoutId() {
        return R.layout.all_singer_rules_activity;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Status bar handling comes before any web work, and the toolbar gets top padding from
        // StatusBarUtil.
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tbarFind);

        // Clearing the cache with true also removes disk files, so the load in onProcessLogic does
        // not reuse earlier copies of the page. Turning off saving keeps the view's state out of
        // saved instance state.
        mWebView.clearCache(true);
        mWebView.setSaveEnabled(false);
        // Each progress report is forwarded to changeProgress after the default handling, so the
        // bar tracks every step of a load.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                changeProgress(i);
            }
        });
    }

    /**
     * Values from 0 to 99 show the bar at that level, for example 42 leaves it visible at 42.
     * Exactly 100 fills it and then hides it. Any other value, negative or above 100, is ignored
     * and leaves the bar as it was.
     */
    private void changeProgress(int newProgress) {
        if (newProgress >= 0 && newProgress < 100) {
            progressbar.setProgress(newProgress);
            progressbar.setVisibility(View.VISIBLE);
        } else if (newProgress == 100){
            progressbar.setProgress(100);
            progressbar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        mWebView.loadUrl(url);
    }


    @OnClick(R.id.tbar_find)
    public void onViewClicked(View view) {
        // The listener is attached only to the toolbar, so this one case finishes the activity.
        switch (view.getId()) {
            case R.id.tbar_find:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The view is first removed from its parent so the hierarchy no longer holds it. Loading
        // is then stopped, JavaScript switched off, and history and content cleared before
        // destroy. super.onDestroy runs last, after the web view is gone.
        if(mWebView != null){
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
