/*
 * Declares what a live video player must offer: setting the video source, lifecycle pause, stop,
 * resume and destroy, recording control, and access to its view.
 */
package com.ralladex.vrmu.live.player;

import android.view.View;

public interface LivePlayerInterface {

    void setVideoPath(String path);

    void onPause();

    void onStop();

    void onResume();

    void onDestroy();

    int getVideoHeight();

    View getPlayerView();

    void startRecorder();

    void stopRecorder();

    void initKsyPlayerSurfaceView();
}
