/*
 * Captures the screen and microphone into a new MP4 file for each recording. A client binds
 * through RecordBinder, hands over a MediaProjection and optionally a size, then calls
 * startRecord, which prepares a MediaRecorder and mirrors a virtual display into its surface.
 * stopRecord releases the recorder, the virtual display and the projection, and onDestroy calls
 * it. The running flag makes a repeated start or stop return early.
 */
package com.ralladex.vrmu.live.component.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.IBinder;

import com.ralladex.vrmu.common.util.L;

import java.io.File;
import java.io.IOException;

/**
 * Records the screen into an MP4 file: the MediaProjection given by RecordScreenActivity mirrors
 * the display into the surface of a MediaRecorder. Bound by RecordScreenActivity, which reads the
 * file path from startRecord and ends the recording with stopRecord.
 */
public class RecordService extends Service {
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private boolean running;
    /**
     * These defaults apply unless setConfig runs before startRecord.
     */
    private int width = 720;
    private int height = 1280;
    private int dpi = 320;

    @Override
    public IBinder onBind(Intent intent) {
        return new RecordBinder();
    }

    @Override
    public void onDestroy() {
        stopRecord();
        super.onDestroy();
    }

    public void setMediaProject(MediaProjection project) {
        mediaProjection = project;
    }

    public boolean isRunning() {
        return running;
    }

    public void setConfig(int width, int height, int dpi) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    /**
     * Starts recording; returns the output file's path, or null if the recorder could not start.
     */
    public String startRecord() {
        if (running) {
            return null;
        }
        File dir = getExternalFilesDir("record");
        // Falls back to the internal files dir when external storage is unavailable; the
        // millisecond stamp keeps file names apart.
        File file = new File(dir != null ? dir : getFilesDir(), "record_" + System.currentTimeMillis() + ".mp4");
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
            mediaRecorder = new MediaRecorder();
            // MediaRecorder needs its sources set before the output format, and the format before
            // the file, encoders and size; prepare comes last.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.setVideoSize(width, height);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 5 * 1024 * 1024 = 5,242,880 bits per second.
            mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
            mediaRecorder.setVideoFrameRate(30);
            mediaRecorder.prepare();
        } catch (IOException | RuntimeException e) {
            L.e("RecordService startRecord: " + e.getMessage());
            // Releases a half-built recorder so that it does not keep holding the microphone.
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            mediaRecorder = null;
            return null;
        }
        // Without a projection the recorder still starts, but no frames reach its surface.
        if (mediaProjection != null) {
            virtualDisplay = mediaProjection.createVirtualDisplay("RecordScreen", width, height, dpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
        }
        mediaRecorder.start();
        running = true;
        return file.getAbsolutePath();
    }

    public boolean stopRecord() {
        if (!running) {
            return false;
        }
        running = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            L.e("RecordService stopRecord: " + e.getMessage());
        }
        mediaRecorder.reset();
        mediaRecorder.release();
        mediaRecorder = null;
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            // A stopped projection can't be used again, so the next recording needs a fresh
            // setMediaProject call.
            mediaProjection.stop();
            mediaProjection = null;
        }
        return true;
    }

    public class RecordBinder extends Binder {
        /**
         * Returns the running service instance, so a client bound in the same process calls it
         * directly.
         */
        public RecordService getRecordService() {
            return RecordService.this;
        }
    }
}
