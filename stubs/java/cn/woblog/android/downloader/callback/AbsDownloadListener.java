// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader.callback;

import java.lang.ref.SoftReference;

/** A listener that carries a soft reference to whatever shows the download; every event is a no-op here. */
public abstract class AbsDownloadListener implements DownloadListener {
    private final SoftReference<Object> userTag;

    public AbsDownloadListener(SoftReference<Object> userTag) {
        this.userTag = userTag;
    }

    public SoftReference<Object> getUserTag() {
        return userTag;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onWaited() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onDownloading(long progress, long size) {
    }

    @Override
    public void onRemoved() {
    }

    @Override
    public void onDownloadSuccess() {
    }

    @Override
    public void onDownloadFailed() {
    }
}
