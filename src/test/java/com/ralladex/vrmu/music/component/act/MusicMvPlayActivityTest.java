package com.ralladex.vrmu.music.component.act;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.model.MusicMvDetail;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** MV: recommendations; a free MV plays; a paid one asks a user without VIP to buy VIP; download when the MV has its file. */
@RunWith(RobolectricTestRunner.class)
public class MusicMvPlayActivityTest {

    private MusicMvPlayActivity open(long id) {
        Context context = RuntimeEnvironment.getApplication();
        MusicMvPlayActivity activity = Robolectric.buildActivity(MusicMvPlayActivity.class,
                new android.content.Intent(context, MusicMvPlayActivity.class).putExtra("params:mvId", id)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_music_mv);
        StubServerSupport.waitFor(() -> !MusicTestSupport.items(list, MusicMvDetail.RecommendMvWrapper.class).isEmpty());
        return activity;
    }

    @Test
    public void freeMvPlaysAndShowsRecommendations() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        MusicMvPlayActivity activity = open(1);
        RecyclerView list = activity.findViewById(R.id.rv_music_mv);
        assertEquals(4, MusicTestSupport.items(list, MusicMvDetail.RecommendMvWrapper.class).get(0).getList().size());
        MusicTestSupport.click(activity.findViewById(R.id.iv_mv_cover));
        assertEquals(View.GONE, activity.findViewById(R.id.fl_cover).getVisibility());
    }

    @Test
    public void paidMvNeedsVip() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        MusicMvPlayActivity activity = open(2);
        assertNull(ShadowDialog.getLatestDialog());
        MusicTestSupport.click(activity.findViewById(R.id.iv_mv_cover));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_cover).getVisibility());
    }

    /** The info row's download button (the list gets a height of its own: the window leaves it none). */
    private static TextView downloadButton(MusicMvPlayActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_music_mv);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        return list.findViewById(R.id.tv_download);
    }

    @Test
    public void downloadButtonFollowsTheDownloadFileAlone() {
        MusicTestSupport.start(RuntimeEnvironment.getApplication(), true);
        // MV 4 has no download file: nothing to download
        TextView none = downloadButton(open(4));
        assertFalse(none.isEnabled());
        assertEquals("暂无下载", none.getText().toString());

        // MV 3 has its download file, only its BD quality is missing: the button stays
        TextView download = downloadButton(open(3));
        assertTrue(download.isEnabled());
        assertEquals("下载", download.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        MusicTestSupport.click(download);
        // the demo user has no VIP, and downloads are for VIP
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
