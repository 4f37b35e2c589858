/*
 * Robolectric tests that drive SearchActivity against the in-process server started by
 * StubServerSupport, covering hot words, typed searches, suggestions, paged result tabs and the
 * saved search history. Every test first goes through open(), so later clicks find the hot-word
 * views already built. Result tabs are read through results() and resultCount(), which find the
 * tab's fragment among the support fragment manager's fragments and count its adapter's data
 * source. Replies arrive asynchronously, so assertions on them poll through
 * StubServerSupport.waitFor, which idles the main looper until the condition holds or fails after
 * 10 s.
 */
package com.ralladex.vrmu.search.component.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.LocalDataHelper;
import com.ralladex.vrmu.search.component.fragment.SearchAlbumFragment;
import com.ralladex.vrmu.search.component.fragment.SearchMvFragment;
import com.ralladex.vrmu.search.component.fragment.SearchSingerFragment;
import com.ralladex.vrmu.search.component.fragment.SearchSongFragment;
import com.ralladex.vrmu.search.component.fragment.SearchVideoFragment;
import com.ralladex.vrmu.search.model.SearchWordWrapper;
import com.ralladex.vrmu.testutil.StubServerSupport;
import com.ralladex.vrmu.video.component.activity.VideoDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void setUp() {
        // Runs before each activity is built, so the vrmu.server property already points the app's
        // requests at the server; a second call reuses the running server.
        StubServerSupport.start();
    }

    private static SearchActivity open() {
        // setup() takes the activity through create, start and resume; the hot-word request is
        // then in flight.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Waiting for five children in the hot-word flow layout means every test may click
        // getChildAt(0) without a null view.
        StubServerSupport.waitFor(() -> activity.flowLayoutSearch.getChildCount() == 5);
        return activity;
    }

    @Test
    public void hotWordShowsVideoResultsAndSuggestionOpensTheVideo() {
        SearchActivity activity = open();
        // The search starts on the click itself: the result layout is checked as visible at once,
        // while its rows are waited for.
        activity.flowLayoutSearch.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.llSearchResult.getVisibility());
        // resultCount gives -1 while the video tab has no view, so this wait keeps polling until
        // the tab exists and holds exactly one row.
        StubServerSupport.waitFor(() -> resultCount(activity, SearchVideoFragment.class) == 1);

        activity.etSearchKeywordInput.setText("大河");
        // The suggestion panel is checked only after the main looper has been advanced 600 ms, so
        // work that the text change posts with a delay has run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.llSearchRelative.getVisibility());
        StubServerSupport.waitFor(() -> activity.rcvSearchGuessing.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list gives it a size, so it binds view holders; without
        // this findViewHolderForAdapterPosition returns null.
        activity.rcvSearchGuessing.measure(0, 0);
        activity.rcvSearchGuessing.layout(0, 0, 480, 800);
        activity.rcvSearchGuessing.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_search_guessing).performClick();
        // The shadow records the started intent without launching it, so this only checks that the
        // target is VideoDetailActivity.
        assertEquals(VideoDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void revisitedTabKeepsItsRows() {
        SearchActivity activity = open();
        activity.flowLayoutSearch.getChildAt(0).performClick();
        StubServerSupport.waitFor(() -> resultCount(activity, SearchVideoFragment.class) == 1);
        // Jumping to page 2 and back without smooth scrolling moves the video tab away and back;
        // since results() picks the fragment that has a view, the wait checks whichever view the
        // tab has now still shows its one row.
        activity.viewPager.setCurrentItem(2, false);
        activity.viewPager.setCurrentItem(0, false);
        StubServerSupport.waitFor(() -> resultCount(activity, SearchVideoFragment.class) == 1);
    }

    private static RecyclerView results(SearchActivity activity, Class<?> tab) {
        // Only a fragment of the asked class with a live view counts; a fragment not yet created
        // or whose view was destroyed is skipped.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> tab.isInstance(f) && f.getView() != null).findFirst().orElse(null);
        return fragment == null ? null : fragment.getView().findViewById(R.id.rcv_search_result);
    }

    private static int resultCount(SearchActivity activity, Class<?> tab) {
        RecyclerView rv = results(activity, tab);
        // -1 marks a missing view, which no expected count equals; the size counts every item in
        // the data source, whatever its type.
        return rv == null ? -1 : ((LoadMoreDelegationAdapter) rv.getAdapter()).getDataSource().size();
    }

    @Test
    public void typedKeywordFillsEachResultTabPaged() {
        SearchActivity activity = open();
        activity.etSearchKeywordInput.setText("示例");
        activity.etSearchKeywordInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for 0 rather than any value proves the video tab was loaded and came back empty,
        // since an absent tab reads -1.
        StubServerSupport.waitFor(() -> resultCount(activity, SearchVideoFragment.class) == 0);
        Class<?>[] tabs = {SearchSongFragment.class, SearchSingerFragment.class, SearchAlbumFragment.class, SearchMvFragment.class};
        // Parallel to tabs: the first-page row count expected for each tab.
        int[] firstPage = {10, 3, 10, 10};
        for (int i = 0; i < tabs.length; i++) {
            Class<?> tab = tabs[i];
            // Copied into locals because the lambda may only capture effectively final variables,
            // and i changes.
            int expected = firstPage[i];
            // Tab i sits at pager page i + 1, as the video tab holds page 0.
            activity.viewPager.setCurrentItem(i + 1);
            StubServerSupport.waitFor(() -> resultCount(activity, tab) == expected);
        }
        ((SearchMvFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchMvFragment).findFirst().get()).onLoadMore(results(activity, SearchMvFragment.class));
        // onLoadMore is called directly with the MV tab's list; the second page adds two rows, 10
        // + 2 = 12.
        StubServerSupport.waitFor(() -> resultCount(activity, SearchMvFragment.class) == 12);
    }

    @Test
    public void searchKeyRightAfterTypingKeepsTheResults() {
        SearchActivity activity = open();
        activity.etSearchKeywordInput.setText("示例");
        activity.etSearchKeywordInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Advancing 600 ms lets any delayed work from the typing run after the search key, and the
        // results must still be showing with the suggestion panel hidden.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, activity.llSearchResult.getVisibility());
        assertEquals(View.GONE, activity.llSearchRelative.getVisibility());
    }

    @Test
    public void emptyKeywordOnlyAsksForOne() {
        SearchActivity activity = open();
        // Two spaces count as no keyword: the toast asks for one and no result layout appears.
        activity.etSearchKeywordInput.setText("  ");
        activity.etSearchKeywordInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(activity.getString(R.string.search_not_input_keyword), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.llSearchResult.getVisibility());
    }

    @Test
    public void deletedHistoryStaysDeletedAndTheRestIsKept() {
        SearchWordWrapper history = new SearchWordWrapper();
        history.add(1L, "城市");
        history.add(2L, "大河");
        // Saved before open() so the activity reads this history when it starts.
        LocalDataHelper.saveSearchHistoryWord(RuntimeEnvironment.getApplication(), history);
        SearchActivity activity = open();
        // The history adapter is set only after the activity has read the history, so it is waited
        // for before the list is laid out.
        StubServerSupport.waitFor(() -> activity.rcvSearchHistory.getAdapter() != null);
        activity.rcvSearchHistory.measure(0, 0);
        activity.rcvSearchHistory.layout(0, 0, 480, 800);
        // newest first: 大河, 城市; delete 大河, search the hot word 星际 and leave
        activity.rcvSearchHistory.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_search_history_delete).performClick();
        activity.flowLayoutSearch.getChildAt(0).performClick();
        // Closing must write the history back; the reads below see what that write left.
        activity.onViewClicked(activity.tvSearchClose);

        SearchWordWrapper kept = LocalDataHelper.getSearchHistoryWord(RuntimeEnvironment.getApplication());
        // Two words: 城市 kept, 大河 gone, and the hot word just searched placed first.
        assertEquals(2, kept.getData().size());
        assertEquals("星际", kept.getData().get(0).getWord());
        assertEquals("城市", kept.getData().get(1).getWord());
    }

    @Test
    public void clearedHistoryStaysClearedAfterClosing() {
        SearchWordWrapper history = new SearchWordWrapper();
        history.add(1L, "城市");
        LocalDataHelper.saveSearchHistoryWord(RuntimeEnvironment.getApplication(), history);
        SearchActivity activity = open();
        StubServerSupport.waitFor(() -> activity.rcvSearchHistory.getAdapter() != null);
        // Clearing and closing must persist an empty history.
        activity.onViewClicked(activity.tvSearchHistoryClear);
        activity.onViewClicked(activity.tvSearchClose);
        // A second activity built after closing finds no history, which this test checks as an
        // unset history adapter.
        assertNull(open().rcvSearchHistory.getAdapter());
    }
}
