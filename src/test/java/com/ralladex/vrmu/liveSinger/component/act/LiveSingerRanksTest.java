/*
 * Loads each ranking activity against the stub server and waits until its list holds the expected
 * items. The coin rank screen must fill six rows in one list and at least one in the other. The
 * ranking board must hold four sections in a fixed order. The full hot and charm rankings must
 * each hold 1 + 3 items, and the hot one starts with a RankCharmWrapper. The list helper reads
 * each list's data source from the activity window.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.app.Activity;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.liveSinger.model.LiveRankBean;
import com.ralladex.vrmu.liveSinger.model.RankCharmWrapper;
import com.ralladex.vrmu.liveSinger.model.RankHotWrapper;
import com.ralladex.vrmu.liveSinger.model.TopWeekWrapper;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.ralladex.vrmu.liveSinger.SingerTestSupport.rows;
import static org.junit.Assert.assertTrue;

/** Coin ranks (both tabs), the ranking board, and the full hot and charm rankings. */
@RunWith(RobolectricTestRunner.class)
public class LiveSingerRanksTest {

    @After
    public void logout() {
        SingerTestSupport.logout();
    }

    /**
     * Reads the data source of the list with that id anywhere in the activity's window.
     */
    private static List<Object> list(Activity activity, int id) {
        return rows(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void coinRankTabsAreFilled() {
        SingerTestSupport.login(0);
        LiveCoinRankActivity ranks = Robolectric.buildActivity(LiveCoinRankActivity.class).setup().get();
        // Both tabs are checked in one wait condition, so the test passes only once both lists are
        // filled.
        StubServerSupport.waitFor(() -> list(ranks, R.id.rcv_live_coin_rank).size() == 6
                && !list(ranks, R.id.rcv_live_coin).isEmpty());
    }

    @Test
    public void boardHasTopHotCharmAndWeek() {
        SingerTestSupport.login(0);
        LiveSingerRankActivity board = Robolectric.buildActivity(LiveSingerRankActivity.class).setup().get();
        List<Object> items = list(board, R.id.rc_content);
        StubServerSupport.waitFor(() -> items.size() == 4);
        // Order matters: top rank, then charm, then hot, then week.
        assertTrue(items.get(0) instanceof LiveRankBean && items.get(1) instanceof RankCharmWrapper
                && items.get(2) instanceof RankHotWrapper && items.get(3) instanceof TopWeekWrapper);
    }

    @Test
    public void fullRankingsHaveATopThreeAndRows() {
        SingerTestSupport.login(0);
        LiveSingerOverallRankHotActivity hot = Robolectric.buildActivity(LiveSingerOverallRankHotActivity.class).setup().get();
        LiveSingerOverallRankCharmActivity charm = Robolectric.buildActivity(LiveSingerOverallRankCharmActivity.class).setup().get();
        // Both activities load at once, and the wait needs both lists complete.
        StubServerSupport.waitFor(() -> list(hot, R.id.rc_content).size() == 1 + 3 && list(charm, R.id.rc_content).size() == 1 + 3);
        // The hot ranking uses the charm wrapper type for its first item.
        assertTrue(list(hot, R.id.rc_content).get(0) instanceof RankCharmWrapper);
    }
}
