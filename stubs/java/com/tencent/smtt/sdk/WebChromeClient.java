// Stand-in for the Tencent X5 web SDK (com.tencent.smtt.sdk): hands everything on to android.webkit.
package com.tencent.smtt.sdk;

/** Loading progress of the page, told by WebView.setWebChromeClient. */
public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }
}
