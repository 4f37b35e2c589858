/*
 * Drives one path from the home feed into FindHomeActivity and on to ShareActivity. It starts the
 * stub server, gives MusicCache a created MusicPlayService, builds HomeActivity, clicks feed item
 * 4, then builds FindHomeActivity from the exact Intent that click started. ShadowWebView supplies
 * the page's side: the test sends progress values to its chrome client and share JSON to the
 * "VRMU" interface the activity registered. Each started activity is checked by taking the Intent
 * Robolectric recorded for it.
 */
package com.ralladex.vrmu.find.component.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "发现" quick entry opens FindHomeActivity (a WebViewActivity on the X5 stand-in): the page
 * loads with progress, its JS share config shows the share button, which opens ShareActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class FindHomeActivityTest {

    @Test
    public void quickEntryOpensFindPageThatShares() throws Exception {
        StubServerSupport.start();
        // The home screen finds its play service through MusicCache, so one is set before the
        // activity is built.
        MusicCache.setPlayService(Robolectric.buildService(MusicPlayService.class).create().get());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView feed = home.findViewById(R.id.rv_music);
        // More than 5 items are needed so that adapter position 4 exists.
        waitFor(() -> feed.getAdapter().getItemCount() > 5);
        feed.scrollToPosition(4);
        // Idling the main looper lets the scroll lay out, so a view holder exists at position 4;
        // without it findViewHolderForAdapterPosition returns null.
        ShadowLooper.idleMainLooper();
        feed.findViewHolderForAdapterPosition(4).itemView.performClick();
        // getNextStartedActivity removes and returns the oldest recorded start, which here is the
        // one from the click.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FindHomeActivity.class.getName(), next.getComponent().getClassName());

        FindHomeActivity find = Robolectric.buildActivity(FindHomeActivity.class, next).setup().get();
        WebView web = find.findViewById(R.id.webview);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals("http://www.app.example/share/find/", shadowWeb.getLastLoadedUrl());
        // At 40 the progress bar must be visible, and at 100 it must be gone.
        shadowWeb.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, find.findViewById(R.id.progressbar).getVisibility());
        shadowWeb.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, find.findViewById(R.id.progressbar).getVisibility());

        // The share button stays hidden until a share config has arrived.
        assertEquals(View.GONE, find.findViewById(R.id.tv_share).getVisibility());
        // the page hands its share config to the "VRMU" JS interface
        Object js = shadowWeb.getJavascriptInterface("VRMU");
        Method shareConfig = js.getClass().getMethod("shareConfig", String.class);
        // setAccessible lets reflection call the method even when the interface class itself is
        // not public.
        shareConfig.setAccessible(true);
        shareConfig.invoke(js, "{\"title\":\"发现\",\"desc\":\"好内容\",\"link\":\"http://www.app.example/share/1\",\"imgUrl\":\"\"}");
        // Idling runs any work the call posted to the main thread before visibility is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, find.findViewById(R.id.tv_share).getVisibility());

        tap(find, R.id.tv_share);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The extras carry the title and link from the config JSON, not the page's own address.
        assertEquals("发现", share.getStringExtra("params:shareTitle"));
        assertEquals("http://www.app.example/share/1", share.getStringExtra("params:shareTargetUrl"));
    }
}
