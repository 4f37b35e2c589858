/*
 * Shows a web page in an X5WebView and exposes a JavaScript bridge named VRMU. The page uses the
 * bridge to show toasts, open the video or music player, echo text back into the page and supply
 * share details. Bridge calls arrive off the main thread, so any view work is posted to the main
 * thread. The share fields they store are read on the main thread when the share button is tapped.
 * The back key walks page history before leaving, and a progress bar follows loading until the
 * page completes.
 */
package com.ralladex.vrmu.account.component.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.widget.X5WebView;
import com.ralladex.vrmu.music.component.act.MusicPlayingActivity;
import com.ralladex.vrmu.video.component.activity.VideoDetailActivity;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    X5WebView webView;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    /**
     * Marked nullable so binding does not fail when the layout has no view with this id.
     */
    @Nullable
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_share)
    TextView tvShare;

    private JSInterface jsInterface;

    protected static final String PARAMS_WEB_URL = "params:webUrl";
    protected String url = "http://www.app.example/";


    /**
     * The new-task flag lets callers start the page from a context that is not an activity.
     */
    public static void startActivity(Context context, String webUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(PARAMS_WEB_URL, webUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.webview_activity;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle extras, @Nullable Bundle savedInstanceState) {
        // Replaces the default url; Bundle.getString gives null if the caller stored nothing under
        // this key.
        url = extras.getString(PARAMS_WEB_URL);
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void onInitial(@Nullable Bundle savedInstanceState) {
        // Cached content is cleared before loading, and url is loaded as it stands when this runs.
        webView.clearCache(true);
        webView.loadUrl(url);
        webView.setSaveEnabled(false);
        jsInterface = new JSInterface();
        // Page scripts reach this object as the global VRMU. Only its @JavascriptInterface methods
        // are callable from the page.
        webView.addJavascriptInterface(jsInterface, "VRMU");

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                changeProgress(newProgress);
            }
        });

    }

    private void changeProgress(int newProgress) {
        // Values from 0 to 99 set the bar and keep it shown; for example, 45 sets progress 45. 100
        // sets the bar full and hides it. Any other value is ignored.
        if (newProgress >= 0 && newProgress < 100) {
            progressbar.setProgress(newProgress);
            progressbar.setVisibility(View.VISIBLE);
        } else if (newProgress == 100) {
            progressbar.setProgress(100);
            progressbar.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // webView is nulled after destroy, and onKeyDown checks for null before touching it.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back steps through the page history while there is any; only from the first page
            // does the key reach the activity's own handling.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_share:
                // All four values are null until the page has called shareConfig, which is also
                // what makes this button visible.
                ShareActivity.startActivity(this, jsInterface.getTitle(), jsInterface.getDesc(), jsInterface.getImgUrl(), jsInterface.getLink());
                break;
        }
    }

    /**
     * Holds the share details the page last sent. Its getters lack the bridge annotation, so only
     * Java code reads them.
     */
    private final class JSInterface {
        private String title;
        private String desc;
        private String link;
        private String imgUrl;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLink() {
            return link;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        @JavascriptInterface
        public void showToast(String text) {
            Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }

        @JavascriptInterface
        public void showJsText(String text) {
            // quote the text as a JS string literal so it cannot break out of the call; the bridge
            // calls in on its own thread, and the web view takes it on the main one
            X5WebView view = webView;
            view.post(() -> view.loadUrl("javascript:jsText(" + JSONObject.quote(text) + ")"));
        }

        @JavascriptInterface
        public void jumpToPlayVideo(String videoId) {
            if (TextUtils.isEmpty(videoId)) return;

            // Empty or null ids return before parsing; a non-numeric id makes Long.parseLong throw
            // NumberFormatException.
            long id = Long.parseLong(videoId);
            VideoDetailActivity.startActivity(WebViewActivity.this, id);
        }

        @JavascriptInterface
        public void jumpToPlayMusic(String musicId) {
            if (TextUtils.isEmpty(musicId)) return;

            // Parsed the same way as in jumpToPlayVideo: an empty id is ignored and a non-numeric
            // one throws.
            long id = Long.parseLong(musicId);
            MusicPlayingActivity.startActivity(WebViewActivity.this, id);
        }

        @JavascriptInterface
        public void shareConfig(String text) {

            try {
                // getString throws if the text is not a JSON object or a key is missing. Fields
                // assigned before the failure keep their new values and the rest keep their old
                // ones. The catch only logs, and the button below is still shown.
                JSONObject jsonObject = new JSONObject(text);
                title = jsonObject.getString("title");
                desc = jsonObject.getString("desc");
                link = jsonObject.getString("link");
                imgUrl = jsonObject.getString("imgUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // called on the bridge's thread: the button is shown on the main one
            View share = tvShare;
            share.post(() -> share.setVisibility(View.VISIBLE));
        }
    }


}
