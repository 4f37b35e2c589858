/*
 * Builds the gift window in a plain host activity with one gift and two artists parsed from JSON
 * and shows it. It checks that exactly one artist row carries the selection mark: first the first
 * artist, then whichever row was tapped last. Each tap is followed by idling the main looper so
 * the list rebinds before the mark helper reads the rows.
 */
package com.ralladex.vrmu.live.component.window;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.model.LiveGift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The gift window with the room's artists: one artist at a time is marked as the recipient. (The
 * live room itself builds its window before any artist list is had, so it shows no artists.)
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomGiftWindowTest {

    @Test
    public void tappingAnotherArtistMovesTheMark() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<LiveGift> gifts = new ArrayList<>();
        gifts.add(GsonUtil.GsonToBean("{\"id\":1,\"name\":\"送出玫瑰\",\"cover\":\"\",\"coins\":10}", LiveGift.class));
        List<LiveArtist> artists = new ArrayList<>();
        artists.add(GsonUtil.GsonToBean("{\"artistId\":501,\"name\":\"林夏\",\"imgUrl\":\"\"}", LiveArtist.class));
        artists.add(GsonUtil.GsonToBean("{\"artistId\":502,\"name\":\"周野\",\"imgUrl\":\"\"}", LiveArtist.class));
        LiveRoomGiftWindow window = new LiveRoomGiftWindow(activity, gifts, artists);
        window.show();
        // Idles the main looper so the RecyclerView lays out its rows; before that, getChildCount
        // would be zero.
        ShadowLooper.idleMainLooper();
        RecyclerView row = window.findViewById(R.id.rcv_gift_to_artist);
        assertEquals(2, row.getChildCount());
        assertEquals(View.VISIBLE, mark(row, 0));
        assertEquals(View.GONE, mark(row, 1));

        // Tapping the second row must move the mark rather than add a second one.
        row.getLayoutManager().findViewByPosition(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, mark(row, 0));
        assertEquals(View.VISIBLE, mark(row, 1));

        // Tapping back shows that the mark follows the latest tap in both directions.
        row.getLayoutManager().findViewByPosition(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, mark(row, 0));
        assertEquals(View.GONE, mark(row, 1));
    }

    /**
     * Visibility of the iv_select view in the row at that adapter position; findViewByPosition
     * returns null for rows not laid out, so call this only after idling.
     */
    private static int mark(RecyclerView row, int position) {
        return row.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_select).getVisibility();
    }
}
