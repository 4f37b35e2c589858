/*
 * Drives the screen-recording activity under Robolectric, with a real RecordService bound through
 * the shadow application, and checks the permission and capture-consent flow. The recording test
 * grants storage and audio and registers itself on the default EventBus to catch the
 * RecordTaskDoneEvent. It then presses the record button once to reach the consent activity,
 * returns RESULT_OK and presses again to stop. The permission tests share
 * screenWithoutPermissions, which denies both permissions before building the activity. They then
 * inspect the single request that the first press raises.
 */
package com.ralladex.vrmu.live.component.act;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ralladex.vrmu.R;
import com.ralladex.vrmu.live.component.service.RecordService;
import com.ralladex.vrmu.live.events.RecordTaskDoneEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screen recording: the record button starts RecordService after the capture consent, and stops it. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreenActivityTest {
    /**
     * Set by onRecorded from the event's file path; it stays null until the stop press makes the
     * service post the event.
     */
    private String recorded;

    /**
     * Receives events only while this test is registered, between the register and unregister
     * calls in recordsAFileAndReportsIt.
     */
    @Subscribe
    public void onRecorded(RecordTaskDoneEvent event) {
        recorded = event.getFilePath();
    }

    @Test
    public void recordsAFileAndReportsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the first press goes straight to the capture
        // consent instead of a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        RecordService service = Robolectric.setupService(RecordService.class);
        // Binding to RecordService from the activity returns this service's binder, so the
        // assertions read the same instance the screen drives.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordService.class), service.onBind(null));
        // Registered before the activity exists, so the done event posted on the second press is
        // not missed.
        EventBus.getDefault().register(this);
        RecordScreenActivity activity = Robolectric.setupActivity(RecordScreenActivity.class);

        activity.findViewById(R.id.iv_record).performClick();
        // The first press starts the consent activity for a result; its intent is passed back
        // unchanged with RESULT_OK as the user agreeing.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertTrue(service.isRunning());

        // The second press on the same button stops recording; the assertions follow without
        // waiting, so the event must have arrived by the time performClick returns.
        activity.findViewById(R.id.iv_record).performClick();
        EventBus.getDefault().unregister(this);
        assertNotNull(recorded);
        assertTrue(new File(recorded).isFile());
        // Stopping also finishes the screen.
        assertTrue(activity.isFinishing());
    }

    /** A screen whose record service is bound, with no permission granted yet. */
    private static RecordScreenActivity screenWithoutPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are denied, so the first press has to ask for them.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        RecordService service = Robolectric.setupService(RecordService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordService.class), service.onBind(null));
        return Robolectric.setupActivity(RecordScreenActivity.class);
    }

    /** The first press with neither permission: one request asks for both (a second one would cancel the first). */
    @Test
    public void firstPressAsksForStorageAndAudioInOneRequest() {
        RecordScreenActivity activity = screenWithoutPermissions();
        activity.findViewById(R.id.iv_record).performClick();
        // getLastRequestedPermission holds only the latest request, so a second request would
        // replace the first and the set comparison below would fail.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Compared as sets, so the order of the two permissions within the request does not
        // matter.
        assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)),
                new HashSet<>(Arrays.asList(request.requestedPermissions)));
    }

    /** Denying either permission of the request closes the screen; granting both keeps it open. */
    @Test
    public void aDeniedPermissionClosesTheScreen() {
        // denied runs -1, 0, 1: -1 grants everything, while 0 and 1 deny the permission at that
        // index of the request; each round builds a fresh screen.
        for (int denied = -1; denied < 2; denied++) {
            RecordScreenActivity activity = screenWithoutPermissions();
            activity.findViewById(R.id.iv_record).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                // For denied = 1 and a two-permission request this gives {GRANTED, DENIED}.
                results[i] = i == denied ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            }
            // Delivers the result directly with the request's own code and permission array, as
            // the framework would.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            // Expects finishing exactly when some index was denied, that is when denied is 0 or 1.
            assertEquals("denied index " + denied, denied >= 0, activity.isFinishing());
        }
    }
}
