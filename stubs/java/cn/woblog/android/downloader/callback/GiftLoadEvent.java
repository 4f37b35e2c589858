// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader.callback;

/** Asks for a gift to be downloaded; carries the gift. */
public class GiftLoadEvent {
    private final Object bean;

    private GiftLoadEvent(Object bean) {
        this.bean = bean;
    }

    public static GiftLoadEvent createEvent(Object bean) {
        return new GiftLoadEvent(bean);
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean() {
        return (T) bean;
    }
}
