package com.ralladex.vrmu.liveSinger.component.act;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.liveSinger.component.fragment.LiveSingerListFragment;
import com.ralladex.vrmu.liveSinger.component.fragment.SingerLiveingListFragment;
import com.ralladex.vrmu.liveSinger.model.LiveingAll;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.ralladex.vrmu.liveSinger.SingerTestSupport.fragment;
import static com.ralladex.vrmu.liveSinger.SingerTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The two singer-live homes: each fills its lists from the server. */
@RunWith(RobolectricTestRunner.class)
public class LiveSingerHomesTest {

    private static long living(List<Object> items) {
        return items.stream().filter(o -> o instanceof LiveingAll && ((LiveingAll) o).isLiving()).count();
    }

    @Test
    public void singeHomeShowsBannerLivesAndVideosAndRefreshes() {
        SingerTestSupport.login(0);
        LiveSingeHomeActivity home = Robolectric.buildActivity(LiveSingeHomeActivity.class).setup().get();
        List<Object> items = rows(home.getWindow().getDecorView(), R.id.rv_video_vr);
        StubServerSupport.waitFor(() -> items.size() == 2 + 3 + 9);
        assertTrue(items.get(0) instanceof BannerWrapper);
        assertEquals(3, living(items));

        home.onRefresh();
        StubServerSupport.waitFor(() -> items.size() == 2 + 3 + 9 && living(items) == 3);
    }

    @Test
    public void singerHomeTabsListLivesAndVideos() {
        SingerTestSupport.login(0);
        LiveSingerHomeActivity home = Robolectric.buildActivity(LiveSingerHomeActivity.class).setup().get();
        StubServerSupport.waitFor(() -> rows(fragment(home, SingerLiveingListFragment.class).getView(), R.id.rcv_live_singer).size() == 4
                && rows(fragment(home, LiveSingerListFragment.class).getView(), R.id.rcv_live_singer).size() == 5);
    }
}
