/*
 * Opens album 1 for the logged-in demo user and drives its single RecyclerView, which holds a
 * header row, recommended albums and comments. The first test checks the header name, the first
 * comment page of 10, a praise that adds one, a favourite, loading more and posting a comment. The
 * second lays the list out at a fixed size so its deeper rows bind. It checks that the favourite
 * id in the collect view's tag survives a full redraw, then switches the screen in place to album
 * 2 and checks the header, the reset favourite and the recommendations.
 */
package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.google.gson.Gson;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.entities.MusicPlayStateChangedEvent;
import com.ralladex.vrmu.music.model.MusicAlbum;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Album: songs, comments paged and posted, praise once, favourite; the header and recommendations of the album shown. */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumActivityTest {

    /** Album 1 opened with the demo user logged in, once its list has loaded. */
    private static MusicAlbumActivity openAlbumOne() {
        Context context = RuntimeEnvironment.getApplication();
        MusicTestSupport.start(context, true);
        // getIntent builds the intent carrying album id 1, and setup drives the activity through
        // create, start and resume.
        MusicAlbumActivity activity = Robolectric.buildActivity(MusicAlbumActivity.class,
                MusicAlbumActivity.getIntent(context, 1L)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_music_album);
        // The list fills in asynchronously from the stub server, so callers get the activity only
        // once the MusicAlbum header item is present.
        StubServerSupport.waitFor(() -> !MusicTestSupport.items(list, MusicAlbum.class).isEmpty());
        return activity;
    }

    @Test
    public void albumShowsSongsPagesAndPostsCommentsPraisesAndFavourites() {
        MusicAlbumActivity activity = openAlbumOne();
        RecyclerView list = activity.findViewById(R.id.rv_music_album);
        assertEquals("晨光", MusicTestSupport.items(list, MusicAlbum.class).get(0).getName());
        // Ten is the first comment page; loading more below reaches 12, and posting one more
        // reaches 13.
        assertEquals(10, MusicTestSupport.items(list, Comment.class).size());

        // The praise view is part of the header row, so it is looked up inside the RecyclerView.
        TextView praise = list.findViewById(R.id.tv_album_praise);
        String before = praise.getText().toString();
        MusicTestSupport.click(praise);
        // String.valueOf turns a null tag into "null", so the wait keeps going until the tag reads
        // "true" after the server accepts the praise.
        StubServerSupport.waitFor(() -> "true".equals(String.valueOf(praise.getTag())));
        // The count must grow by exactly one; for example, a label of "5" before the click must
        // read "6" after it.
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(praise.getText().toString()));

        TextView collect = list.findViewById(R.id.tv_collect);
        MusicTestSupport.click(collect);
        // A null tag or "0" means no favourite, and any other tag is the id of the new favourite.
        StubServerSupport.waitFor(() -> collect.getTag() != null && !"0".equals(collect.getTag().toString()));

        // the 评论 jump scrolls past the recommended albums
        MusicTestSupport.click(list.findViewById(R.id.tv_comment));
        // Two seconds of main-looper time let the scroll that the jump posts finish before more
        // comments are requested.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // onLoadMore is called directly instead of scrolling the list to its end.
        activity.onLoadMore(list);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Comment.class).size() == 12);

        ((EditText) activity.findViewById(R.id.et_comment_content)).setText("好听");
        MusicTestSupport.click(activity.findViewById(R.id.tv_public_comment));
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Comment.class).size() == 13);
    }

    /** The list laid out tall enough for the header and the recommended albums. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring with 0 specs and then laying out at 720 by 4000 gives the list room to bind
        // rows as far down as the recommended albums.
        list.measure(0, 0);
        list.layout(0, 0, 720, 4000);
        return list;
    }

    /** The album names in the recommended-albums row, as its nested list holds them. */
    private static List<String> recommended(RecyclerView list) {
        // The list is laid out first, so the nested recommendations list has been bound before it
        // is looked up.
        RecyclerView nested = laidOut(list).findViewById(R.id.rv_wrapper_items);
        List<String> names = new ArrayList<>();
        // Every entry in the nested data source is cast to Album; anything else would throw here.
        for (Object album : ((LoadMoreDelegationAdapter) nested.getAdapter()).getDataSource()) {
            names.add(((Album) album).getName());
        }
        return names;
    }

    @Test
    public void headerKeepsItsTapsOnARedrawAndShowsTheAlbumTheScreenSwitchesTo() {
        MusicAlbumActivity activity = openAlbumOne();
        RecyclerView list = activity.findViewById(R.id.rv_music_album);
        assertEquals("晨光", ((TextView) laidOut(list).findViewById(R.id.tv_album_name)).getText().toString());
        assertTrue(recommended(list).contains("远方"));

        TextView collect = list.findViewById(R.id.tv_collect);
        MusicTestSupport.click(collect);
        StubServerSupport.waitFor(() -> collect.getTag() != null && !"0".equals(collect.getTag().toString()));
        Object favoriteId = collect.getTag();
        // a song starting redraws the whole list; the favourite id lives only in the view's tag
        EventBus.getDefault().post(MusicPlayStateChangedEvent.createEvent(1L));
        // A second layout rebinds the redrawn rows before the collect view is looked up again.
        laidOut(list);
        assertEquals(favoriteId, list.findViewById(R.id.tv_collect).getTag());

        // the screen's in-place switch to another album
        View albumName = new View(activity);
        // The view carries the album-name cell's id. The activity's item-click handler is then
        // called directly with it and an Album parsed from JSON that holds only id 2.
        albumName.setId(R.id.tv_music_album_name);
        activity.OnRecycleItemClick(albumName, new Gson().fromJson("{\"id\":2}", Album.class));
        // The header item's name changing to the second album's name marks the end of the in-place
        // reload.
        StubServerSupport.waitFor(() -> "远方".equals(MusicTestSupport.items(list, MusicAlbum.class).get(0).getName()));
        assertEquals("远方", ((TextView) laidOut(list).findViewById(R.id.tv_album_name)).getText().toString());
        assertEquals("示例乐队", ((TextView) list.findViewById(R.id.tv_music_album_author)).getText().toString());
        // Album 1 was made a favourite above, so a "0" tag shows the favourite state was reset
        // rather than carried over to album 2.
        assertEquals("0", String.valueOf(list.findViewById(R.id.tv_collect).getTag()));
        List<String> names = recommended(list);
        // The names are the failure message. The previous album must now be recommended, and the
        // current one must not be.
        assertTrue(names.toString(), names.contains("晨光") && !names.contains("远方"));
    }
}
