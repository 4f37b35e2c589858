package com.ralladex.medialib.widget;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralladex.medialib.playController.controllerImpl.KSYVRPlayController;
import com.ralladex.medialib.player.KSYPlayerWrapper;

/**
 * VR player view: the GL view that a VR renderer draws into, a KSY player whose surface the
 * renderer supplies, and the control overlay on top.
 */
public class VRPlayerView extends FrameLayout {
    private GLSurfaceView videoView;
    private KSYPlayerWrapper player;
    private KSYVRPlayController controller;

    public VRPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public VRPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        videoView = new GLSurfaceView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new KSYVRPlayController(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        player = new KSYPlayerWrapper(context);
        controller.setPlayer(player);
    }

    public KSYPlayerWrapper getPlayer() {
        return player;
    }

    public GLSurfaceView getVideoView() {
        return videoView;
    }

    public void startPlay(String url) {
        player.startPlay(url);
    }

    public void resume() {
        player.resume();
    }

    public void pause() {
        player.pause();
    }

    /**
     * Resets the overlay and releases the player; the view cannot play again afterwards.
     */
    public void destroy() {
        controller.release();
        player.destroy();
    }
}
