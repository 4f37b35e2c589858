/*
 * Publishes a newer version in the server's "upgrade" entry, starts the home screen, and follows
 * the update check from the dialog to either install or retry. Each test starts the server itself
 * and waits for the home feed, so that reply cannot arrive during a later test. The main path
 * expects the dialog to show progress, reach 100%, close and hand the system a view intent for the
 * apk. The failing path expects the dialog to stay open and offer a retry.
 */
package com.ralladex.vrmu.common.model.update;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.util.FileUtil;
import com.ralladex.vrmu.dialog.UpdateDialog;
import com.ralladex.vrmu.home.component.activity.HomeActivity;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;
import com.ralladex.vrmu.stub.server.Store;
import com.ralladex.vrmu.testutil.StubServerSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import static com.ralladex.vrmu.testutil.StubServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update check at start: a newer version on the server shows UpdateDialog; update downloads the apk and installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    /**
     * The "upgrade" map is stored with a null user, not per user, so it is cleared after every
     * test to keep one test's published version out of the next.
     */
    @After
    public void unpublish() {
        Store.get().map(null, "upgrade").clear();
    }

    /** Waits for the home feed, so that its reply never lands in the next test. */
    private static void feedLoaded(HomeActivity home) {
        RecyclerView feed = home.findViewById(R.id.rv_music);
        // More than five items counts as loaded.
        waitFor(() -> feed.getAdapter().getItemCount() > 5);
    }

    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        StubServerSupport.start();
        // The server reports this version, which the check treats as newer than the app's own and
        // offers as an update.
        Store.get().map(null, "upgrade").put("versionName", "1.1.0");
        // A play service is placed in MusicCache before HomeActivity is built.
        MusicCache.setPlayService(Robolectric.buildService(MusicPlayService.class).create().get());
        feedLoaded(Robolectric.buildActivity(HomeActivity.class).setup().get());

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The version line is the find_new_version string filled in with the published version.
        assertEquals(dialog.getContext().getString(R.string.find_new_version, "1.1.0"),
                ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        // The close button is visible, so the dialog can be dismissed without updating.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ib_close).getVisibility());

        dialog.findViewById(R.id.btn_update).performClick();
        // The progress bar shows as soon as update is pressed.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pb_update).getVisibility());
        // A one-element array lets the lambda keep the intent it pulls.
        Intent[] install = new Intent[1];
        // The install intent is read from the application's record of started activities, and the
        // test waits until one appears.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tv_progress)).getText().toString());
        // By the time install starts, progress reads 100% and the dialog is gone.
        assertFalse(dialog.isShowing());
        // the installer is handed a content: address to the downloaded apk, not a file: one
        assertEquals("content", install[0].getData().getScheme());
        // The content address's last segment names a file that FileUtil finds in the app's
        // storage, and that file is not empty.
        assertTrue(FileUtil.getAppFile(install[0].getData().getLastPathSegment(), null, false).length() > 0);
    }

    @Test
    public void failedDownloadOffersRetry() {
        StubServerSupport.start();
        Store.get().map(null, "upgrade").put("versionName", "1.1.0");
        // The apk address is changed so the download fails, as the test's name says.
        Store.get().map(null, "upgrade").put("apkUrl", "{base}/files/gone.apk");
        MusicCache.setPlayService(Robolectric.buildService(MusicPlayService.class).create().get());
        feedLoaded(Robolectric.buildActivity(HomeActivity.class).setup().get());

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView update = dialog.findViewById(R.id.btn_update);
        update.performClick();
        // On failure the update button comes back visible with the retry text.
        waitFor(() -> update.getVisibility() == View.VISIBLE && "点击重试".equals(update.getText().toString()));
        assertEquals(View.GONE, dialog.findViewById(R.id.pb_update).getVisibility());
        assertTrue(dialog.isShowing());
    }
}
