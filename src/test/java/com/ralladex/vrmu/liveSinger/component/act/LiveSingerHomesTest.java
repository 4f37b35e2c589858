/*
 * Checks the two singer-live home activities and the quick entries that lead to the singer areas,
 * against the stub server with the demo user logged in. LiveSingeHomeActivity puts a banner, live
 * cards and videos into one list, which SingerTestSupport.rows reads. That test waits for 14 items
 * with 3 living cards, and again after onRefresh. LiveSingerHomeActivity splits lives and videos
 * across two pager fragments, which SingerTestSupport.fragment finds. tapEntry binds a
 * FunIndicator with a given resType to FunAllItemDelegate and returns the class of the activity
 * the click starts.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.caijia.adapterdelegate.ItemViewDelegate;
import com.google.gson.Gson;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.allSinger.component.act.AllSingerHomeActivity;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunIndicator;
import com.ralladex.vrmu.live.adapterDelegate.FunAllItemDelegate;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.liveSinger.component.fragment.LiveSingerListFragment;
import com.ralladex.vrmu.liveSinger.component.fragment.SingerLiveingListFragment;
import com.ralladex.vrmu.liveSinger.model.LiveSingerVideo;
import com.ralladex.vrmu.liveSinger.model.LiveingAll;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static com.ralladex.vrmu.liveSinger.SingerTestSupport.fragment;
import static com.ralladex.vrmu.liveSinger.SingerTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The two singer-live homes fill their lists from the server; the live quick entries open both singer areas. */
@RunWith(RobolectricTestRunner.class)
public class LiveSingerHomesTest {

    @After
    public void logout() {
        SingerTestSupport.logout();
    }

    /**
     * Counts only LiveingAll items that report living, so banners, videos and ended lives are
     * ignored.
     */
    private static long living(List<Object> items) {
        return items.stream().filter(o -> o instanceof LiveingAll && ((LiveingAll) o).isLiving()).count();
    }

    @Test
    public void singeHomeShowsBannerLivesAndVideosAndRefreshes() {
        SingerTestSupport.login(0);
        LiveSingeHomeActivity home = Robolectric.buildActivity(LiveSingeHomeActivity.class).setup().get();
        List<Object> items = rows(home.getWindow().getDecorView(), R.id.rv_video_vr);
        // 14 items in all; beyond this total, the test checks only the banner at index 0 and the 3
        // living cards.
        StubServerSupport.waitFor(() -> items.size() == 2 + 3 + 9);
        assertTrue(items.get(0) instanceof BannerWrapper);
        assertEquals(3, living(items));

        home.onRefresh();
        // Same size after refreshing: a refresh that appended instead of replacing would give 28
        // items and never match.
        StubServerSupport.waitFor(() -> items.size() == 2 + 3 + 9 && living(items) == 3);

    }

    @Test
    public void singeHomeLiveCardsKeepTitleAndArtistApart() {
        SingerTestSupport.login(0);
        LiveSingeHomeActivity home = Robolectric.buildActivity(LiveSingeHomeActivity.class).setup().get();
        List<Object> items = rows(home.getWindow().getDecorView(), R.id.rv_video_vr);
        StubServerSupport.waitFor(() -> living(items) == 3);
        // Takes the first live card in list order.
        LiveingAll first = (LiveingAll) items.stream().filter(o -> o instanceof LiveingAll).findFirst().get();
        assertEquals("冬夜演唱会 现场直播", first.getTitle());
        // Title and artist name stay in separate fields; the artist field carries two names joined
        // by a slash.
        assertEquals("林夏 / 周野", first.getArtistName());
    }

    @Test
    public void singerHomeTabsListLivesAndVideos() {
        SingerTestSupport.login(0);
        LiveSingerHomeActivity home = Robolectric.buildActivity(LiveSingerHomeActivity.class).setup().get();
        // Both tabs load together: 4 rows in the lives fragment and 5 in the videos fragment, each
        // read from its own rcv_live_singer list.
        StubServerSupport.waitFor(() -> rows(fragment(home, SingerLiveingListFragment.class).getView(), R.id.rcv_live_singer).size() == 4
                && rows(fragment(home, LiveSingerListFragment.class).getView(), R.id.rcv_live_singer).size() == 5);
        RecyclerView lives = fragment(home, SingerLiveingListFragment.class).getView().findViewById(R.id.rcv_live_singer);
        // Rows in the data source are not enough; this also waits for the lives list to lay out
        // views.
        StubServerSupport.waitFor(() -> lives.getChildCount() > 0);
    }

    @Test
    public void singerHomeVideoCardsShowTheArtist() {
        SingerTestSupport.login(0);
        LiveSingerHomeActivity home = Robolectric.buildActivity(LiveSingerHomeActivity.class).setup().get();
        StubServerSupport.waitFor(() -> rows(fragment(home, LiveSingerListFragment.class).getView(), R.id.rcv_live_singer).size() == 5);
        // Moves the pager to page 1 before the video list's views are read.
        home.vpMain.setCurrentItem(1);
        RecyclerView videos = fragment(home, LiveSingerListFragment.class).getView().findViewById(R.id.rcv_live_singer);
        // Advances the looper 20 ms per poll so the list gets its layout frame.
        StubServerSupport.waitFor(() -> {
            // the list lays out its rows on the next frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return videos.getChildCount() > 0;
        });
        View card = videos.getChildAt(0);
        // Maps the first laid-out card back to its data through its adapter position, so the check
        // holds whichever row comes first.
        LiveSingerVideo video = (LiveSingerVideo) rows(fragment(home, LiveSingerListFragment.class).getView(), R.id.rcv_live_singer)
                .get(videos.getChildAdapterPosition(card));
        assertEquals(video.getArtistName(), ((TextView) card.findViewById(R.id.tv_music_album_author)).getText().toString());
    }

    @Test
    public void liveQuickEntriesOpenBothSingerAreas() {
        // A plain activity is enough as host, since the entry only needs something to start the
        // next screen from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // resType 101 must open the singer live home, and 103 the all-singer home.
        assertEquals(LiveSingerHomeActivity.class.getName(), tapEntry(host, 101));
        assertEquals(AllSingerHomeActivity.class.getName(), tapEntry(host, 103));
    }

    /**
     * Raw types, because FunAllItemDelegate is used through the generic ItemViewDelegate without
     * type arguments.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static String tapEntry(Activity host, int resType) {
        ItemViewDelegate entry = new FunAllItemDelegate();
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) entry.onCreateViewHolder(host.getLayoutInflater(), new FrameLayout(host), 0);
        // Only resType is set in the indicator; every other field stays at its Gson default.
        entry.onBindViewHolder(Collections.emptyList(), new Gson().fromJson("{\"resType\":" + resType + "}", FunIndicator.class), null, holder, 0);
        holder.itemView.performClick();
        // getNextStartedActivity returns null if the click started nothing, so that case fails
        // here with a NullPointerException.
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }
}
