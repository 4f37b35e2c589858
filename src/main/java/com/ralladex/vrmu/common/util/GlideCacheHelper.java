package com.ralladex.vrmu.common.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Size and clearing of Glide's image cache (memory and disk).
 */
public class GlideCacheHelper {

    private static GlideCacheHelper instance;

    public static GlideCacheHelper getInstance() {
        if (instance == null) {
            synchronized (GlideCacheHelper.class) {
                if (instance == null) {
                    instance = new GlideCacheHelper();
                }
            }
        }
        return instance;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    public long getLongCacheSize(Context context) {
        return sizeOf(Glide.getPhotoCacheDir(context));
    }

    /**
     * The disk cache size for display, e.g. "1.2 MB".
     */
    public String getCacheSize(Context context) {
        return Formatter.formatFileSize(context, getLongCacheSize(context));
    }

    /**
     * Clears the memory cache, then deletes the disk cache files on a worker thread; the size of
     * each deleted file reaches the listener on the main thread; when the walk deleted nothing,
     * 0 reaches it at the end (so an empty cache is reported too).
     */
    public void deleteGlideCache(Context context, OnDeleteFileListener listener) {
        Glide.get(context).clearMemory();
        final File dir = Glide.getPhotoCacheDir(context);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            if (delete(dir, main, listener) == 0 && listener != null) {
                main.post(() -> listener.onDeleteFileProgress(0));
            }
        }, "glide-cache-clear").start();
    }

    /**
     * Deletes the files under the folder and answers the bytes deleted.
     */
    private long delete(File file, Handler main, OnDeleteFileListener listener) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return 0;
        }
        long deleted = 0;
        for (File child : children) {
            if (child.isDirectory()) {
                deleted += delete(child, main, listener);
                child.delete();
            } else {
                long length = child.length();
                if (child.delete()) {
                    deleted += length;
                    if (listener != null) {
                        main.post(() -> listener.onDeleteFileProgress(length));
                    }
                }
            }
        }
        return deleted;
    }

    public interface OnDeleteFileListener {
        void onDeleteFileProgress(long progress);
    }
}
