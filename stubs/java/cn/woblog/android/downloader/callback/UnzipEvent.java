// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader.callback;

/** Tells that a downloaded archive with this name was unpacked. */
public class UnzipEvent {
    private final String name;

    public UnzipEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
