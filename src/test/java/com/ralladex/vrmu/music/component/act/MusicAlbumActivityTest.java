package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Comment;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.model.MusicAlbum;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/** Album: songs, comments paged and posted, praise once, favourite. */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumActivityTest {

    @Test
    public void albumShowsSongsPagesAndPostsCommentsPraisesAndFavourites() {
        Context context = RuntimeEnvironment.getApplication();
        MusicTestSupport.start(context, true);
        MusicAlbumActivity activity = Robolectric.buildActivity(MusicAlbumActivity.class,
                MusicAlbumActivity.getIntent(context, 1L)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_music_album);
        StubServerSupport.waitFor(() -> !MusicTestSupport.items(list, MusicAlbum.class).isEmpty());
        assertEquals("晨光", MusicTestSupport.items(list, MusicAlbum.class).get(0).getName());
        assertEquals(10, MusicTestSupport.items(list, Comment.class).size());

        TextView praise = list.findViewById(R.id.tv_album_praise);
        String before = praise.getText().toString();
        MusicTestSupport.click(praise);
        StubServerSupport.waitFor(() -> "true".equals(String.valueOf(praise.getTag())));
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(praise.getText().toString()));

        TextView collect = list.findViewById(R.id.tv_collect);
        MusicTestSupport.click(collect);
        StubServerSupport.waitFor(() -> collect.getTag() != null && !"0".equals(collect.getTag().toString()));

        // the 评论 jump scrolls past the recommended albums
        MusicTestSupport.click(list.findViewById(R.id.tv_comment));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        activity.onLoadMore(list);
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Comment.class).size() == 12);

        ((EditText) activity.findViewById(R.id.et_comment_content)).setText("好听");
        MusicTestSupport.click(activity.findViewById(R.id.tv_public_comment));
        StubServerSupport.waitFor(() -> MusicTestSupport.items(list, Comment.class).size() == 13);
    }
}
