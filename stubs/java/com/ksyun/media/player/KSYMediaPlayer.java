// Stand-in for the KSY media player SDK (com.ksyun.media.player): a pretend device, decodes nothing.
package com.ksyun.media.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;

import java.io.IOException;

import standin.media.PlaybackDevice;

/**
 * The player: prepareAsync reports the video size, full buffering and prepared on the main
 * thread (and starts when auto-play is on, which it is not by default); playback keeps a clock and completes at the end.
 */
public class KSYMediaPlayer implements IMediaPlayer {

    public enum KSYDecodeMode {
        KSY_DECODE_MODE_AUTO
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public KSYMediaPlayer build() {
            return new KSYMediaPlayer(context);
        }
    }

    private final Context context;
    private final PlaybackDevice device;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnInfoListener onInfoListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private boolean autoPlay;
    private boolean reloading;
    private KSYDecodeMode decodeMode = KSYDecodeMode.KSY_DECODE_MODE_AUTO;
    private Surface surface;
    private int mute;
    private float bufferTimeMax;
    private int bufferSize;
    private int prepareTimeout;
    private int readTimeout;

    private KSYMediaPlayer(Context context) {
        this.context = context;
        this.device = new PlaybackDevice(new PlaybackDevice.Events() {
            @Override
            public void onVideoSize(int width, int height) {
                OnVideoSizeChangedListener listener = onVideoSizeChangedListener;
                if (listener != null) {
                    // The sample aspect ratio is always reported as 1:1 here, whatever the source
                    // is.
                    listener.onVideoSizeChanged(KSYMediaPlayer.this, width, height, 1, 1);
                }
            }

            @Override
            public void onPrepared() {
                OnBufferingUpdateListener buffering = onBufferingUpdateListener;
                if (buffering != null) {
                    buffering.onBufferingUpdate(KSYMediaPlayer.this, 100);
                }
                if (autoPlay || reloading) {
                    reloading = false;
                    device.start();
                }
                OnPreparedListener listener = onPreparedListener;
                if (listener != null) {
                    listener.onPrepared(KSYMediaPlayer.this);
                }
            }

            @Override
            public void onCompletion() {
                OnCompletionListener listener = onCompletionListener;
                if (listener != null) {
                    listener.onCompletion(KSYMediaPlayer.this);
                }
            }
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /**
     * Only stored. Nothing in this stub ever calls the error listener, while the real player
     * reports playback failures through it.
     */
    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        this.onBufferingUpdateListener = listener;
    }

    /**
     * Only stored. No info events are ever sent here.
     */
    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void shouldAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setBufferTimeMax(float seconds) {
        this.bufferTimeMax = seconds;
    }

    public void setBufferSize(int size) {
        this.bufferSize = size;
    }

    public void setTimeout(int prepareTimeout, int readTimeout) {
        this.prepareTimeout = prepareTimeout;
        this.readTimeout = readTimeout;
    }

    public void setDecodeMode(KSYDecodeMode mode) {
        this.decodeMode = mode;
    }

    /**
     * Kept but never drawn to, because the pretend device renders no frames. The real player draws
     * the video onto this surface.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("empty data source");
        }
        device.setDataSource(path);
    }

    public String getDataSource() {
        return device.getDataSource();
    }

    public void prepareAsync() {
        device.prepareAsync();
    }

    public void start() {
        device.start();
    }

    public void pause() {
        device.pause();
    }

    public void stop() {
        device.stop();
    }

    public void seekTo(long msec) {
        device.seekTo(msec);
    }

    public boolean isPlaying() {
        return device.isPlaying();
    }

    public long getDuration() {
        return device.getDuration();
    }

    public long getCurrentPosition() {
        return device.getCurrentPosition();
    }

    public void reset() {
        device.reset();
    }

    /** Like reset, keeping the listeners and settings (which reset keeps too). */
    public void softReset() {
        device.reset();
    }

    /** Loads the source again and plays it from the start. */
    public void reload(String path, boolean flushBuffer) {
        reloading = true;
        device.setDataSource(path);
        device.prepareAsync();
    }

    public void release() {
        device.release();
        surface = null;
    }

    /** A black frame of the video's size, once prepared. */
    public Bitmap getScreenShot() {
        if (device.getDuration() == 0) {
            return null;
        }
        return Bitmap.createBitmap(PlaybackDevice.VIDEO_WIDTH, PlaybackDevice.VIDEO_HEIGHT, Bitmap.Config.ARGB_8888);
    }

    public float getSpeed() {
        return device.getSpeed();
    }

    public void setSpeed(float speed) {
        device.setSpeed(speed);
    }

    /** 1 mutes, 0 unmutes. */
    public void setPlayerMute(int mute) {
        // The value is only stored. Unlike the real player, this stub does not change the sound.
        this.mute = mute;
    }
}
