/*
 * Tests the live list screens and detail screens against the stub server, with the demo user
 * logged in again before each test. open starts a detail screen whose id is passed as one long
 * extra under a key that differs per screen. waitForRows polls until a RecyclerView has at least a
 * given number of items. LiveTestUser.row builds and binds one row so its views can be read. The
 * tests check what rows show, follows written to the Store's sets, the next started activity and
 * the dialog that opens.
 */
package com.ralladex.vrmu.live.component.act;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.ShareActivity;
import com.ralladex.vrmu.common.component.dialog.PlayFailDialog;
import com.ralladex.vrmu.live.LiveTestUser;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.video.component.activity.VideoPlayVrActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.ralladex.vrmu.live.LiveTestUser.click;
import static com.ralladex.vrmu.live.LiveTestUser.row;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live lists and detail screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest {
    private User user;

    @Before
    public void setUp() {
        user = LiveTestUser.login();
    }

    private static <T extends Activity> T open(Class<T> type, String key, long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, id);
        // setup() takes the activity through create, start and resume, so its requests are already
        // sent when open returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitForRows(Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        // The adapter is checked for null before its count is read, since it may still be unset
        // when the wait starts.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
    }

    @Test
    public void noticesRichListAndCategories() {
        LiveForeshowActivity notices = Robolectric.setupActivity(LiveForeshowActivity.class);
        waitForRows(notices, R.id.rv_content, 2);
        TextView start = row(notices.findViewById(R.id.rv_content), 0).findViewById(R.id.tv_time);
        // The first notice's start time as the screen formats it.
        assertEquals("2026-12-31 20:00", start.getText().toString());
        LiveRichListActivity rich = Robolectric.setupActivity(LiveRichListActivity.class);
        waitForRows(rich, R.id.rc_content, 4);
        // The row at position 3 shows rank 4, so the rank text is the position plus one.
        TextView fourth = row(rich.findViewById(R.id.rc_content), 3).findViewById(R.id.tv_ranking);
        assertEquals("4", fourth.getText().toString());
        TabLayout tabs = Robolectric.setupActivity(LiveClassifyActivity.class).findViewById(R.id.layout_content_tab);
        // The wait ends only once all four category tabs exist.
        waitFor(() -> tabs.getTabCount() == 4);
    }

    @Test
    public void myTrackingListsTheFollowedLive() {
        // The user's live.fav.2 set is given 201 before the screen opens, so the tracking list has
        // a row to wait for.
        Store.get().set(user, "live.fav.2").add("201");
        LiveMyTrackActivity activity = Robolectric.setupActivity(LiveMyTrackActivity.class);
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
        waitForRows(activity, R.id.rv_content, 1);
    }

    @Test
    public void noticeDetailFollowAndShare() {
        LiveForeshowDetailActivity activity = open(LiveForeshowDetailActivity.class, "foreshowId", 201);
        // rl_look shows only after the notice's detail has arrived, so tapping before then would
        // test nothing.
        waitFor(() -> activity.findViewById(R.id.rl_look).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.tv_look));
        // The tag of tv_look turns to the string "true" once the follow has gone through, and the
        // wait is on that.
        waitFor(() -> "true".equals(activity.findViewById(R.id.tv_look).getTag()));
        // The follow reaches the same live.fav.2 set that myTrackingListsTheFollowedLive fills by
        // hand.
        assertTrue(Store.get().set(user, "live.fav.2").contains("201"));
        click(activity.findViewById(R.id.tv_share));
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Share tapped while the notice's detail has not arrived (an unknown notice): nothing opens. */
    @Test
    public void noticeShareBeforeTheDetail() {
        // The server has no notice 999, so its detail never arrives and share has nothing to
        // share.
        LiveForeshowDetailActivity activity = open(LiveForeshowDetailActivity.class, "foreshowId", 999);
        click(activity.findViewById(R.id.tv_share));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eventDetailPostsAComment() {
        LiveActivityDetailActivity activity = open(LiveActivityDetailActivity.class, "programsId", 301);
        waitForRows(activity, R.id.rv_activity_detail, 3);
        ((EditText) activity.findViewById(R.id.et_comment_content)).setText("现场真棒");
        click(activity.findViewById(R.id.tv_public_comment));
        // The list is read once before the wait and then polled, so the wait ends only when this
        // same list has grown to two comments.
        List<?> comments = Store.get().list(null, "live.comments.1.301");
        waitFor(() -> comments.size() == 2);
    }

    /** The artists strip of the event's list: a spacer, then one cell per artist. */
    private static int artistCells(RecyclerView list) {
        // Measuring with spec 0 (unspecified) and laying out at 720 by 4000 px gives the rows real
        // bounds, so findViewById can reach rv_actor inside a row.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        RecyclerView strip = list.findViewById(R.id.rv_actor);
        return strip.getAdapter().getItemCount();
    }

    @Test
    public void eventDetailFillsEveryHolderOfItsArtistsStrip() {
        LiveActivityDetailActivity activity = open(LiveActivityDetailActivity.class, "programsId", 301);
        waitForRows(activity, R.id.rv_activity_detail, 3);
        RecyclerView list = activity.findViewById(R.id.rv_activity_detail);
        // One spacer cell plus the three artists of event 301.
        assertEquals(1 + 3, artistCells(list));
        // the list attached anew drops its holders: the strip's row gets a new one
        list.setAdapter(list.getAdapter());
        // The same count after the rebind shows that the new holder's strip was filled too.
        assertEquals(1 + 3, artistCells(list));
    }

    @Test
    public void vipReplayShowsItsDateOpensVrAndAsksANonVipToBuy() {
        LivePlaybackDetailActivity activity = open(LivePlaybackDetailActivity.class, "playbackId", 302);
        waitForRows(activity, R.id.rv_video_detail, 1);
        TextView date = row(activity.findViewById(R.id.rv_video_detail), 0).findViewById(R.id.tv_public_time);
        // The date is checked against yyyy-MM-dd, and the message shows the actual text if it
        // fails.
        assertTrue(date.getText().toString(), date.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        click(activity.findViewById(R.id.tv_vr));
        Intent vr = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayVrActivity.class.getName(), vr.getComponent().getClassName());
        // The VR screen gets the replay's id and URL under its params: extras.
        assertEquals(302L, vr.getLongExtra("params:videoId", 0));
        assertEquals(activity.record.getVideoUrlS(), vr.getStringExtra("params:videoUrl"));
        // The demo user is not a VIP, so tapping the cover shows a PlayFailDialog instead of
        // playing the replay.
        click(activity.findViewById(R.id.fly_cover));
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlayFailDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void artistPageHasItsTwoTabs() {
        LiveActorDetailActivity activity = open(LiveActorDetailActivity.class, "artistId", 501);
        ViewPager pager = activity.findViewById(R.id.vp_main);
        // The pager's adapter may still be unset at first, so the wait checks for null before
        // reading its two pages.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
    }
}
