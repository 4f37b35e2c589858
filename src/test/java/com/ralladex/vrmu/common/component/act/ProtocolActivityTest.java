/*
 * Starts the agreement page through its static helper with a title and URL, then builds the page
 * from the intent that helper started. It checks that the title bar shows the title, that the web
 * view was asked to load the URL, and that the back button finishes the page.
 */
package com.ralladex.vrmu.common.component.act;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ralladex.vrmu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The agreement page: its title and its URL in the X5 stand-in web view; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {

    @Test
    public void showsTitleAndLoadsUrl() {
        // A plain Activity is enough as the caller, since only its context is needed to start the
        // page.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolActivity.startActivity(caller, "用户协议", "http://www.app.example/protocol.html");
        // The intent is read from the application's record of started activities, which includes
        // starts made from the caller.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProtocolActivity page = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();

        assertEquals("用户协议", ((TextView) page.findViewById(R.id.tv_bar_title)).getText().toString());
        assertEquals("http://www.app.example/protocol.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.wv_protocol_content)).getLastLoadedUrl());
        // tap is AccountTestSupport's helper for clicking the view with this id.
        tap(page, R.id.tv_nav_back);
        assertTrue(page.isFinishing());
    }
}
