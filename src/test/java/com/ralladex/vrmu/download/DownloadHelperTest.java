/*
 * Runs the music download path end to end under Robolectric. DownloadHelper queues a song and the
 * download manager moves it between paused, running and completed. The download screens list it,
 * the database keeps its row, and the more dialog deletes both file and record. Before each test,
 * freshProcess starts the stub server, marks external storage mounted and resets the DBController
 * and DownloadHelper singletons, so state from one test does not carry into the next. The first
 * test freezes a download by pointing the vrmu.server property at a silent socket, then restores
 * the real address before resuming. The second checks that a recreated screen drops the old dialog
 * and that a fresh dialog still deletes.
 */
package com.ralladex.vrmu.download;

import android.app.Application;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.caijia.adapterdelegate.LoadMoreDelegationAdapter;
import com.google.gson.Gson;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.account.component.act.AccountDownloadedActivity;
import com.ralladex.vrmu.common.enums.ResourceTypeEnum;
import com.ralladex.vrmu.download.component.MusicSongDownloadActivity;
import com.ralladex.vrmu.download.component.fragment.downloaded.MusicDownloadedSongFragment;
import com.ralladex.vrmu.download.db.DBController;
import com.ralladex.vrmu.download.info.MusicDownloadSongInfo;
import com.ralladex.vrmu.music.component.dialog.MusicDownloadMoreDialog;
import com.ralladex.vrmu.music.model.MusicDetail;
import com.ralladex.vrmu.testutil.Reset;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import cn.woblog.android.downloader.DownloadService;
import cn.woblog.android.downloader.domain.DownloadInfo;

