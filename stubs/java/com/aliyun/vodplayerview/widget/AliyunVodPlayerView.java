// Stand-in for the Aliyun VOD player (com.aliyun.vodplayer / vodplayerview): a pretend device, decodes nothing.
package com.aliyun.vodplayerview.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.view.control.ControlView;

import standin.media.PlaybackDevice;

/**
 * The player view: a video surface, a tips view (shown while loading) and a control bar that a
 * tap on the video shows or hides. A source set with setLocalSource is prepared at once and, with
 * auto-play on, plays when prepared; the play clock reaches completion at the end.
 */
public class AliyunVodPlayerView extends FrameLayout {
    public enum Theme {
        Blue
    }

    private final View surfaceView;
    private final TextView tipsView;
    private final ControlView controlView;
    private final PlaybackDevice device;
    private IAliyunVodPlayer.OnPreparedListener onPreparedListener;
    private IAliyunVodPlayer.OnCompletionListener onCompletionListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener onFirstFrameStartListener;
    private IAliyunVodPlayer.OnChangeQualityListener onChangeQualityListener;
    private IAliyunVodPlayer.OnStoppedListener onStoppedListener;
    private IAliyunVodPlayer.OnCircleStartListener onCircleStartListener;
    private IAliyunVodPlayer.OnErrorListener onErrorListener;
    private boolean autoPlay;
    private boolean titleBarCanShow = true;
    private boolean controlBarCanShow = true;
    private boolean resumeOnStart;
    private Theme theme;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private IAliyunVodPlayer.VideoRotate renderRotate = IAliyunVodPlayer.VideoRotate.ROTATE_0;
    private boolean cacheEnabled;
    private String cacheDir;
    private int cacheMaxSeconds;
    private long cacheMaxSizeMb;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new View(context);
        surfaceView.setBackgroundColor(Color.BLACK); // the video area: a plain dark placeholder
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tipsView = new TextView(context);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setText("Loading");
        tipsView.setVisibility(GONE);
        addView(tipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlView = new ControlView(context);
        controlView.setVisibility(GONE);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controlView.setOnScreenModeClickListener(() -> {
            AliyunScreenMode next = screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full;
            changeScreenMode(next);
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).setRequestedOrientation(next == AliyunScreenMode.Full
                        ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        surfaceView.setOnClickListener(v -> {
            if (controlBarCanShow) {
                controlView.setVisibility(controlView.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        device = new PlaybackDevice(new PlaybackDevice.Events() {
            @Override
            public void onVideoSize(int width, int height) {
            }

            @Override
            public void onPrepared() {
                tipsView.setVisibility(GONE);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (autoPlay) {
                    start();
                }
            }

            @Override
            public void onCompletion() {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion();
                }
            }
        });
    }

    /**
     * This stub only keeps these values and caches nothing, while the Aliyun player view uses them
     * to cache the video it plays.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
        this.cacheEnabled = enable;
        this.cacheDir = saveDir;
        this.cacheMaxSeconds = maxDuration;
        this.cacheMaxSizeMb = maxSize;
    }

    /**
     * The theme is only stored here, while the Aliyun player view styles its controls with it.
     */
    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    /**
     * This is only stored here, because the stub has no title bar, while the Aliyun player view
     * shows or hides its title bar with it.
     */
    public void setTitleBarCanShow(boolean canShow) {
        this.titleBarCanShow = canShow;
    }

    public void setControlBarCanShow(boolean canShow) {
        this.controlBarCanShow = canShow;
        if (!canShow) {
            controlView.setVisibility(GONE);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public ControlView getControlView() {
        return controlView;
    }

    public void setOnTipsViewTouchListener(View.OnTouchListener listener) {
        tipsView.setOnTouchListener(listener);
    }

    /** Prepares the source at once; the tips view shows until it is prepared. */
    public void setLocalSource(AliyunLocalSource source) {
        device.setDataSource(source.getSource());
        tipsView.setVisibility(VISIBLE);
        device.prepareAsync();
    }

    /** Plays; after completion, plays again from the start. */
    public void start() {
        boolean firstFrame = !device.isPlaying() && device.getCurrentPosition() == 0;
        device.start();
        if (firstFrame && device.isPlaying() && onFirstFrameStartListener != null) {
            onFirstFrameStartListener.onFirstFrameStart();
        }
    }

    public void pause() {
        device.pause();
    }

    public boolean isPlaying() {
        return device.isPlaying();
    }

    public int getCurrentPosition() {
        return (int) device.getCurrentPosition();
    }

    public int getDuration() {
        return (int) device.getDuration();
    }

    public void seekTo(int position) {
        device.seekTo(position);
    }

    /** Plays again what onStop paused. */
    public void onResume() {
        if (resumeOnStart) {
            resumeOnStart = false;
            device.start();
        }
    }

    /** Pauses while the screen is away; onResume plays on. */
    public void onStop() {
        if (device.isPlaying()) {
            resumeOnStart = true;
            device.pause();
        }
    }

    public void onDestroy() {
        device.release();
    }

    public void changeScreenMode(AliyunScreenMode mode) {
        this.screenMode = mode;
    }

    public void setRenderRotate(IAliyunVodPlayer.VideoRotate rotate) {
        this.renderRotate = rotate;
        surfaceView.setRotation(rotate.getDegrees());
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        this.onFirstFrameStartListener = listener;
    }

    /**
     * This listener and the three set below are stored but never called in this stub, unlike the
     * Aliyun player, which calls them on a quality change, a stop, a loop start and an error.
     */
    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener listener) {
        this.onChangeQualityListener = listener;
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener listener) {
        this.onStoppedListener = listener;
    }

    public void setOnCircleStartListener(IAliyunVodPlayer.OnCircleStartListener listener) {
        this.onCircleStartListener = listener;
    }

    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener listener) {
        this.onErrorListener = listener;
    }
}
