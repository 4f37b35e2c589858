package com.ralladex.vrmu.music.component.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Singer: four tabs from the detail, like and (after the confirmation) unlike. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MusicSingerDetailActivityTest {

    @Test
    public void singerShowsTabsAndTogglesLike() {
        Context context = RuntimeEnvironment.getApplication();
        MusicTestSupport.start(context, true);
        Intent intent = new Intent(context, MusicSingerDetailActivity.class).putExtra("id", 1L);
        MusicSingerDetailActivity activity = Robolectric.buildActivity(MusicSingerDetailActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_main);
        StubServerSupport.waitFor(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());

        View like = activity.findViewById(R.id.iv_music_like);
        MusicTestSupport.click(like);
        StubServerSupport.waitFor(() -> like.getTag() != null && Long.parseLong(like.getTag().toString()) > 0);

        MusicTestSupport.click(like);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        MusicTestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        StubServerSupport.waitFor(() -> "0".equals(like.getTag()));
    }
}
