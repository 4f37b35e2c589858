/*
 * Creates the work-list delegate's view holder in a bare host activity and binds a work parsed
 * from JSON with id 7002. Clicking the row must start LiveSingerVideoDetailActivity carrying that
 * id under the params:videoId extra. After each test, SingerTestSupport.logout restores the
 * logged-out state.
 */
package com.ralladex.vrmu.liveSinger.adapterDelegate;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.ralladex.vrmu.liveSinger.component.act.LiveSingerVideoDetailActivity;
import com.ralladex.vrmu.liveSinger.model.OpusBean;

import com.ralladex.vrmu.liveSinger.SingerTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A work of the singer's list opens the video detail with that work's id. */
@RunWith(RobolectricTestRunner.class)
public class LiveSingerDetailWorkListDelegateTest {

    @After
    public void logout() {
        SingerTestSupport.logout();
    }

    @Test
    public void aWorkOpensItsVideo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveSingerDetailWorkListDelegate delegate = new LiveSingerDetailWorkListDelegate();
        // A throwaway FrameLayout serves as the parent for inflating the row.
        LiveSingerDetailWorkListDelegate.ArtistDynamicVH holder = delegate.onCreateViewHolder(host.getLayoutInflater(), new FrameLayout(host), 0);
        OpusBean work = new Gson().fromJson("{\"id\":7002,\"title\":\"新歌\"}", OpusBean.class);
        delegate.onBindViewHolder(Collections.emptyList(), work, null, holder, 0);

        holder.itemView.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(LiveSingerVideoDetailActivity.class.getName(), started.getComponent().getClassName());
        // The default of 0 makes a missing extra fail the assertion rather than pass.
        assertEquals(7002L, started.getLongExtra("params:videoId", 0));
    }
}
