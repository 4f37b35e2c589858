/*
 * Opens a singer's home page for artist 20502 with 100 coins and drives follow, unfollow and tip
 * through the real views and dialogs. Every server round-trip is awaited by polling
 * StubServerSupport.waitFor on view text or login state, since the screen loads and posts
 * asynchronously. The tip flow runs twice. The default tip succeeds and leaves 90 coins. Choosing
 * the gold option then must show a TwoButtonDialog, and no coins leave the server-side user.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.config.LoginStatus;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.liveSinger.component.fragment.LiveSingerHomePageVideoFragment;
import com.ralladex.vrmu.liveSinger.component.dialog.TipSuccessDialog;
import com.ralladex.vrmu.liveSinger.component.dialog.TwoButtonDialog;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A singer's page: counts, follow, unfollow through ChooseDialog, a tip, and a tip beyond the coins. */
@RunWith(RobolectricTestRunner.class)
public class LiveSingerHomePageActivityTest {

    @After
    public void logout() {
        SingerTestSupport.logout();
    }

    @Test
    public void followUnfollowAndTip() {
        User user = SingerTestSupport.login(100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSingerHomePageActivity.class)
                .putExtra("artistId", 20502L);
        LiveSingerHomePageActivity page = Robolectric.buildActivity(LiveSingerHomePageActivity.class, intent).setup().get();
        TextView fans = page.findViewById(R.id.tv_fans);
        TextView follow = page.findViewById(R.id.tv_follow);
        // Waiting for the fan count ensures the page data has loaded before the follow button is
        // used.
        StubServerSupport.waitFor(() -> "860".contentEquals(fans.getText()));
        RecyclerView replays = SingerTestSupport.fragment(page, LiveSingerHomePageVideoFragment.class).getView().findViewById(R.id.recycler_view);
        // Polls while advancing the main looper 20 ms per check so the list can lay out; without
        // the idle, the child count would stay zero.
        StubServerSupport.waitFor(() -> {
            // the list lays out its rows on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return replays.getChildCount() > 0;
        });

        follow.performClick();
        // Waits until the button text changes to the label the page sets after a successful
        // follow.
        StubServerSupport.waitFor(() -> "已关注".contentEquals(follow.getText()));
        // A second press on a followed singer asks for confirmation first; the unfollow is sent
        // only after the dialog's confirm button.
        follow.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        StubServerSupport.waitFor(() -> "关注".contentEquals(follow.getText()));

        page.findViewById(R.id.iv_tip).performClick();
        // Tipping with the default option takes the balance from 100 to 90 on the app side.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_tip_wacoin).performClick();
        StubServerSupport.waitFor(() -> LoginStatus.getInstance().getCoin() == 90);
        // The server-side user record must match the app balance.
        assertEquals(90, user.coin);
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipSuccessDialog);

        page.findViewById(R.id.iv_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        // Selects the gold option before pressing the same tip button.
        tip.findViewById(R.id.iv_gold).performClick();
        tip.findViewById(R.id.ll_tip_wacoin).performClick();
        // No waiting here: the refusal dialog is expected as soon as the click returns, and the
        // coins stay at 90.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TwoButtonDialog);
        assertEquals(90, user.coin);
    }
}
