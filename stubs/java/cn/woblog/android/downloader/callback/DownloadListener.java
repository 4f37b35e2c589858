// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader.callback;

/** What happens to one download, told on the main thread. */
public interface DownloadListener {
    void onStart();

    void onWaited();

    void onPaused();

    void onDownloading(long progress, long size);

    void onRemoved();

    void onDownloadSuccess();

    void onDownloadFailed();
}
