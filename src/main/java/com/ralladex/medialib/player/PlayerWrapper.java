package com.ralladex.medialib.player;

import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;

/**
 * What a player view and its controller ask of a player: the source, playback control, state,
 * seeking, display and event listeners. Events are the 10xx codes with a parameter bundle.
 */
public interface PlayerWrapper {

    void startPlay(String dataSource);

    void setSurface(Surface surface);

    void prepare();

    boolean canPlay();

    String getDataSource();

    void setDataSource(String source);

    void start();

    void stop();

    void resume();

    void pause();

    void destroy();

    boolean isPlaying();

    boolean isPause();

    boolean isComplete();

    /**
     * @param seconds position in seconds
     */
    void seekTo(int seconds);

    void setTextureView(TextureView textureView);

    void reload(String dataSource);

    void setPlayerMute(int state);

    void addOnPlayEventListener(OnPlayEventListener listener);

    void setVideoDisplayMode(int videoDisplayMode);

    interface OnPlayEventListener {
        void onPlayEvent(int event, Bundle param);
    }
}
