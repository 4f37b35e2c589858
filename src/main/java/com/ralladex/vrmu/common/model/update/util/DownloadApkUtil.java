/*
 * A builder-made front over an IDownloadTask: the builder gathers the file path, input stream,
 * content length, callback and an optional task, and build hands the builder to the task. Start
 * and cancel calls are passed through unchanged.
 */
package com.ralladex.vrmu.common.model.update.util;

import java.io.InputStream;

/**
 * Writes a downloaded apk to a file through an IDownloadTask, reporting to an OnDownloadListener.
 */
public class DownloadApkUtil {

    private final IDownloadTask downloadTask;

    private DownloadApkUtil(Builder builder) {
        this.downloadTask = builder.downloadTask;
        // Passes the builder itself, not copies of its values, so the task reads the builder's
        // current fields.
        this.downloadTask.setBuilder(builder);
    }

    public void startDownloadApk() {
        downloadTask.startDownloadApk();
    }

    public void cancelDownloadTask() {
        downloadTask.cancelDownloadTask();
    }

    public static class Builder {

        private String filePath;
        private InputStream inputStream;
        private long contentLength;
        private IDownloadTask downloadTask;
        private OnDownloadListener callback;

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setInputStream(InputStream inputStream) {
            this.inputStream = inputStream;
            return this;
        }

        /**
         * Length in bytes, used for percent progress; with the default task, any value of 0 or
         * less gives no intermediate percent.
         */
        public Builder setContentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        /**
         * Optional; build falls back to DefaultDownloadTaskImpl when none is set.
         */
        public Builder setDownLoadTaskImpl(IDownloadTask downloadTask) {
            this.downloadTask = downloadTask;
            return this;
        }

        public Builder setCallback(OnDownloadListener callback) {
            this.callback = callback;
            return this;
        }

        public String getFilePath() {
            return filePath;
        }

        public InputStream getInputStream() {
            return inputStream;
        }

        public long getContentLength() {
            return contentLength;
        }

        public OnDownloadListener getCallback() {
            return callback;
        }

        public DownloadApkUtil build() {
            // The default is stored in the builder's own field, so building the same builder twice
            // reuses one task instance.
            if (downloadTask == null) {
                downloadTask = new DefaultDownloadTaskImpl();
            }
            return new DownloadApkUtil(this);
        }
    }
}
