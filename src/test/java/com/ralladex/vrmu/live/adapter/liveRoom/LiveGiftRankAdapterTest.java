/*
 * Checks that the gift-rank list adapter fills recycled rows with the viewer at their new
 * position. The test gives it 30 viewers in a ListView too short to show them all and remembers
 * the first row on screen. It then scrolls until position 10 or later is at the top, and checks
 * that every row on screen shows the right name and gift count. It also checks that the first row
 * was used again.
 */
package com.ralladex.vrmu.live.adapter.liveRoom;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.GsonUtil;
import com.ralladex.vrmu.live.model.LiveViewer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The gift-rank list: rows the list recycles for other positions show the viewers at those positions. */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftRankAdapterTest {

    @Test
    public void recycledRowsShowTheirNewViewer() {
        List<LiveViewer> viewers = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            // Each viewer is parsed from JSON, with the id and gift count taken from the index;
            // for example, i = 0 gives id 40000 and 100 gifts, and i = 29 gives id 40029 and 71
            // gifts.
            viewers.add(GsonUtil.GsonToBean("{\"id\":" + (40000 + i) + ",\"nickName\":\"观众" + i + "\",\"sendGifts\":" + (100 - i) + "}", LiveViewer.class));
        }
        Activity activity = Robolectric.setupActivity(Activity.class);
        ListView list = new ListView(activity);
        list.setAdapter(new LiveGiftRankAdapter(activity, viewers));
        // The 400 px height is what keeps a screen below 30 rows, so the list must recycle rows as
        // it scrolls.
        activity.setContentView(list, new ViewGroup.LayoutParams(480, 400));
        layOut(list);
        int firstScreen = list.getChildCount();
        assertTrue("a screen shows only some rows", firstScreen > 0 && firstScreen < viewers.size());
        View recycled = list.getChildAt(0);

        // Scrolled on: the rows that leave the screen go back to the adapter for the new positions.
        for (int step = 0; step < 10 && list.getFirstVisiblePosition() < 10; step++) {
            list.scrollListBy(150);
            layOut(list);
        }
        assertTrue("the list scrolled", list.getFirstVisiblePosition() >= 10);
        boolean reused = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The flag is set once the same View object that was first on the opening screen turns
            // up again at another position.
            reused |= row == recycled;
            // Children are in screen order from the first visible position, so child i shows
            // viewer firstVisible + i.
            LiveViewer viewer = viewers.get(list.getFirstVisiblePosition() + i);
            assertEquals(viewer.getNickName(), ((TextView) row.findViewById(R.id.tv_rank_name)).getText().toString());
            assertEquals(String.valueOf(viewer.getSendGifts()), ((TextView) row.findViewById(R.id.tv_rank_number)).getText().toString());
        }
        assertTrue("the list recycled a row", reused);
    }

    /**
     * Runs what is queued on the main looper, so the layout that a scroll or setContentView asked
     * for happens before the children are read.
     */
    private static void layOut(ListView list) {
        ShadowLooper.idleMainLooper();
    }
}
