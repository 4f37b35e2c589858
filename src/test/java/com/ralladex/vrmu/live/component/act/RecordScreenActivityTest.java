package com.ralladex.vrmu.live.component.act;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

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

import java.io.File;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screen recording: the record button starts RecordService after the capture consent, and stops it. */
@RunWith(RobolectricTestRunner.class)
public class RecordScreenActivityTest {
    private String recorded;

    @Subscribe
    public void onRecorded(RecordTaskDoneEvent event) {
        recorded = event.getFilePath();
    }

    @Test
    public void recordsAFileAndReportsIt() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        RecordService service = Robolectric.setupService(RecordService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RecordService.class), service.onBind(null));
        EventBus.getDefault().register(this);
        RecordScreenActivity activity = Robolectric.setupActivity(RecordScreenActivity.class);

        activity.findViewById(R.id.iv_record).performClick();
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, new Intent());
        assertTrue(service.isRunning());

        activity.findViewById(R.id.iv_record).performClick();
        EventBus.getDefault().unregister(this);
        assertNotNull(recorded);
        assertTrue(new File(recorded).isFile());
        assertTrue(activity.isFinishing());
    }
}
