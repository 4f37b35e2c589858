/*
 * Event type with no state; its constructor accepts a DownloadInfo and discards it.
 */
package com.ralladex.vrmu.download;

import cn.woblog.android.downloader.domain.DownloadInfo;

public class MvDownloadStatusChanged {

    public MvDownloadStatusChanged(DownloadInfo downloadInfo) {
    }
}
