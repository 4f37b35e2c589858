/*
 * Seeds the demo user's follows in the stub store with two singers, opens the follow list and
 * waits for both rows. It then passes the first row to the activity's item click handler and
 * checks that it starts LiveRoomActivity. The store is written before the activity is built,
 * because the list is fetched when the activity starts.
 */
package com.ralladex.vrmu.liveSinger.component.act;

import android.content.Intent;
import android.view.View;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.live.component.act.LiveRoomActivity;
import com.ralladex.vrmu.liveSinger.SingerTestSupport;
import com.ralladex.vrmu.liveSinger.model.LiveFollowPageModel;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.stub.server.User;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.ralladex.vrmu.liveSinger.SingerTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My follows: the followed singers, a live one opening its room. */
@RunWith(RobolectricTestRunner.class)
public class LiveSingerUserFollowActivityTest {

    @After
    public void logout() {
        SingerTestSupport.logout();
    }

    @Test
    public void listsFollowsAndOpensALiveRoom() {
        User user = SingerTestSupport.login(0);
        // The set returned by the store is the user's follow set, so adding to it changes the
        // server state directly.
        Store.get().set(user, "follows").add("20502");
        Store.get().set(user, "follows").add("20505");
        LiveSingerUserFollowActivity follows = Robolectric.buildActivity(LiveSingerUserFollowActivity.class).setup().get();
        List<Object> items = rows(follows.getWindow().getDecorView(), R.id.rv_follow_list);
        StubServerSupport.waitFor(() -> items.size() == 2);

        // Calls the click handler directly with a dummy view; the first row must belong to a live
        // singer for a room to open.
        follows.OnRecycleItemClick(new View(follows), (LiveFollowPageModel) items.get(0));
        Intent room = shadowOf(follows).getNextStartedActivity();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
    }
}
