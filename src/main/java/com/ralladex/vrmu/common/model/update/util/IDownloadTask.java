/*
 * Download task contract: configure with a Builder, start or cancel the APK download, query
 * whether it is running, and receive listener events.
 */
package com.ralladex.vrmu.common.model.update.util;

import android.support.annotation.NonNull;

public interface IDownloadTask extends OnDownloadListener {

    void setBuilder(@NonNull DownloadApkUtil.Builder builder);

    void startDownloadApk();

    void cancelDownloadTask();

    boolean isDownloading();
}
