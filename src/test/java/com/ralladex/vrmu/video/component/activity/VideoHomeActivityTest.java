/*
 * Robolectric test of VideoHomeActivity: a banner and an entry grid above paged videos, refresh,
 * and the search button. It also holds count(), which the other video tests import to count rows
 * of one type in a LoadMoreDelegationAdapter.
 */
package com.ralladex.vrmu.video.component.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunWrapper;
import com.ralladex.vrmu.common.model.Video;
import com.ralladex.vrmu.search.component.activity.SearchActivity;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoHomeActivityTest {

    @Before
    public void setUp() {
        StubServerSupport.start();
    }

    static long count(LoadMoreDelegationAdapter adapter, Class<?> type) {
        // isInstance also counts subclasses of the asked type.
        return adapter.getDataSource().stream().filter(type::isInstance).count();
    }

    @Test
    public void homeShowsBannerEntriesAndPagedVideosAndOpensSearch() {
        VideoHomeActivity activity = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        LoadMoreDelegationAdapter adapter = (LoadMoreDelegationAdapter) activity.rvVideo.getAdapter();
        // The first page holds 10 videos, below the banner row and then the entries row.
        StubServerSupport.waitFor(() -> count(adapter, Video.class) == 10);
        assertTrue(adapter.getDataSource().get(0) instanceof BannerWrapper);
        assertTrue(adapter.getDataSource().get(1) instanceof FunWrapper);
        // the entries share one row of their grid
        StubServerSupport.waitFor(() -> activity.rvVideo.findViewHolderForAdapterPosition(1) != null);
        RecyclerView entries = activity.rvVideo.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_content);
        // A span size of 1 for the first entry means each entry takes one cell of the grid.
        assertEquals(1, ((GridLayoutManager) entries.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));

        activity.onLoadMore(activity.rvVideo);
        // Loading more appends 3 videos: 10 + 3 = 13.
        StubServerSupport.waitFor(() -> count(adapter, Video.class) == 13);

        activity.onRefresh();
        // Refresh replaces the rows instead of appending: back to 10 videos and a single banner.
        StubServerSupport.waitFor(() -> count(adapter, Video.class) == 10 && count(adapter, BannerWrapper.class) == 1);

        activity.onViewClicked(activity.tvSearch);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
