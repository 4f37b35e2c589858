/*
 * Wraps a KSYMediaPlayer behind PlayerWrapper, keeping its own state code that control calls and
 * player callbacks update, and reporting each change as a numbered event to registered listeners
 * together with one shared Bundle. A main-looper ProgressHandler polls the position at a fixed
 * interval and sends event 1003 with duration, position and cache values while canPlay holds.
 * Video size, rotation and the display mode drive a TextureView transform through
 * VideoDisplayHelper. reload starts a muted second wrapper, keeps seeking it to this player's
 * position on each of its ticks, and once positions match twice swaps its player, state and
 * handler into this wrapper. startPlay sets the source and prepares, and onPrepared starts
 * playback itself.
 */
package com.ralladex.medialib.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;

import java.util.HashSet;
import java.util.Set;

public class KSYPlayerWrapper implements PlayerWrapper, IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener, TextureView.SurfaceTextureListener {
    private Context context;
    private KSYMediaPlayer player;
    /**
     * Single Bundle reused for every event; keys are overwritten and never cleared, so a listener
     * also sees values left by earlier events.
     */
    private Bundle params;

    private ProgressHandler playProgressHandler;
    /**
     * Kept after the first onSurfaceTextureAvailable so it can be handed back to the view and used
     * to build fresh Surfaces; playerSurface is the one Surface given to the player.
     */
    private SurfaceTexture surfaceTexture;
    private TextureView textureView;
    private Surface playerSurface;

    /**
     * Last percent from onBufferingUpdate; getCacheProgress turns it into seconds of the duration.
     */
    private int cachePercent;

    /**
     * canPlay treats PREPARED, PLAYING, PAUSED, COMPLETED and BUFFER_START as states in which the
     * player may be queried and controlled.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;
    private static final int STATE_COMPLETED = 6;
    private static final int STATE_BUFFER_START = 7;

    private int state = STATE_IDLE;

    /**
     * Last positive position in milliseconds, recorded on each progress tick; onPrepared seeks
     * back to it, so a re-prepare after stop or error resumes near that point.
     */
    private long previousPlayPosition;

    private int videoWidth;
    private int videoHeight;
    private int rotation;

    /**
     * 4001 selects wrapContent and 4002 centerCrop in applyDisplayMode; any other value leaves the
     * current transform.
     */
    private int displayMode = 4001;

    /**
     * A set, so a listener added twice is called once per event.
     */
    private Set<OnPlayEventListener> playEventListeners;

    /**
     * reload 时新播放器的进度更新间隔，单位毫秒
     */
    private static final int RELOAD_BUFFER_TIME = 2 * 1000;


    /**
     * Auto play is off so playback begins only through onPrepared calling start; prepare later
     * overrides the timeout with 10, 10.
     */
    public KSYPlayerWrapper(Context context) {
        this.context = context;
        player = new KSYMediaPlayer.Builder(context).build();
        listenToPlayer();

        player.shouldAutoPlay(false);
        player.setBufferTimeMax(100.0f);
        player.setBufferSize(100);
        player.setTimeout(20, 120);

        params = new Bundle();
        playProgressHandler = new ProgressHandler(this);
        playEventListeners = new HashSet<>();
    }

    /**
     * Routes the player's callbacks to this wrapper.
     */
    private void listenToPlayer() {
        // Called again after a reload swap so the adopted player reports to this wrapper.
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
    }

    /**
     * Used only on the temporary wrapper in reload, to poll every 2000 ms.
     */
    private void setProgressInterval(int interval) {
        if (playProgressHandler != null) {
            playProgressHandler.setInterval(interval);
        }
    }

    /**
     * 接管另一个播放器实例的播放器、参数和状态。
     */
    private void setMediaPlayerWrapper(KSYPlayerWrapper playerWrapper) {
        // Runs after this wrapper's own player has been released; the other wrapper's player,
        // params and snapshot fields become this wrapper's.
        player = playerWrapper.player;
        listenToPlayer();
        params = playerWrapper.params;
        state = playerWrapper.state;
        previousPlayPosition = playerWrapper.previousPlayPosition;
        videoWidth = playerWrapper.videoWidth;
        videoHeight = playerWrapper.videoHeight;
        rotation = playerWrapper.rotation;
        cachePercent = playerWrapper.cachePercent;
        applyDisplayMode();
        // The old handler is stopped and dropped; the adopted one is pointed at this wrapper and
        // reset from 2000 ms to 1000 ms.
        playProgressHandler.stop();
        playProgressHandler = playerWrapper.playProgressHandler;
        playProgressHandler.player = this;
        playProgressHandler.setInterval(1000);

        //转移事件监听器
        if (playEventListeners != null) {
            for (OnPlayEventListener listener : this.playEventListeners) {
                playerWrapper.addOnPlayEventListener(listener);
            }
        }
        // Both wrappers now share one set; reload cleared the temporary wrapper's listeners before
        // calling this, so only this wrapper's listeners remain in it.
        playEventListeners = playerWrapper.playEventListeners;
    }

