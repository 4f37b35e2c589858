// Stand-in for the app's fork of the cn.woblog downloader: a working HTTP downloader written from the app's callers.
package cn.woblog.android.downloader.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import cn.woblog.android.downloader.domain.DownloadInfo;

import com.ralladex.vrmu.common.enums.ResourceTypeEnum;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads over HTTP on two background threads, into each download's path. Statuses and
 * progress reach the download's listener on the main thread; named (gift) downloads are also
 * posted on EventBus as GiftDownloadEvent. What it knows is kept in a JSON file in the app's
 * files folder, so the lists survive a restart (a download cut off by the restart comes back
 * paused). When the system property vrmu.server is set, every download is fetched from that
 * server instead, with the same path and query.
 */
public class DownloadManager {
    private static final String STORE_FILE = "downloader.json";
    private static final int THREADS = 2;
    private static final long PROGRESS_INTERVAL_MS = 200;
    private static DownloadManager instance;

    private final Context context;
    private final File storeFile;
    private final List<DownloadInfo> infos = new ArrayList<>();
    private final Map<DownloadInfo, Task> tasks = new IdentityHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(THREADS);

    public static synchronized DownloadManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new DownloadManager(app);
        }
        return instance;
    }

    private DownloadManager(Context context) {
        this.context = context;
        this.storeFile = new File(context.getFilesDir(), STORE_FILE);
        load();
    }

    /**
     * Queues a download. One already known (same type and resource, or same uri) is resumed if it
     * is paused or failed, and otherwise left as it is.
     */
    public void download(DownloadInfo info) {
        DownloadInfo known;
        synchronized (this) {
            known = resolve(info);
            if (known == null) {
                infos.add(info);
                known = info;
            }
        }
        int status = known.getStatus();
        if (status == DownloadInfo.STATUS_NONE || status == DownloadInfo.STATUS_PAUSED
                || status == DownloadInfo.STATUS_ERROR) {
            start(known);
        }
    }

    /** Stops a waiting or running download; it keeps what it got. */
    public void pause(DownloadInfo info) {
        DownloadInfo known;
        synchronized (this) {
            known = resolve(info);
            if (known == null) {
                return;
            }
            Task task = tasks.remove(known);
            if (task != null) {
                task.cancelled = true;
            }
            int status = known.getStatus();
            if (status != DownloadInfo.STATUS_PREPARE_DOWNLOAD && status != DownloadInfo.STATUS_DOWNLOADING
                    && status != DownloadInfo.STATUS_WAIT) {
                return;
            }
            known.setStatus(DownloadInfo.STATUS_PAUSED);
            save();
        }
        notifyStatus(known);
    }

    /** Starts a download again that is new, paused or failed. */
    public void resume(DownloadInfo info) {
        DownloadInfo known;
        synchronized (this) {
            known = resolve(info);
        }
        if (known == null) {
            download(info);
            return;
        }
        int status = known.getStatus();
        if (status == DownloadInfo.STATUS_NONE || status == DownloadInfo.STATUS_PAUSED
                || status == DownloadInfo.STATUS_ERROR) {
            start(known);
        }
    }

    /** Stops the download, deletes its file and forgets it; its listener hears STATUS_REMOVED. */
    public void remove(DownloadInfo info) {
        DownloadInfo known;
        synchronized (this) {
            known = resolve(info);
            if (known == null) {
                known = info;
            }
            Task task = tasks.remove(known);
            if (task != null) {
                task.cancelled = true;
            }
            infos.remove(known);
            known.setStatus(DownloadInfo.STATUS_REMOVED);
            save();
        }
        if (known.getPath() != null) {
            new File(known.getPath()).delete();
        }
        notifyStatus(known);
    }

    /** The download of this resource, whatever its status, or null. */
    public synchronized DownloadInfo getDownloadById(ResourceTypeEnum type, int id) {
        for (DownloadInfo info : infos) {
            if (info.getTypeId() == type.getValue() && info.getId() == id) {
                return info;
            }
        }
        return null;
    }

    /** Finished downloads of the type, oldest first. */
    public synchronized List<DownloadInfo> findAllDownloaded(int typeId) {
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : infos) {
            if (info.getTypeId() == typeId && info.getStatus() == DownloadInfo.STATUS_COMPLETED) {
                list.add(info);
            }
        }
        return list;
    }

    /** Unfinished downloads of the type (waiting, running, paused or failed), oldest first. */
    public synchronized List<DownloadInfo> findAllDownloading(ResourceTypeEnum type) {
        List<DownloadInfo> list = new ArrayList<>();
        for (DownloadInfo info : infos) {
            if (info.getTypeId() == type.getValue() && info.getStatus() != DownloadInfo.STATUS_COMPLETED) {
                list.add(info);
            }
        }
        return list;
    }

    private DownloadInfo resolve(DownloadInfo info) {
        for (DownloadInfo known : infos) {
            if (known == info) {
                return known;
            }
        }
        for (DownloadInfo known : infos) {
            boolean sameResource = info.getResId() != null && known.getTypeId() == info.getTypeId()
                    && info.getResId().equals(known.getResId());
            boolean sameUri = info.getResId() == null && known.getResId() == null
                    && known.getTypeId() == info.getTypeId()
                    && info.getUri() != null && info.getUri().equals(known.getUri());
            if (sameResource || sameUri) {
                return known;
            }
        }
        return null;
    }

    private void start(DownloadInfo info) {
        Task task = new Task(info);
        synchronized (this) {
            Task old = tasks.put(info, task);
            if (old != null) {
                old.cancelled = true;
            }
            info.setStatus(DownloadInfo.STATUS_WAIT);
            save();
        }
        notifyStatus(info);
        executor.execute(task);
    }

    private class Task implements Runnable {
        final DownloadInfo info;
        volatile boolean cancelled;

        Task(DownloadInfo info) {
            this.info = info;
        }

        /** Sets the status unless this task was paused or removed meanwhile. */
        private boolean moveTo(int status) {
            synchronized (DownloadManager.this) {
                if (cancelled) {
                    return false;
                }
                info.setStatus(status);
                if (status != DownloadInfo.STATUS_DOWNLOADING) {
                    save();
                }
                if (status == DownloadInfo.STATUS_COMPLETED || status == DownloadInfo.STATUS_ERROR) {
                    tasks.remove(info);
                }
            }
            notifyStatus(info);
            return true;
        }

        @Override
        public void run() {
            if (!moveTo(DownloadInfo.STATUS_PREPARE_DOWNLOAD)) {
                return;
            }
            HttpURLConnection connection = null;
            try {
                File file = new File(info.getPath());
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long offset = file.exists() ? file.length() : 0;
                connection = (HttpURLConnection) target(info.getUri()).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (offset > 0) {
                    connection.setRequestProperty("Range", "bytes=" + offset + "-");
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new IOException("HTTP " + code);
                }
                boolean append = code == HttpURLConnection.HTTP_PARTIAL;
                if (!append) {
                    offset = 0;
                }
                long length = connection.getContentLengthLong();
                info.setSize(length >= 0 ? offset + length : 0);
                info.setProgress(offset);
                if (!moveTo(DownloadInfo.STATUS_DOWNLOADING)) {
                    return;
                }
                long lastPost = SystemClock.uptimeMillis();
                try (InputStream in = connection.getInputStream();
                     OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (cancelled) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        info.setProgress(info.getProgress() + n);
                        long now = SystemClock.uptimeMillis();
                        if (now - lastPost >= PROGRESS_INTERVAL_MS) {
                            lastPost = now;
                            notifyStatus(info);
                        }
                    }
                }
                if (info.getSize() <= 0) {
                    info.setSize(info.getProgress());
                }
                moveTo(DownloadInfo.STATUS_COMPLETED);
            } catch (IOException e) {
                moveTo(DownloadInfo.STATUS_ERROR);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }

    /**
     * When the vrmu.server property is set (StubServerSupport.start sets it to the test server's
     * base URL), each download is fetched from that server instead of its own host, unlike the
     * cn.woblog downloader, which fetches the uri as given. Trailing slashes are stripped from the
     * base, then the uri's path and query are appended, so a uri with /a/b.zip?x=1 ends up as base
     * + /a/b.zip?x=1. An empty path becomes "/".
     */
    static URL target(String uri) throws IOException {
        URL url = new URL(uri);
        String server = System.getProperty("vrmu.server");
        if (server != null && !server.isEmpty()) {
            String file = url.getFile();
            url = new URL(server.replaceAll("/+$", "") + (file.isEmpty() ? "/" : file));
        }
        return url;
    }

    /** Tells the listener (and EventBus, for named downloads) on the main thread. */
    private void notifyStatus(final DownloadInfo info) {
        final int status = info.getStatus();
        final long progress = info.getProgress();
        final long size = info.getSize();
        new Handler(Looper.getMainLooper()).post(() -> {
            DownloadListener listener = info.getDownloadListener();
            if (listener != null) {
                switch (status) {
                    case DownloadInfo.STATUS_PREPARE_DOWNLOAD:
                        listener.onStart();
                        break;
                    case DownloadInfo.STATUS_WAIT:
                        listener.onWaited();
                        break;
                    case DownloadInfo.STATUS_PAUSED:
                        listener.onPaused();
                        break;
                    case DownloadInfo.STATUS_DOWNLOADING:
                        listener.onDownloading(progress, size);
                        break;
                    case DownloadInfo.STATUS_REMOVED:
                        listener.onRemoved();
                        break;
                    case DownloadInfo.STATUS_COMPLETED:
                        listener.onDownloadSuccess();
                        break;
                    case DownloadInfo.STATUS_ERROR:
                        listener.onDownloadFailed();
                        break;
                }
            }
            if (info.getName() != null && (status == DownloadInfo.STATUS_DOWNLOADING
                    || status == DownloadInfo.STATUS_COMPLETED)) {
                EventBus.getDefault().post(new GiftDownloadEvent(info, progress, size,
                        status == DownloadInfo.STATUS_COMPLETED));
            }
        });
    }

    private void load() {
        if (!storeFile.exists()) {
            return;
        }
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(storeFile.toPath());
            JSONArray array = new JSONArray(new String(bytes, StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DownloadInfo info = new DownloadInfo.Builder()
                        .setCreateAt(o.optLong("createAt"))
                        .setUrl(o.optString("uri", null))
                        .setPath(o.optString("path", null))
                        .setResId(o.has("resId") ? o.getLong("resId") : null)
                        .setTypeId(o.optInt("typeId"))
                        .setName(o.optString("name", null))
                        .build();
                info.setSize(o.optLong("size"));
                info.setProgress(o.optLong("progress"));
                int status = o.optInt("status");
                if (status == DownloadInfo.STATUS_PREPARE_DOWNLOAD || status == DownloadInfo.STATUS_DOWNLOADING
                        || status == DownloadInfo.STATUS_WAIT) {
                    status = DownloadInfo.STATUS_PAUSED;
                }
                info.setStatus(status);
                infos.add(info);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (DownloadInfo info : infos) {
                JSONObject o = new JSONObject();
                o.put("createAt", info.getCreateAt());
                o.put("uri", info.getUri());
                o.put("path", info.getPath());
                if (info.getResId() != null) {
                    o.put("resId", info.getResId());
                }
                o.put("typeId", info.getTypeId());
                o.put("name", info.getName());
                o.put("size", info.getSize());
                o.put("progress", info.getProgress());
                o.put("status", info.getStatus());
                array.put(o);
            }
            File tmp = new File(storeFile.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                out.write(array.toString().getBytes(StandardCharsets.UTF_8));
            }
            tmp.renameTo(storeFile);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
