package com.ralladex.vrmu.music.component.act;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.callback.PresenterCallbackImpl;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.Favorite;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.api.MusicApiModel;
import com.ralladex.vrmu.music.component.dialog.MusicOperateDialog;
import com.ralladex.vrmu.music.component.fragment.MusicILikeAlbumFragment;
import com.ralladex.vrmu.music.component.fragment.MusicILikeSongFragment;
import com.ralladex.vrmu.music.model.MusicSelf;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My music and I like: the header and albums; liked songs (operate dialog) and albums in their tabs; remove; manage (select all, delete). */
@RunWith(RobolectricTestRunner.class)
public class MusicILikeActivityTest {

    /**
     * In these tests, type-1 calls fill the song tab and the type-2 call fills the album tab.
     */
    private void like(long id, int type) {
        // The counter is mutable state the anonymous callback can change; it may run on a thread
        // other than the one waiting below.
        AtomicInteger done = new AtomicInteger();
        new MusicApiModel().favoriteCreate(id, type, new PresenterCallbackImpl<Favorite>(null) {
            @Override
            public void onSuccess(Favorite data) {
                done.incrementAndGet();
            }
        });
        // The wait ends only after exactly one success, so each call to like finishes before the
        // next starts.
        StubServerSupport.waitFor(() -> done.get() == 1);
    }

    private RecyclerView list(Fragment fragment) {
        // This needs the fragment's view to exist, so callers wait for it or obtain the fragment
        // after its view was created.
        return fragment.getView().findViewById(R.id.rv_content);
    }

    @Test
    public void myMusicShowsTheUserAndAlbums() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        MusicSelfActivity activity = Robolectric.setupActivity(MusicSelfActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_music_self);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Album.class).size() == 6);
        // The header row carries the logged-in demo user's nickname.
        assertEquals("演示用户", MusicTestSupport.items(list, MusicSelf.class).get(0).getNickName());
    }

    @Test
    public void likedSongsAndAlbumsListAndRemove() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        like(2, 1);
        like(3, 1);
        like(1, 2);
        MusicILikeActivity activity = Robolectric.setupActivity(MusicILikeActivity.class);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // instantiateItem gives the fragment for tab 0, so its list can be read without swiping.
        MusicILikeSongFragment songs = (MusicILikeSongFragment) pager.getAdapter().instantiateItem(pager, 0);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list(songs), Music.class).size() == 2);
        // findViewById returns the first img_more in the list, that is, the first song row's
        // button.
        MusicTestSupport.click(list(songs).findViewById(R.id.img_more));
        RecyclerView operations = null;
        // The operate dialog is a fragment of the activity; if it is missing, operations stays
        // null and the test fails below.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MusicOperateDialog) operations = f.getView().findViewById(R.id.recycler_view);
        }
        assertEquals(5, operations.getAdapter().getItemCount());
        // Position 2 of the five operations is the one that starts the singer detail screen.
        MusicTestSupport.click(operations.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(MusicSingerDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        pager.setCurrentItem(1);
        MusicILikeAlbumFragment albums = (MusicILikeAlbumFragment) pager.getAdapter().instantiateItem(pager, 1);
        // The album fragment's view may not exist yet right after switching tabs, so the wait
        // checks getView before reading the list.
        StubServerSupport.waitFor(() -> albums.getView() != null && MusicTestSupport.items(list(albums), Album.class).size() == 1);
        RecyclerView albumList = list(albums);
        StubServerSupport.waitFor(() -> albumList.findViewById(R.id.img_like_more) != null);
        MusicTestSupport.click(albumList.findViewById(R.id.img_like_more));
        // Unlike the dialog found in the operate menu, this confirmation is a plain Dialog, so
        // ShadowDialog's latest dialog is used.
        MusicTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StubServerSupport.waitFor(() -> MusicTestSupport.items(albumList, Album.class).isEmpty());
    }

    @Test
    public void songTabShowsItsRowsOnceAfterTheOtherTabs() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        like(2, 1);
        like(3, 1);
        ViewPager pager = Robolectric.setupActivity(MusicILikeActivity.class).findViewById(R.id.view_pager);
        MusicILikeSongFragment songs = (MusicILikeSongFragment) pager.getAdapter().instantiateItem(pager, 0);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list(songs), Music.class).size() == 2);
        // false switches tabs without a smooth scroll, so tab 3 and its neighbour become current
        // right away.
        pager.setCurrentItem(3, false);
        for (int i = 2; i < 4; i++) {
            // Each pass declares its own empty, which gives the lambda below a final variable to
            // capture.
            TextView empty = ((Fragment) pager.getAdapter().instantiateItem(pager, i)).getView().findViewById(R.id.tv_no_data);
            // A non-empty no-data text shows the tab finished its own load and found nothing.
            StubServerSupport.waitFor(() -> empty.length() > 0);
        }
        pager.setCurrentItem(0, false);
        // Back on tab 0, the test waits for rows to show again, then requires exactly two, so a
        // reload that appended duplicate rows would fail.
        StubServerSupport.waitFor(() -> !MusicTestSupport.items(list(songs), Music.class).isEmpty());
        assertEquals(2, MusicTestSupport.items(list(songs), Music.class).size());
    }

    @Test
    public void manageLikedSongsDeletesTheSelection() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        like(2, 1);
        like(3, 1);
        MusicManagerLikeSongActivity activity = Robolectric.setupActivity(MusicManagerLikeSongActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Music.class).size() == 2);
        // ll_choose selects every loaded song; ll_delete then asks for confirmation before
        // anything is removed.
        MusicTestSupport.click(activity.findViewById(R.id.ll_choose));
        MusicTestSupport.click(activity.findViewById(R.id.ll_delete));
        MusicTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Music.class).isEmpty());
    }

    @Test
    public void manageSelectAllTakesEveryLoadedPage() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        // Twelve liked songs make a first page of 10 and a second page of 2.
        for (long id = 1; id <= 12; id++) like(id, 1);
        MusicManagerLikeSongActivity activity = Robolectric.setupActivity(MusicManagerLikeSongActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_content);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Music.class).size() == 10);
        activity.onLoadMore(list);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Music.class).size() == 12);
        MusicTestSupport.click(activity.findViewById(R.id.ll_choose));
        MusicTestSupport.click(activity.findViewById(R.id.ll_delete));
        MusicTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The list emptying shows the deletion took all 12; selecting only the first page would
        // leave 2 rows.
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Music.class).isEmpty());
    }
}