    private void startUpdateProgress() {
        if (playProgressHandler != null) {
            playProgressHandler.start();
        }
    }

    private void stopUpdateProgress() {
        if (playProgressHandler != null) {
            playProgressHandler.stop();
        }
    }

    @Override
    public void startPlay(String dataSource) {
        // Resetting to IDLE first makes the ERROR check below reflect only setDataSource; progress
        // ticks start at once but send nothing until canPlay holds.
        state = STATE_IDLE;
        setDataSource(dataSource);
        if (state == STATE_ERROR) {
            return;
        }
        prepare();
        startUpdateProgress();
    }

    @Override
    public void setSurface(Surface surface) {
        // A null surface is ignored here; releaseMediaPlayer detaches the surface on the player
        // directly.
        if (player != null && surface != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void prepare() {
        // Each prepare resets decode mode to auto and the timeouts before the asynchronous
        // prepare; 1008 is dispatched before preparation finishes.
        setDecodeMode(KSYMediaPlayer.KSYDecodeMode.KSY_DECODE_MODE_AUTO);
        state = STATE_PREPARING;
        player.setTimeout(10, 10);
        player.prepareAsync();
        dispatchEvent(1008);
    }

    @Override
    public boolean canPlay() {
        return player != null && (state == STATE_PREPARED
                || state == STATE_PLAYING
                || state == STATE_PAUSED
                || state == STATE_COMPLETED || isBufferStart());
    }

    @Override
    public String getDataSource() {
        return player != null ? player.getDataSource() : null;
    }

    @Override
    public void setDataSource(String source) {
        // Failures are not rethrown: state becomes ERROR and 1005 is dispatched, which also stops
        // the ticks, so callers must check state afterwards.
        try {
            if (player != null) {
                player.setDataSource(source);
            }
        } catch (Exception e) {
            e.printStackTrace();
            state = STATE_ERROR;
            dispatchEvent(1005);
        }
    }

    private boolean isBufferStart() {
        return state == STATE_BUFFER_START;
    }

    @Override
    public void start() {
        // In a playable state this starts the player and dispatches 1001, which starts ticks;
        // after stop it re-prepares and lets onPrepared start; after an error it soft-resets, sets
        // the same source again, prepares and attaches a fresh Surface. From IDLE or PREPARING it
        // does nothing.
        if (canPlay()) {
            player.start();
            state = STATE_PLAYING;
            dispatchEvent(1001);
        } else if (state == STATE_STOPPED) {
            prepare();
        } else if (state == STATE_ERROR) {
            String source = player.getDataSource();
            player.softReset();
            state = STATE_IDLE;
            setDataSource(source);
            if (state == STATE_ERROR) {
                return;
            }
            prepare();
            // createSurface returns null without a TextureView and texture, and setSurface then
            // ignores it.
            setSurface(createSurface());
        }
    }

    private Surface createSurface() {
        // Releases the previous Surface before building a new one, so only one is held.
        if (textureView != null && surfaceTexture != null) {
            if (playerSurface != null) {
                playerSurface.release();
            }
            playerSurface = new Surface(surfaceTexture);
            return playerSurface;
        }
        return null;
    }

    @Override
    public void stop() {
        if (canPlay()) {
            player.stop();
            state = STATE_STOPPED;
            dispatchEvent(1004);
        }
    }

    @Override
    public void resume() {
        start();
    }

    @Override
    public void pause() {
        if (canPlay()) {
            player.pause();
            state = STATE_PAUSED;
            dispatchEvent(1009);
        }
    }

    private void releaseMediaPlayer(boolean clearEventListener) {
        // stop runs while player is still set; callbacks are detached before release so nothing
        // calls back into this wrapper afterwards.
        stop();
        if (player != null) {
            player.setSurface(null);

            player.setOnPreparedListener(null);
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            player.setOnBufferingUpdateListener(null);
            player.setOnInfoListener(null);
            player.setOnVideoSizeChangedListener(null);

            player.release();
            // With player null, canPlay is false and the guarded methods become no-ops.
            player = null;
        }
        stopUpdateProgress();

        // reload passes false when releasing the old player so this wrapper's listeners survive
        // the swap.
        if (clearEventListener) {
            clearPlayEventListeners();
        }
    }

    private void clearPlayEventListeners() {
        if (playEventListeners != null) {
            playEventListeners.clear();
        }
    }

    @Override
    public void destroy() {
        releaseMediaPlayer(true);
        releaseSurface();
    }

    private void releaseSurface() {
        if (playerSurface != null) {
            playerSurface.release();
            playerSurface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    public boolean isPlaying() {
        return canPlay() && player.isPlaying();
    }

    @Override
    public boolean isPause() {
        return state == STATE_PAUSED;
    }

    @Override
    public boolean isComplete() {
        return state == STATE_COMPLETED;
    }

    /**
     * Clamps to the range from 0 to the duration: 90000 on a 60000 ms stream seeks to 60000, and
     * -5 seeks to 0. Ignored unless playable.
     */
    private void seekToLong(long milliseconds) {
        if (canPlay()) {
            long duration = player.getDuration();
            player.seekTo(milliseconds < 0 ? 0 : (milliseconds > duration ? duration : milliseconds));
        }
    }

    @Override
    public void seekTo(int seconds) {
        seekToLong(seconds * 1000);
    }

    @Override
    public void setTextureView(TextureView textureView) {
        this.textureView = textureView;
        // Registers for surface callbacks; the layout listener re-applies the transform whenever
        // the view's bounds change.
        textureView.setSurfaceTextureListener(this);

        // re-apply display mode on layout change
        textureView.addOnLayoutChangeListener((v, left, top, right, bottom,
                                               oldLeft, oldTop, oldRight, oldBottom)
                -> KSYPlayerWrapper.this.applyDisplayMode());
    }

    @Override
    public void reload(String dataSource) {
        // Dispatches 1012, then drives a muted second wrapper polling every 2000 ms; its listener
        // ends either by dropping it with 1011 or by swapping it in with 1010.
        if (!canPlay() || TextUtils.isEmpty(dataSource)) {
            return;
        }
        dispatchEvent(1012);
        final KSYPlayerWrapper currentPlayerWrapper = this;
        final KSYPlayerWrapper newPlayerWrapper = new KSYPlayerWrapper(context);
        newPlayerWrapper.setProgressInterval(RELOAD_BUFFER_TIME);
        newPlayerWrapper.setPlayerMute(1);

        final long startTime = System.currentTimeMillis();
        // One-element array so the lambda can count matches across ticks.
        final int[] flashbackCount = {0};
        newPlayerWrapper.addOnPlayEventListener((event, bundle) -> {
            switch (event) {
                case 1001:
                    // If the new player starts while this one is no longer playable, the attempt
                    // is dropped.
                    if (!currentPlayerWrapper.canPlay()) {
                        //起播失败
                        newPlayerWrapper.releaseMediaPlayer(true);
                        currentPlayerWrapper.dispatchEvent(1011);
                    }
                    break;
                case 1003:
                    // Each tick checks elapsed time since reload began and gives up after 20000
                    // ms.
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - startTime > 20 * 1000) {
                        //20s
                        newPlayerWrapper.clearPlayEventListeners();
                        newPlayerWrapper.releaseMediaPlayer(true);
                        currentPlayerWrapper.dispatchEvent(1011);
                        return;
                    }
                    // The new player is seeked to this player's position in ms and then read back;
                    // p1 equal to p2 means it has caught up.
                    long p1 = currentPlayerWrapper.getLongProgress();
                    newPlayerWrapper.seekToLong(p1);
                    long p2 = newPlayerWrapper.getLongProgress();
                    if (!currentPlayerWrapper.canPlay()) {
                        //中断
                        newPlayerWrapper.releaseMediaPlayer(true);
                        currentPlayerWrapper.dispatchEvent(1011);
                        return;
                    }
                    // The first match makes the count 1 and the second makes it 2, which triggers
                    // the swap: the new player gets a fresh Surface from this wrapper's texture,
                    // the old player is released keeping listeners, sound is restored and state is
                    // adopted.
                    if (p1 == p2 && newPlayerWrapper.isPlaying()) {
                        flashbackCount[0] += 1;
                        if (flashbackCount[0] > 1) {
                            newPlayerWrapper.clearPlayEventListeners();
                            newPlayerWrapper.setSurface(currentPlayerWrapper.createSurface());
                            currentPlayerWrapper.releaseMediaPlayer(false);
                            newPlayerWrapper.setPlayerMute(0);
                            currentPlayerWrapper.setMediaPlayerWrapper(newPlayerWrapper);
                            currentPlayerWrapper.dispatchEvent(1010);
                        }
                    }
                    break;
                case 1004:
                // A 1004 or 1005 from the new wrapper abandons the reload.
                case 1005:
                    newPlayerWrapper.releaseMediaPlayer(true);
                    currentPlayerWrapper.dispatchEvent(1011);
                    break;
                default:
                    break;
            }
        });
        // Started last so the listener above is in place before any event.
        newPlayerWrapper.startPlay(dataSource);
    }

    // set decode mode
    public void setDecodeMode(KSYMediaPlayer.KSYDecodeMode decodeMode) {
        if (player != null) {
            player.setDecodeMode(decodeMode);
        }
    }

    @Nullable
    public Bitmap getScreenShot() {
        if (canPlay()) {
            return player.getScreenShot();
        }
        return null;
    }

    public float getPlaySpeed() {
        // Defaults to 1.0 when no player exists.
        return player != null ? player.getSpeed() : 1.0f;
    }

    public void setPlaySpeed(float speed) {
        if (player != null) {
            player.setSpeed(speed);
        }
    }

    @Override
    public void setPlayerMute(int state) {
        if (player != null) {
            player.setPlayerMute(state);
        }
    }

    @Override
    public void addOnPlayEventListener(OnPlayEventListener listener) {
        // Null listeners are ignored.
        if (listener != null) {
            playEventListeners.add(listener);
        }
    }

    public void removePlayEventListener(OnPlayEventListener listener) {
        if (listener != null) {
            playEventListeners.remove(listener);
        }
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        // Dispatching 1000 starts ticks; the seek uses the remembered position, and start then
        // sees PREPARED and starts the player at once.
        state = STATE_PREPARED;
        dispatchEvent(1000);
        if (previousPlayPosition > 0) {
            seekToLong(previousPlayPosition);
        }
        start();
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        state = STATE_COMPLETED;
        // COMPLETED still counts as playable, so getDuration works here and the final progress
        // event carries the duration as all three values; 1004 then stops ticks.
        dispatchEventProgress(getDuration(), getDuration(), getDuration());
        dispatchEvent(1004);
    }

    @Override
    public boolean onError(IMediaPlayer player, int i, int i1) {
        state = STATE_ERROR;
        dispatchEvent(1005);
        return true;
    }

    @Override
    public void setVideoDisplayMode(int videoDisplayMode) {
        // Always stored; applied now only when playable, otherwise on the next size change, layout
        // change or texture resize.
        this.displayMode = videoDisplayMode;
        if (canPlay()) {
            applyDisplayMode();
        }
    }

    private void applyDisplayMode() {
        if (textureView == null) {
            return;
        }
        switch (displayMode) {
            case 4001:
                VideoDisplayHelper.wrapContent(textureView, videoWidth, videoHeight, rotation);
                break;
            case 4002:
                VideoDisplayHelper.centerCrop(textureView, videoWidth, videoHeight, rotation);
                break;
            default:
                break;
        }
    }

    private int getDuration() {
        if (canPlay()) {
            // Seconds, truncated: 125400 ms gives 125.
            return (int) player.getDuration() / 1000;
        }
        return 0;
    }

    private int getProgress() {
        if (canPlay()) {
            return (int) player.getCurrentPosition() / 1000;
        }
        return 0;
    }

    private long getLongProgress() {
        if (canPlay()) {
            return (int) player.getCurrentPosition();
        }
        return 0;
    }

    private int getCacheProgress() {
        if (canPlay()) {
            // Seconds covered by the buffer: a 200 s duration at 45 percent gives 90.
            return (int) (getDuration() * (cachePercent / 100f));
        }
        return 0;
    }

    private void setTempPlayPosition(long position) {
        // Non-positive readings are skipped, so a 0 from a not-yet-ready player keeps the last
        // good position.
        if (position <= 0) {
            return;
        }
        this.previousPlayPosition = position;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer player, int percent) {
        this.cachePercent = percent;
    }

    @Override
    public boolean onInfo(IMediaPlayer player, int what, int extra) {
        // 701 enters BUFFER_START, still playable, and stores extra as netSpeed; 702 returns to
        // PLAYING unless paused and dispatches 1014, restarting ticks; 10001 stores extra as the
        // rotation used by the transform; 41000 and 41001 dispatch 1013; 40020 reloads the
        // player's own source. Every code returns false.
        switch (what) {
            case 701:
                state = STATE_BUFFER_START;
                params.putInt("params:netSpeed", extra);
                dispatchEvent(1002);
                break;
            case 702:
                if (state != STATE_PAUSED) {
                    state = STATE_PLAYING;
                    dispatchEvent(1014);
                }
                break;
            case 10001:
                rotation = extra;
                params.putInt("params:videoRotation", rotation);
                dispatchEvent(1007);
                break;
            case 41000:
            case 41001:
                params.putInt("params:mediaDecode", what);
                dispatchEvent(1013);
                break;
            case 40020:
                if (this.player != null) {
                    this.player.reload(this.player.getDataSource(), false);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer player, int width, int height, int sar_num, int sar_den) {
        // Stores the size before applyDisplayMode so the transform uses it.
        videoWidth = width;
        videoHeight = height;
        applyDisplayMode();

        params.putInt("params:videoWidth", videoWidth);
        params.putInt("params:videoHeight", videoHeight);
        dispatchEvent(1006);
    }

    private void dispatchEvent(int event) {
        // Listeners run before tick control; 1000, 1001 and 1014 start ticks and 1004 and 1005
        // stop them.
        for (OnPlayEventListener listener : playEventListeners) {
            if (listener != null) {
                listener.onPlayEvent(event, params);
            }
        }
        switch (event) {
            case 1000:
            case 1001:
            case 1014:
                startUpdateProgress();
                break;
            case 1004:
            case 1005:
                stopUpdateProgress();
                break;
            default:
                break;
        }
    }

    private void dispatchEventProgress(int duration, int position, int playSecondProgress) {
        // Event 1003 bypasses dispatchEvent, so progress events never change tick state.
        params.putInt("params:playDuration", duration);
        params.putInt("params:playProgress", position);
        params.putInt("params:playSecondProgress", playSecondProgress);
        params.putInt("params:cachePercent", cachePercent);
        for (OnPlayEventListener listener : playEventListeners) {
            if (listener != null) {
                listener.onPlayEvent(1003, params);
            }
        }
    }

    // texture listener
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // First call keeps the texture and gives the player a Surface; later calls put the kept
        // texture back into the view so the player keeps drawing to it. setSurfaceTexture needs
        // API 16.
        if (surfaceTexture == null) {
            surfaceTexture = surface;
            setSurface(createSurface());
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                textureView.setSurfaceTexture(surfaceTexture);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        applyDisplayMode();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false keeps the SurfaceTexture alive after the view detaches; releaseSurface
        // frees it in destroy.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Runs on the main looper: the task posts a progress message and reschedules itself every
     * interval ms until stop; handleMessage records the position and sends a progress event only
     * while the owning wrapper can play.
     */
    private static class ProgressHandler extends Handler {
        boolean isStop;
        private static final int MSG_PROGRESS = 3001;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // Checked on each run so a stop made between runs ends the loop.
                if (!isStop) {
                    sendMessage(obtainProgressMessage());
                    postDelayed(this, interval);
                }
            }
        };
        /**
         * Reassigned when reload swaps this handler into another wrapper.
         */
        KSYPlayerWrapper player;
        private int interval = 1000;

        ProgressHandler(KSYPlayerWrapper player) {
            super(Looper.getMainLooper());
            this.player = player;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    if (player != null && player.canPlay()) {
                        player.setTempPlayPosition(player.getLongProgress());
                        player.dispatchEventProgress(
                                player.getDuration(),
                                player.getProgress(),
                                player.getCacheProgress());
                    }
                    break;
                default:
                    break;
            }
        }

        void start() {
            isStop = false;
            // Clearing pending messages first means repeated start calls leave a single loop.
            removeCallbacksAndMessages(null);
            post(task);
        }

        private Message obtainProgressMessage() {
            Message msg = Message.obtain();
            msg.what = MSG_PROGRESS;
            return msg;
        }

        void stop() {
            isStop = true;
            removeCallbacksAndMessages(null);
        }
    }

}