import static com.ralladex.vrmu.account.AccountTestSupport.dialog;
import static com.ralladex.vrmu.account.AccountTestSupport.tap;
import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {

    /**
     * Runs before every test. After the singleton reset, the next getInstance calls build
     * DBController and DownloadHelper anew, bound to this test's application, with storage already
     * reported as mounted.
     */
    @Before
    public void freshProcess() throws Exception {
        StubServerSupport.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Reset.singletons(DBController.class, DownloadHelper.class);
    }

    /**
     * Reads the rv_content list from a fragment's view. The fragment must already have a view, or
     * getView() returns null and this throws NullPointerException.
     */
    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.rv_content);
    }

    @Test
    public void songDownloadsFromTheServerPausesResumesAndIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String server = StubServerSupport.start();
        // 1 << 20 is 1048576 bytes of zeros, and the length check after completion compares
        // against this same number.
        StubServerSupport.server().putFile("music/song-901.mp3", new byte[1 << 20]);
        // Gson builds the MusicDetail from JSON, so only the fields given here are set; id 901 is
        // the key later used for the state lookup and the database row.
        MusicDetail song = new Gson().fromJson("{\"id\":901,\"name\":\"下载测试\",\"singer\":\"歌手\",\"duration\":180,"
                + "\"fileUrl\":\"http://backend.example/files/music/song-901.mp3\"}", MusicDetail.class);
        DownloadInfo info;
        // a server that takes the request and never answers keeps the download running until paused
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // The property is swapped before downSong, so the download request is sent to the
            // socket that never answers.
            System.setProperty("vrmu.server", "http://127.0.0.1:" + silent.getLocalPort());
            DownloadHelper.getInstance(app).downSong(song);
            // checkDownloadBackInfo returns the DownloadInfo kept for type MUSIC and id 901. The
            // same object is polled later, so its status changes are seen directly.
            info = DownloadHelper.getInstance(app).checkDownloadBackInfo(ResourceTypeEnum.MUSIC, 901L);
            DownloadService.getDownloadManager(app).pause(info);
        } finally {
            // Restoring in finally means the resume and every later request reach the stub server
            // that holds the file, even if the block throws.
            System.setProperty("vrmu.server", server);
        }
        assertEquals(DownloadInfo.STATUS_PAUSED, info.getStatus());

        // setup() drives the activity through create, start and resume, so its fragments are
        // attached before they are read.
        MusicSongDownloadActivity screen = Robolectric.buildActivity(MusicSongDownloadActivity.class).setup().get();
        // Index 0 is taken as the downloaded page and index 1 as the downloading page; this
        // depends on the order in which the activity adds them.
        Fragment downloaded = screen.getSupportFragmentManager().getFragments().get(0);
        Fragment downloading = screen.getSupportFragmentManager().getFragments().get(1);
        RecyclerView running = list(downloading);
        // A RecyclerView only creates child rows after measure and layout. Without these two calls
        // getChildAt(0) would return null.
        running.measure(0, 0);
        running.layout(0, 0, 720, 1280);
        TextView wait = running.getChildAt(0).findViewById(R.id.tv_wait);
        assertEquals("已暂停", wait.getText().toString());
        assertEquals("下载测试", ((TextView) running.getChildAt(0).findViewById(R.id.tv_song_name)).getText().toString());

        // Tapping the paused row resumes it, and now the request reaches the stub server, so the
        // full 1 MiB file arrives.
        tap(running.getChildAt(0).findViewById(R.id.rl_root));
        waitFor(() -> info.getStatus() == DownloadInfo.STATUS_COMPLETED);
        waitFor(() -> list(downloaded).getAdapter().getItemCount() == 1);
        // Once the download completes, the song moves out of the downloading list and into the
        // downloaded list.
        assertEquals(0, running.getAdapter().getItemCount());
        assertEquals(1 << 20, new File(info.getPath()).length());

        // Resetting DBController alone makes the lookup below go through a newly built controller,
        // while DownloadHelper keeps its instance.
        Reset.singletons(DBController.class);
        MusicDownloadSongInfo row = DBController.getInstance(app).findSongDownloadInfoById(901);
        assertEquals("下载测试", row.getMusic().getName());

        AccountDownloadedActivity account = Robolectric.buildActivity(AccountDownloadedActivity.class).setup().get();
        // The account's downloaded screen has three pages; the first page's list must show the one
        // finished song.
        assertEquals(3, ((ViewPager) account.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(1, list(account.getSupportFragmentManager().getFragments().get(0)).getAdapter().getItemCount());

        RecyclerView done = list(downloaded);
        done.measure(0, 0);
        done.layout(0, 0, 720, 1280);
        // img_more opens MusicDownloadMoreDialog. dialog() returns that dialog from the screen,
        // and rl_delete in it performs the delete.
        tap(done.getChildAt(0).findViewById(R.id.img_more));
        tap(dialog(screen, MusicDownloadMoreDialog.class).findViewById(R.id.rl_delete));
        assertEquals(0, ((LoadMoreDelegationAdapter) done.getAdapter()).getItemCount());
        // A delete has to remove the file on disk and clear the download state; both are checked.
        assertFalse(new File(info.getPath()).exists());
        assertFalse(DownloadHelper.getInstance(app).checkDownloadState(ResourceTypeEnum.MUSIC, 901L));
    }

    /**
     * Picks the downloaded-songs page by its type rather than by position, and only a fragment
     * whose view exists, so its list can be read. If none matches, it throws AssertionError.
     */
    private static Fragment downloadedPage(MusicSongDownloadActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MusicDownloadedSongFragment && fragment.getView() != null) {
                return fragment;
            }
        }
        throw new AssertionError("no downloaded-songs page");
    }

    @Test
    public void moreDialogOfADownloadedSongOutlivesARecreatedScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServerSupport.server().putFile("music/song-902.mp3", new byte[1024]);
        MusicDetail song = new Gson().fromJson("{\"id\":902,\"name\":\"旋转测试\",\"singer\":\"歌手\",\"duration\":180,"
                + "\"fileUrl\":\"http://backend.example/files/music/song-902.mp3\"}", MusicDetail.class);
        // The song is fully downloaded before the screen opens, so it appears in the downloaded
        // list from the start.
        DownloadHelper.getInstance(app).downSong(song);
        DownloadInfo info = DownloadHelper.getInstance(app).checkDownloadBackInfo(ResourceTypeEnum.MUSIC, 902L);
        waitFor(() -> info.getStatus() == DownloadInfo.STATUS_COMPLETED);

        ActivityController<MusicSongDownloadActivity> controller = Robolectric.buildActivity(MusicSongDownloadActivity.class).setup();
        RecyclerView done = list(downloadedPage(controller.get()));
        waitFor(() -> done.getAdapter().getItemCount() == 1);
        done.measure(0, 0);
        done.layout(0, 0, 720, 1280);
        tap(done.getChildAt(0).findViewById(R.id.img_more));
        // Checks that the dialog is on screen before the recreation, so the check after it is
        // meaningful.
        dialog(controller.get(), MusicDownloadMoreDialog.class);

        // rotation with the dialog open: the system builds the screen and its fragments anew
        controller.recreate();
        // After recreate(), controller.get() returns the new activity. Views such as done still
        // belong to the destroyed one, so the list is looked up again below.
        MusicSongDownloadActivity screen = controller.get();
        // the restored copy has no listener to send its buttons to, so none is left on screen
        ShadowLooper.idleMainLooper();
        // Not one fragment in the new screen may be a MusicDownloadMoreDialog.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(MusicDownloadMoreDialog.class::isInstance));

        RecyclerView again = list(downloadedPage(screen));
        waitFor(() -> again.getAdapter().getItemCount() == 1);
        again.measure(0, 0);
        again.layout(0, 0, 720, 1280);
        tap(again.getChildAt(0).findViewById(R.id.img_more));
        // A dialog opened from the rebuilt screen still deletes, which shows the new page and
        // dialog are wired together.
        tap(dialog(screen, MusicDownloadMoreDialog.class).findViewById(R.id.rl_delete));
        assertEquals(0, again.getAdapter().getItemCount());
        assertFalse(DownloadHelper.getInstance(app).checkDownloadState(ResourceTypeEnum.MUSIC, 902L));
    }
}
