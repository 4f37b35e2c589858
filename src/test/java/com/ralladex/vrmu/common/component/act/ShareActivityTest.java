package com.ralladex.vrmu.common.component.act;

import android.app.Activity;
import android.content.Intent;

import com.ralladex.vrmu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The share sheet: opens, hands the share to the platform helper and closes on its result. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void shareClosesSheetOnPlatformResult() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShareActivity.startActivity(caller, "标题", "描述", "http://img.example/ks3-a.jpg", null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // an empty target gets the default share page; a ks3 image gets the scaling suffix
        assertEquals("http://www.share-page.example/share", intent.getStringExtra("params:shareTargetUrl"));
        assertTrue(intent.getStringExtra("params:shareImageUrl").startsWith("http://img.example/ks3-a.jpg@base@"));

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1f, share.findViewById(R.id.lly_share_content).getAlpha(), 0.01f);

        // the share stand-in answers through the listener (no platform app here): the sheet closes
        tap(share, R.id.ll_share_wx);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(share.isFinishing());
    }

    @Test
    public void tapOnShadowClosesWithoutSharing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(share.isFinishing());
        tap(share, R.id.v_shadow);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(share.isFinishing());
    }
}
