/*
 * Checks that the application class is VrMuApplication and that HomeActivity adds a
 * HomeMainFragment under tag "main", a HomeMenuFragment under tag "menu" and a feed filled from
 * the stub server. It also checks that Back with the drawer open closes the drawer without a toast
 * and without finishing the activity.
 */
package com.ralladex.vrmu.home.component.activity;

import android.support.v4.view.GravityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.appLauncher.VrMuApplication;
import com.ralladex.vrmu.home.component.fragment.HomeMainFragment;
import com.ralladex.vrmu.home.component.fragment.HomeMenuFragment;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app starts: VrMuApplication boots, HomeActivity shows the home feed and the drawer menu. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void appStartsOnHomeWithFeedAndMenu() {
        StubServerSupport.start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof VrMuApplication);

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("main") instanceof HomeMainFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("menu") instanceof HomeMenuFragment);
        RecyclerView feed = activity.findViewById(R.id.rv_music);
        // The adapter is checked for null first, because it may not be set yet. A count above 1
        // shows that data from the server has been added.
        StubServerSupport.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);
    }

    @Test
    public void backKeyClosesTheOpenDrawerInsteadOfAskingToExit() {
        StubServerSupport.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Passing false opens the drawer without animation, so it is open before Back is sent.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);

        // A full press, down then up, is sent, since the activity's back handling acts on the up
        // event that follows a tracked down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // the drawer slides shut as frames are drawn
        for (int frame = 0; frame < 60; frame++) {
            // 60 frames of 16 ms advance the clock by 960 ms. computeScroll on each frame moves
            // the drawer's settle one step further.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            activity.drawerLayout.computeScroll();
        }

        // No toast means no exit prompt was shown.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }
}
