// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader;

import android.content.Context;

import cn.woblog.android.downloader.callback.DownloadManager;

/** Hands out the one DownloadManager, and keeps it in a static field as well. */
public class DownloadService {
    public static DownloadManager downloadManager;

    public static DownloadManager getDownloadManager(Context context) {
        downloadManager = DownloadManager.getInstance(context);
        return downloadManager;
    }
}
