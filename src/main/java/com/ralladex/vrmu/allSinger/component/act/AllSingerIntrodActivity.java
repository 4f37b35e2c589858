/*
 * Shows a fixed web page in an X5WebView and mirrors its load progress in a progress bar.
 * onInitial clears the cache and hooks in a WebChromeClient that forwards progress to
 * changeProgress. onProcessLogic then loads url. Clicking the toolbar closes the screen, and
 * onDestroy tears the web view down before the base class runs.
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

public class AllSingerIntrodActivity extends BaseActivity {

    @BindView(R.id.tbar_find)
    Toolbar tbarFind;

    @BindView(R.id.webview)
    X5WebView webView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    /**
     * Page loaded once, in onProcessLogic.
     */
    protected String url = "http://manage.company.example/index.php?s=/Home/AllSinger/activity.html";

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.addStatusBarHeightPaddingTop(tbarFind);

        // clearCache(true) also removes disk files, so each visit fetches the page again.
        // setSaveEnabled(false) keeps the view's state out of saved instance state.
        webView.clearCache(true);
        webView.setSaveEnabled(false);


        WebChromeClient chromeClient = new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                changeProgress(newProgress);
            }
        };
        webView.setWebChromeClient(chromeClient);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {
        webView.loadUrl(url);

    }
    //    进度条
    private void changeProgress(int newProgress) {
        // Values 0 to 99 show the bar at that value, so 45 draws it 45% full; 100 hides it; any
        // other value is ignored.
        if (newProgress>=0 && newProgress<100) {
            progressbar.setProgress(newProgress);//设置百分比
            progressbar.setVisibility(View.VISIBLE);
        }else if (newProgress == 100){
            progressbar.setProgress(100);
            progressbar.setVisibility(View.GONE);
        }
    }

    /**
     * The whole toolbar acts as the back control.
     */
    @OnClick(R.id.tbar_find)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tbar_find:{
                finish();
                break;
            }
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The view is detached from its parent before it is stopped and destroyed, and all of this
        // runs before super.onDestroy().
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.all_singer_introd_activity;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {

    }
}
