package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.model.Singer;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Lists by category: the classify bar ("全部" first), pages of 10 (singers 20), a category filters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicSongRecommendActivityTest {

    @Test
    public void songsArePagedAndFilteredByCategory() {
        Context context = RuntimeEnvironment.getApplication();
        MusicTestSupport.start(context, false);
        MusicSongRecommendActivity activity = Robolectric.setupActivity(MusicSongRecommendActivity.class);
        RecyclerView songs = activity.findViewById(R.id.rv_music_recommend);
        RecyclerView classify = activity.findViewById(R.id.rv_classify);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(songs, Music.class).size() == 10
                && MusicTestSupport.items(classify, Classify.class).size() == 4);
        assertEquals("全部", MusicTestSupport.items(classify, Classify.class).get(0).getName());

        activity.onLoadMore(songs);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(songs, Music.class).size() == 12);

        activity.onClick(MusicTestSupport.items(classify, Classify.class).get(1));
        StubServerSupport.waitFor(() -> MusicTestSupport.items(songs, Music.class).size() == 4);
    }

    @Test
    public void singersComeTwentyToAPage() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), false);
        MusicSingerListActivity activity = Robolectric.setupActivity(MusicSingerListActivity.class);
        RecyclerView singers = activity.findViewById(R.id.rcv_music_singer);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(singers, Singer.class).size() == 20);
        activity.onLoadMore(singers);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(singers, Singer.class).size() == 22);
    }
}
