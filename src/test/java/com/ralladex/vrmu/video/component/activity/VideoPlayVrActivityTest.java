/*
 * Robolectric test that VideoPlayVrActivity plays the URL in its intent and follows the activity's
 * pause and resume.
 */
package com.ralladex.vrmu.video.component.activity;

import android.content.Intent;

import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayVrActivityTest {

    @Test
    public void vrPlayerPlaysTheUrlAndPausesWithTheScreen() {
        // No setUp here: start() both launches the server and returns its base URL, and the file
        // path is appended to it.
        String url = StubServerSupport.start() + "/files/video.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayVrActivity.class);
        intent.putExtra("params:videoId", 1021L);
        intent.putExtra("params:videoUrl", url);
        // The controller is kept so the test can drive pause and resume afterwards.
        ActivityController<VideoPlayVrActivity> controller = Robolectric.buildActivity(VideoPlayVrActivity.class, intent).setup();
        VideoPlayVrActivity activity = controller.get();
        // Playback starts asynchronously, so the test waits for it before checking the data
        // source.
        StubServerSupport.waitFor(() -> activity.playerView.getPlayer().isPlaying());
        assertEquals(url, activity.playerView.getPlayer().getDataSource());

        controller.pause();
        assertTrue(activity.playerView.getPlayer().isPause());
        controller.resume();
        // Resuming the activity takes the player out of its paused state.
        assertFalse(activity.playerView.getPlayer().isPause());
    }
}
