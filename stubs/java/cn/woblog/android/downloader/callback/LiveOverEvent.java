// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader.callback;

/** Posted when a live show is left, so lists of lives reload. */
public class LiveOverEvent {
}
