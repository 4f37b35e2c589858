// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader.domain;

import cn.woblog.android.downloader.callback.DownloadListener;

/**
 * One download: where from (uri), where to (path), what it is (resource id and type id, and a
 * name for gifts), how far it got and its status.
 */
public class DownloadInfo {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_PREPARE_DOWNLOAD = 1;
    public static final int STATUS_DOWNLOADING = 2;
    public static final int STATUS_WAIT = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_COMPLETED = 5;
    public static final int STATUS_ERROR = 6;
    public static final int STATUS_REMOVED = 7;

    private long createAt;
    private String uri;
    private String path;
    private Long resId;
    private int typeId;
    private String name;
    private volatile long size;
    private volatile long progress;
    private volatile int status = STATUS_NONE;
    private transient DownloadListener downloadListener;

    public static class Builder {
        private final DownloadInfo info = new DownloadInfo();

        public Builder setCreateAt(long createAt) {
            info.createAt = createAt;
            return this;
        }

        public Builder setUrl(String url) {
            info.uri = url;
            return this;
        }

        public Builder setPath(String path) {
            info.path = path;
            return this;
        }

        public Builder setResId(Long resId) {
            info.resId = resId;
            return this;
        }

        public Builder setTypeId(int typeId) {
            info.typeId = typeId;
            return this;
        }

        public Builder setName(String name) {
            info.name = name;
            return this;
        }

        public DownloadInfo build() {
            return info;
        }
    }

    /** The resource id (narrowed to int); the uri's hash when there is none. */
    public int getId() {
        return resId != null ? resId.intValue() : (uri != null ? uri.hashCode() : 0);
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public Long getResId() {
        return resId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
}
