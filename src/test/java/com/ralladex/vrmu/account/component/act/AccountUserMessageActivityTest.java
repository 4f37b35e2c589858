/*
 * Logs in, opens the message list, and checks that its first page of ten rows comes from the
 * server. It also checks that tapping the second row starts two activities, read back in the order
 * they were started.
 */
package com.ralladex.vrmu.account.component.act;

import android.support.v7.widget.RecyclerView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.AccountTestSupport;
import com.ralladex.vrmu.music.component.act.MusicAlbumActivity;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountUserMessageActivityTest {

    @BeforeClass
    public static void server() {
        StubServerSupport.start();
    }

    @Test
    public void messagesComeFromTheServer() {
        AccountTestSupport.loginDemo();
        AccountUserMessageActivity activity = Robolectric.buildActivity(AccountUserMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_user_message);
        com.caijia.adapterdelegate.LoadMoreDelegationAdapter adapter = (com.caijia.adapterdelegate.LoadMoreDelegationAdapter) list.getAdapter();
        // The adapter's data source fills once the server replies, and ten rows are expected on
        // this page.
        waitFor(() -> adapter.getDataSource().size() == 10);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        // getNextStartedActivity hands out started intents oldest first, so StartBroadcastActivity
        // must have been started before MusicAlbumActivity.
        assertEquals(StartBroadcastActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MusicAlbumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
