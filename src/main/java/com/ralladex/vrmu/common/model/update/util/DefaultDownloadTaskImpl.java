/*
 * Default IDownloadTask: startDownloadApk starts one worker thread that copies the builder's input
 * stream into the builder's file path in 8 KB chunks, working out percent progress from the
 * builder's content length. Progress, finish, error and cancel are each posted to the main looper
 * and passed to the builder's callback when one is set. The downloading and cancelled flags are
 * volatile because the worker and the calling thread share them. setBuilder must run before
 * startDownloadApk, because copy reads every input from the builder.
 */
package com.ralladex.vrmu.common.model.update.util;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the download stream to the file on a worker thread; progress (0-100), finish, error and
 * cancel reach the builder's callback on the main thread.
 */
public class DefaultDownloadTaskImpl implements IDownloadTask {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadApkUtil.Builder builder;
    /**
     * True from startDownloadApk until the copy ends by finishing, cancelling or failing; while
     * true, a second start is ignored.
     */
    private volatile boolean downloading;
    /**
     * Set by cancelDownloadTask and checked on the worker after each read.
     */
    private volatile boolean cancelled;

    public DefaultDownloadTaskImpl() {
    }

    @Override
    public void setBuilder(@NonNull DownloadApkUtil.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void startDownloadApk() {
        // Ignores a start while a copy is running, so two threads never write the same file.
        if (downloading) {
            return;
        }
        downloading = true;
        // Clears a cancel flag left over from an earlier run.
        cancelled = false;
        new Thread(this::copy, "apk-download").start();
    }

    private void copy() {
        // When the length is 0 or below (e.g. -1 for unknown), no intermediate progress is sent,
        // only a final 100.
        long total = builder.getContentLength();
        long done = 0;
        int lastProgress = -1;
        // try-with-resources closes both streams on every exit, including the early return on
        // cancel.
        try (InputStream in = builder.getInputStream();
             OutputStream out = new FileOutputStream(builder.getFilePath())) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                // Checked after a read but before the write, so the chunk that was just read is
                // not written.
                if (cancelled) {
                    downloading = false;
                    onCancel();
                    return;
                }
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // Multiplying before dividing keeps integer precision, e.g. 4096 of 10000
                    // bytes gives 40; min caps the value at 100 when more bytes arrive than were
                    // announced.
                    int progress = (int) Math.min(100, done * 100 / total);
                    // Posts only when the whole percent changes, so there are at most 101 progress
                    // posts instead of one per chunk.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        onProgress(progress);
                    }
                }
            }
            out.flush();
            // Cleared before the callbacks are posted, so a listener already sees isDownloading as
            // false.
            downloading = false;
            // Ensures a final 100 when the length was unknown or the last step fell short of it.
            if (lastProgress != 100) {
                onProgress(100);
            }
            onFinish(builder.getFilePath());
        } catch (IOException e) {
            downloading = false;
            // An IOException that follows a cancel is reported as a cancel, not as an error.
            if (cancelled) {
                onCancel();
            } else {
                onError(e);
            }
        }
    }

    @Override
    public void cancelDownloadTask() {
        // Only marks a running copy; the worker sees the flag on its next loop pass, so a read
        // that blocks delays the cancel.
        if (downloading) {
            cancelled = true;
        }
    }

    @Override
    public boolean isDownloading() {
        return downloading;
    }

    @Override
    public void onFinish(String file) {
        // Runs on the main thread; the callback is looked up when the runnable runs, not when it
        // is posted.
        mainHandler.post(() -> {
            if (builder.getCallback() != null) {
                builder.getCallback().onFinish(file);
            }
        });
    }

    @Override
    public void onProgress(int progress) {
        mainHandler.post(() -> {
            if (builder.getCallback() != null) {
                builder.getCallback().onProgress(progress);
            }
        });
    }

    @Override
    public void onError(Exception e) {
        mainHandler.post(() -> {
            if (builder.getCallback() != null) {
                builder.getCallback().onError(e);
            }
        });
    }

    @Override
    public void onCancel() {
        mainHandler.post(() -> {
            if (builder.getCallback() != null) {
                builder.getCallback().onCancel();
            }
        });
    }
}
