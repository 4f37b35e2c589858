/*
 * Event type built from a downloader DownloadInfo; it exposes no fields or methods.
 */
package com.ralladex.vrmu.music.entities;

import cn.woblog.android.downloader.domain.DownloadInfo;

public class SongDownloadStatusChanged {

    public SongDownloadStatusChanged(DownloadInfo downloadInfo){

    }
}
