/*
 * Robolectric tests of the play service queue. setUp logs in, binds the service, queues songs 1 to
 * 3 and waits until song 1 plays. awaitPlaying polls until the service is playing and the playing
 * id matches, since every switch of song completes asynchronously. The tests cover wrapping in
 * both directions, a quick second choice overriding a pending one, and how onCompletion follows
 * play modes 2, 1 and 0 saved through LocalDataHelper.
 */
package com.ralladex.vrmu.music.component.service;

import android.content.Context;

import com.ralladex.vrmu.common.util.LocalDataHelper;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.model.MusicPlay;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The play queue keeps the list order; next, previous and completion follow the saved play mode. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayServiceTest {
    private Context context;
    private MusicPlayService service;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        MusicTestSupport.start(context, true);
        service = MusicTestSupport.bindPlayService();
        // MusicCache is reached statically, so the list set here is the queue that play, next and
        // prev walk.
        MusicCache.addListByMusic(MusicTestSupport.songs(1, 2, 3));
        service.play(MusicCache.getMusicList().get(0));
        awaitPlaying(1);
    }

    private void awaitPlaying(long id) {
        // Both conditions are needed, because right after a switch the service can still be
        // playing the previous song.
        StubServerSupport.waitFor(() -> service.isPlaying() && service.getPlayingMusic().getId() == id);
    }

    @Test
    public void queueKeepsOrderAndWrapsInListMode() {
        assertEquals(Arrays.asList(1L, 2L, 3L), MusicCache.getMusicIdList());
        // The playing song's path is checked only by its ending, the file name under the app's
        // files directory.
        assertTrue(service.getPlayingMusic().getPath().endsWith("/files/silence.mp3"));
        // prev from the first song wraps to the last (3), and next from 3 wraps back to 1.
        service.prev();
        awaitPlaying(3);
        service.next();
        awaitPlaying(1);
        service.next();
        awaitPlaying(2);
        service.pause();
        assertTrue(service.isPausing());
    }

    @Test
    public void aSongChosenWhileAnotherLoadsKeepsPlaying() {
        MusicPlay downloaded = MusicCache.getMusicList().get(2);
        // Song 3 is turned into a download that points at the file already playing, so it can
        // start locally while song 2 is still loading.
        downloaded.setType(MusicPlay.Type.DOWNLOAD);
        downloaded.setPath(service.getPlayingMusic().getPath());
        service.play(MusicCache.getMusicList().get(1));
        // Song 2 is chosen and song 3 follows at once, and the later choice must win.
        service.play(downloaded);
        awaitPlaying(3);
        long settled = System.currentTimeMillis() + 1000;
        // An extra second lets a late completion of the song 2 load show up before the check that
        // song 3 is still playing.
        StubServerSupport.waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(3L, (long) service.getPlayingMusic().getId());
        assertTrue(service.isPlaying());
    }

    @Test
    public void completionFollowsThePlayModeTheScreenSaved() {
        // In mode 2 a finished song 1 is followed by song 1 again.
        LocalDataHelper.savePlayMode(context, 2);
        service.onCompletion(null);
        awaitPlaying(1);

        LocalDataHelper.savePlayMode(context, 1);
        service.prev();
        awaitPlaying(3);
        // In mode 1 a finished last song wraps to song 1.
        service.onCompletion(null);
        awaitPlaying(1);

        LocalDataHelper.savePlayMode(context, 0);
        service.prev();
        awaitPlaying(3);
        service.onCompletion(null);
        // In mode 0 song 3 is still the playing music right after its completion. This is checked
        // at once, without a wait.
        assertEquals(3L, (long) service.getPlayingMusic().getId());
    }
}
