// Stand-in for the Tencent X5 web SDK (com.tencent.smtt.sdk): hands everything on to android.webkit.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

/** Page loading events, told by WebView.setWebViewClient. */
public class WebViewClient {
    /** False lets the WebView load the url itself. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
