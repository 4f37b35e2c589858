package com.ralladex.vrmu.music.component.act;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.BannerWrapper;
import com.ralladex.vrmu.common.model.FunWrapper;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.model.Singer;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.model.MusicHome;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Music hall: banner, quick entries, albums, MVs, songs, singers and the "more" row; a cell opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicHallHomeActivityTest {

    @Test
    public void hallShowsItsSectionsAndOpensAnAlbum() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), false);
        MusicHallHomeActivity activity = Robolectric.setupActivity(MusicHallHomeActivity.class);
        RecyclerView list = activity.findViewById(R.id.rv_music);
        StubServerSupport.waitFor(() -> !MusicTestSupport.items(list, MusicHome.MusicHomeMore.class).isEmpty());
        assertEquals(1, MusicTestSupport.items(list, BannerWrapper.class).size());
        assertEquals(4, MusicTestSupport.items(list, FunWrapper.class).get(0).getFuncIndicators().size());
        assertEquals(6, MusicTestSupport.items(list, Album.class).size());
        assertEquals(4, MusicTestSupport.items(list, Mv.class).size());
        assertEquals(6, MusicTestSupport.items(list, Music.class).size());
        assertEquals(6, MusicTestSupport.items(list, Singer.class).size());

        List<Object> rows = ((com.caijia.adapterdelegate.LoadMoreDelegationAdapter) list.getAdapter()).getDataSource();
        int album = rows.indexOf(MusicTestSupport.items(list, Album.class).get(0));
        list.scrollToPosition(album);
        StubServerSupport.waitFor(() -> list.findViewHolderForAdapterPosition(album) != null);
        MusicTestSupport.click(list.findViewHolderForAdapterPosition(album).itemView.findViewById(R.id.v_click_image));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MusicAlbumActivity.class.getName(), next.getComponent().getClassName());
    }
}
