/*
 * Robolectric tests for the video list screens: the movie list with its classify strip, the
 * documentary list, the programme list with one programme's videos, and the tabbed classify
 * screen. Each screen is built from its own getIntent(...), then waitFor polls the server-filled
 * adapters by row type through the shared count().
 */
package com.ralladex.vrmu.video.component.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Classify;
import com.ralladex.vrmu.common.model.Program;
import com.ralladex.vrmu.common.model.Video;
import com.ralladex.vrmu.testutil.StubServerSupport;
import com.ralladex.vrmu.video.component.fragment.VideoClassifyFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.ralladex.vrmu.video.component.activity.VideoHomeActivityTest.count;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class VideoListsTest {

    @Before
    public void setUp() {
        StubServerSupport.start();
    }

    private static LoadMoreDelegationAdapter adapter(RecyclerView rv) {
        // Each list is a LoadMoreDelegationAdapter, so the cast gives access to getDataSource().
        return (LoadMoreDelegationAdapter) rv.getAdapter();
    }

    @Test
    public void movieListPagesAndFiltersByTheClassifyStrip() {
        VideoMovieActivity activity = Robolectric.buildActivity(VideoMovieActivity.class,
                VideoMovieActivity.getIntent(RuntimeEnvironment.getApplication(), 1, "视频")).setup().get();
        LoadMoreDelegationAdapter videos = adapter(activity.rvVideoClassify);
        // type 1 reads the classify strip of code 6: "全部" and three classifies
        StubServerSupport.waitFor(() -> count(videos, Video.class) == 10 && adapter(activity.rvClassify).getDataSource().size() == 4);
        // The second page adds two videos: 10 + 2 = 12.
        activity.onLoadMore(activity.rvVideoClassify);
        StubServerSupport.waitFor(() -> count(videos, Video.class) == 12);

        // Clicking the strip entry at index 2 reloads the list for that classify, replacing the
        // rows, so it shrinks to 4 videos.
        activity.onClick((Classify) adapter(activity.rvClassify).getDataSource().get(2));
        StubServerSupport.waitFor(() -> count(videos, Video.class) == 4);
    }

    @Test
    public void documentaryListsProgrammesOfItsType() {
        VideoDocumentaryActivity activity = Robolectric.buildActivity(VideoDocumentaryActivity.class,
                VideoDocumentaryActivity.getIntent(RuntimeEnvironment.getApplication(), 2, "纪录片")).setup().get();
        // type 2 reads the classify strip of code 4 and the programmes of type 2
        StubServerSupport.waitFor(() -> count(adapter(activity.rvVideoClassify), Program.class) == 2
                && adapter(activity.rvClassify).getDataSource().size() == 3);
        // The second strip entry is the classify named 自然.
        assertEquals("自然", ((Classify) adapter(activity.rvClassify).getDataSource().get(1)).getName());
    }

    @Test
    public void programmeListAndItsVideos() {
        VideoProgramActivity programs = Robolectric.buildActivity(VideoProgramActivity.class,
                VideoProgramActivity.getIntent(RuntimeEnvironment.getApplication(), -1)).setup().get();
        // The intent for -1 yields four programmes.
        StubServerSupport.waitFor(() -> count(adapter(programs.rvVideoClassify), Program.class) == 4);

        VideoProgramVideoListActivity videos = Robolectric.buildActivity(VideoProgramVideoListActivity.class,
                VideoProgramVideoListActivity.getIntent(RuntimeEnvironment.getApplication(), 501L, "大河纪行")).setup().get();
        StubServerSupport.waitFor(() -> count(adapter(videos.rvVideoClassify), Video.class) == 3);
        assertEquals("大河纪行", videos.tvNavTitle.getText().toString());
    }

    @Test
    public void classifyActivityShowsATabPerClassifyWithItsVideos() {
        VideoClassifyActivity activity = Robolectric.buildActivity(VideoClassifyActivity.class,
                VideoClassifyActivity.getIntent(RuntimeEnvironment.getApplication(), 1)).setup().get();
        // One tab per classify, four in all, once the classify reply is in.
        StubServerSupport.waitFor(() -> activity.tabIndicator.getTabCount() == 4);
        StubServerSupport.waitFor(() -> {
            // Only a VideoClassifyFragment whose view exists counts, since the pager creates page
            // views on its own schedule.
            Fragment page = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VideoClassifyFragment && f.getView() != null).findFirst().orElse(null);
            // The page's rv_music list must hold the 10 videos of its classify.
            return page != null && count(adapter(page.getView().findViewById(R.id.rv_music)), Video.class) == 10;
        });
    }
}
