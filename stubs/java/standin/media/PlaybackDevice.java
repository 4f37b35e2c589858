// Shared part of the player stand-ins (KSY, Aliyun, the VR library): a pretend playback device
// that decodes nothing. It keeps the player state and a play clock on the main looper, so
// prepare, start, pause, seek, position and completion behave as a device would.
package standin.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class PlaybackDevice {
    /** Every source plays for this long. */
    public static final long DURATION_MS = 180_000L;
    /** The size of the pretend video frames. */
    public static final int VIDEO_WIDTH = 640;
    public static final int VIDEO_HEIGHT = 360;

    public static final int IDLE = 0;
    public static final int INITIALIZED = 1;
    public static final int PREPARING = 2;
    public static final int PREPARED = 3;
    public static final int STARTED = 4;
    public static final int PAUSED = 5;
    public static final int COMPLETED = 6;
    public static final int STOPPED = 7;
    public static final int RELEASED = 8;

    /** What the device tells its player, always on the main thread. */
    public interface Events {
        void onVideoSize(int width, int height);

        void onPrepared();

        void onCompletion();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Events events;
    private final Runnable completion = this::complete;
    private int state = IDLE;
    private String dataSource;
    private long position;
    private long startedAt;
    private float speed = 1.0f;
    private int generation;

    public PlaybackDevice(Events events) {
        this.events = events;
    }

    public synchronized void setDataSource(String source) {
        cancel();
        dataSource = source;
        position = 0;
        state = INITIALIZED;
    }

    public synchronized String getDataSource() {
        return dataSource;
    }

    /** Reports the video size and prepared on the main thread, unless reset or released first. */
    public synchronized void prepareAsync() {
        if (dataSource == null || state == RELEASED) {
            return;
        }
        cancel();
        state = PREPARING;
        position = 0;
        final int expected = generation;
        handler.post(() -> {
            synchronized (PlaybackDevice.this) {
                if (expected != generation || state != PREPARING) {
                    return;
                }
                state = PREPARED;
            }
            // The reported size is fixed at 640 × 360 for every source, whereas a real player
            // reports the frame size of the media it opened.
            events.onVideoSize(VIDEO_WIDTH, VIDEO_HEIGHT);
            events.onPrepared();
        });
    }

    /** Plays from the current position; from the start after completion. */
    public synchronized void start() {
        if (state == COMPLETED) {
            position = 0;
        } else if (state != PREPARED && state != PAUSED && state != STARTED) {
            return;
        }
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        state = STARTED;
        schedule();
    }

    public synchronized void pause() {
        if (state == STARTED) {
            position = getCurrentPosition();
            state = PAUSED;
            cancel();
        }
    }

    public synchronized void stop() {
        if (state == STARTED || state == PAUSED || state == PREPARED || state == COMPLETED || state == PREPARING) {
            position = getCurrentPosition();
            state = STOPPED;
            cancel();
        }
    }

    public synchronized void reset() {
        cancel();
        state = IDLE;
        dataSource = null;
        position = 0;
    }

    public synchronized void release() {
        cancel();
        state = RELEASED;
    }

    public synchronized void seekTo(long ms) {
        if (state != PREPARED && state != STARTED && state != PAUSED && state != COMPLETED) {
            return;
        }
        position = Math.max(0, Math.min(ms, DURATION_MS));
        if (state == COMPLETED) {
            state = PAUSED;
        }
        if (state == STARTED) {
            startedAt = SystemClock.uptimeMillis();
            cancel();
            schedule();
        }
    }

    public synchronized long getCurrentPosition() {
        if (state == STARTED) {
            long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
            return Math.min(DURATION_MS, position + played);
        }
        return position;
    }

    /** The length once prepared, 0 before. */
    public synchronized long getDuration() {
        return state >= PREPARED && state != RELEASED ? DURATION_MS : 0;
    }

    public synchronized boolean isPlaying() {
        return state == STARTED;
    }

    public synchronized float getSpeed() {
        return speed;
    }

    public synchronized void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        if (state == STARTED) {
            position = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
        if (state == STARTED) {
            cancel();
            schedule();
        }
    }

    private void schedule() {
        // No media is decoded, so completion comes only from this timer, not from reaching the end
        // of a stream. The delay is the time left, scaled by speed: at position 60000 ms and speed
        // 2, it fires after (180000 − 60000) / 2 = 60000 ms.
        long left = (long) Math.ceil((DURATION_MS - position) / speed);
        handler.postDelayed(completion, Math.max(0, left));
    }

    private void cancel() {
        generation++;
        handler.removeCallbacks(completion);
    }

    private void complete() {
        synchronized (this) {
            if (state != STARTED) {
                return;
            }
            position = DURATION_MS;
            state = COMPLETED;
        }
        events.onCompletion();
    }
}
