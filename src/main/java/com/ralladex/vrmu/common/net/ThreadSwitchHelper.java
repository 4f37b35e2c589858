/*
 * Runs a Callable on a shared cached thread pool and posts its outcome to the main looper. Call
 * task() first, then execute(); for each run, either onSuccess or onFailure runs on the main
 * thread, never both.
 */
package com.ralladex.vrmu.common.net;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a task off the main thread and delivers its result or exception on the main thread.
 */
public class ThreadSwitchHelper<T> {

    /**
     * Shared by every helper; idle threads are reused and new ones made on demand, so separate
     * tasks run at the same time with no order between them.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private Callable<? extends T> callable;

    public ThreadSwitchHelper<T> task(Callable<? extends T> callable) {
        this.callable = callable;
        return this;
    }

    public void execute(final Callback<T> callback) {
        // Captured now, so a later task() call on this helper does not change the run already
        // queued.
        final Callable<? extends T> task = callable;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.call();
                    MAIN_HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    MAIN_HANDLER.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    public interface Callback<T> {
        void onSuccess(T t);

        void onFailure(Exception e);
    }
}
