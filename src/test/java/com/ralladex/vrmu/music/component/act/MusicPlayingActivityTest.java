/*
 * Robolectric tests of the music player screen, run against the stub server that MusicTestSupport
 * starts. openPlayer logs the demo user in, binds the play service into the shared field, queues
 * songs 1 to 3 in MusicCache and builds the screen from the intent the app itself recorded. Each
 * test polls with StubServerSupport.waitFor until playback and views settle, then clicks controls
 * and checks the service state, the saved play mode or the intents the screen started. dialog()
 * finds the dialog fragment that is on screen, so a test can click inside a dialog the screen
 * opened.
 */
package com.ralladex.vrmu.music.component.act;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.LocalDataHelper;
import com.ralladex.vrmu.music.MusicTestSupport;
import com.ralladex.vrmu.music.component.dialog.MusicPlayingQualityDialog;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.music.widget.lrc.SingleLrcView;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Player: plays the queued song with its lyric; pause, next, mode; HQ needs VIP; favourite; more; comments; the MV link. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayingActivityTest {
    /**
     * Set by openPlayer and read by every test and wait condition, so openPlayer must run before
     * any check on the service.
     */
    private MusicPlayService service;

    /** The player as the app starts it on songs 1-3, with the demo user logged in. */
    private ActivityController<MusicPlayingActivity> openPlayer(Application app) {
        MusicTestSupport.start(app, true);
        service = MusicTestSupport.bindPlayService();
        // The intent this starts is recorded on the shadow application and read back on the next
        // line, so the screen gets the same extras the app builds from the cache list.
        MusicPlayingActivity.startActivity(app, MusicCache.addListByMusic(MusicTestSupport.songs(1, 2, 3)));
        // setup() runs the activity through create, start and resume, so its views exist on
        // return. The controller is returned, not the activity, so a test can recreate the screen.
        return Robolectric.buildActivity(MusicPlayingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /**
     * Walks every fragment and keeps the last DialogFragment whose dialog exists and is showing.
     * It returns null when none shows, which the rotation test relies on.
     */
    private static DialogFragment dialog(MusicPlayingActivity activity) {
        DialogFragment shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // getDialog is checked first because a dialog fragment can be listed while its dialog
            // does not exist, and calling isShowing on it then would throw.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                shown = (DialogFragment) f;
            }
        }
        return shown;
    }

    @Test
    public void playerPlaysQueueAndHandlesItsControls() {
        Application app = RuntimeEnvironment.getApplication();
        MusicPlayingActivity activity = openPlayer(app).get();
        TextView name = activity.findViewById(R.id.tv_song_name);
        SingleLrcView lyric = activity.findViewById(R.id.lrc_view_single);
        // Playback, the title and the lyric arrive asynchronously, so all three are polled
        // together. The first queued song must be the one playing before any control is touched.
        StubServerSupport.waitFor(() -> service.isPlaying() && "晨光".contentEquals(name.getText()) && lyric.hasLrc());

        // The play button toggles, and the song is playing at this point, so one click must leave
        // the service pausing.
        MusicTestSupport.click(activity.findViewById(R.id.iv_play));
        assertTrue(service.isPausing());
        MusicTestSupport.click(activity.findViewById(R.id.iv_next));
        StubServerSupport.waitFor(() -> service.isPlaying() && "远方的歌".contentEquals(name.getText()));
        MusicTestSupport.click(activity.findViewById(R.id.iv_mode));
        // One click of the mode button leaves 1 in the saved play mode. MusicPlayServiceTest reads
        // the same saved value when it picks the song after a finished one.
        assertEquals(1, LocalDataHelper.getPlayMode(app));

        MusicTestSupport.click(activity.findViewById(R.id.rl_quality));
        // Picking high quality for this user opens a further dialog instead of switching, and the
        // playing song keeps quality 0.
        MusicTestSupport.click(dialog(activity).getDialog().findViewById(R.id.rl_hq_quality));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, service.getPlayingMusic().getCurrQuility());

        MusicTestSupport.click(activity.findViewById(R.id.iv_like));
        // The like reply is asynchronous, and the test waits for the button's tag to be set as the
        // sign that it came back.
        StubServerSupport.waitFor(() -> activity.findViewById(R.id.iv_like).getTag() != null);

        MusicTestSupport.click(activity.findViewById(R.id.tv_note));
        MusicTestSupport.click(dialog(activity).getDialog().findViewById(R.id.rl_singer_detail));
        // The singer entry of the more menu must carry the long extra "id" equal to 2. A missing
        // extra reads as the default 0 and fails the check.
        assertEquals(2L, shadowOf(app).getNextStartedActivity().getLongExtra("id", 0));

        MusicTestSupport.click(activity.findViewById(R.id.rl_msn));
        // Only the started class is checked, not its extras.
        assertEquals(MusicCommentActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MusicTestSupport.click(activity.findViewById(R.id.rl_mv));
        Intent mv = shadowOf(activity).getNextStartedActivity();
        assertEquals(MusicMvPlayActivity.class.getName(), mv.getComponent().getClassName());
        // The MV id travels under the key "params:mvId". A missing extra reads as 0 and fails.
        assertEquals(2L, mv.getLongExtra("params:mvId", 0));
    }

    @Test
    public void openingTheMvOfAPausedSongKeepsItPaused() {
        Application app = RuntimeEnvironment.getApplication();
        MusicPlayingActivity activity = openPlayer(app).get();
        SingleLrcView lyric = activity.findViewById(R.id.lrc_view_single);
        StubServerSupport.waitFor(() -> service.isPlaying() && lyric.hasLrc());
        // The song is paused before the MV is opened, so the final assertion shows that opening
        // the MV does not resume it.
        MusicTestSupport.click(activity.findViewById(R.id.iv_play));
        MusicTestSupport.click(activity.findViewById(R.id.rl_mv));
        assertEquals(MusicMvPlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(service.isPausing());
    }

    @Test
    public void qualityDialogOpenAtRotationLeavesNoBrokenCopy() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MusicPlayingActivity> controller = openPlayer(app);
        TextView name = controller.get().findViewById(R.id.tv_song_name);
        StubServerSupport.waitFor(() -> service.isPlaying() && "晨光".contentEquals(name.getText()));
        MusicTestSupport.click(controller.get().findViewById(R.id.rl_quality));
        // Confirms the quality dialog is what shows, so the null found after recreation is a real
        // change.
        assertEquals(MusicPlayingQualityDialog.class, dialog(controller.get()).getClass());

        // rotation with the dialog open: the system restores it without setData and setListener
        controller.recreate();
        // After recreate the controller holds a new activity, so views and dialogs are looked up
        // again from it.
        MusicPlayingActivity activity = controller.get();
        // Runs pending main-thread work, such as restored fragment transactions, before the check
        // for a showing dialog.
        ShadowLooper.idleMainLooper();
        assertNull(dialog(activity));

        // the rebuilt screen opens its own, working dialog
        TextView renamed = activity.findViewById(R.id.tv_song_name);
        // The old TextView belongs to the destroyed screen, so the title is polled on the rebuilt
        // one.
        StubServerSupport.waitFor(() -> "晨光".contentEquals(renamed.getText()));
        MusicTestSupport.click(activity.findViewById(R.id.rl_quality));
        MusicTestSupport.click(dialog(activity).getDialog().findViewById(R.id.rl_hq_quality));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The same refusal as in the first test shows that the dialog opened by the new screen
        // reacts to clicks.
        assertEquals(0, service.getPlayingMusic().getCurrQuility());
    }
}
