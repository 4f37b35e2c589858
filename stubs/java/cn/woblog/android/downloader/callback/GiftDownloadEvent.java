// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader.callback;

import cn.woblog.android.downloader.domain.DownloadInfo;

/** Posted on EventBus while a named (gift) download runs, and once more when it ends. */
public class GiftDownloadEvent {
    private final DownloadInfo downloadInfo;
    private final long progress;
    private final long size;
    private final boolean success;

    public GiftDownloadEvent(DownloadInfo downloadInfo, long progress, long size, boolean success) {
        this.downloadInfo = downloadInfo;
        this.progress = progress;
        this.size = size;
        this.success = success;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public long getProgress() {
        return progress;
    }

    public long getSize() {
        return size;
    }

    public boolean isSuccess() {
        return success;
    }
}
