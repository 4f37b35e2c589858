/*
 * Seeds the locally stored list of live-start notices, opens the notice screen, and checks that it
 * shows them newest first and that a tap opens the live room. No server is used here; the data
 * comes from SPHelper alone.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.sharepreferences.SPHelper;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartBroadcastActivityTest {

    @Test
    public void storedLiveStartNoticesShowNewestFirstAndOpenTheRoom() {
        // Stores two notices as a JSON array under the key the screen reads. The second has the
        // larger createTime, so it must be shown at the top even though it is stored last.
        SPHelper.putString("ANCHOR_STARTED_LIVE_NOTIFY", "[{\"data\":{\"recordId\":\"11\",\"title\":\"先开播\",\"content\":\"a\",\"createTime\":1765800000000}},"
                + "{\"data\":{\"recordId\":\"12\",\"title\":\"后开播\",\"content\":\"b\",\"createTime\":1765803600000}}]");
        StartBroadcastActivity activity = Robolectric.buildActivity(StartBroadcastActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals(2, ((LoadMoreDelegationAdapter) list.getAdapter()).getItemCount());
        // A layout pass gives the list real child views, and getChildAt(0) is then the top row.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        assertEquals("后开播", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // The tap goes to the row's constraint_layout, the view that carries the click.
        tap(list.getChildAt(0).findViewById(R.id.constraint_layout));
        assertEquals(LiveRoomActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
