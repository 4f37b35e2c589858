/*
 * Overlay view for a VR player: it inflates a loading indicator and a bottom control bar and links
 * them to a KSYPlayerWrapper passed in through setPlayer. Control flows both ways. Bar callbacks
 * (seek end, play toggle) call into the player, and player events arrive in onPlayEvent to update
 * the loading view, play state and progress. Taps on the view show or hide the bar once the player
 * can play, and a shown bar hides itself after six seconds through a Handler task. setPlayer must
 * come before the play toggle is used, since that path calls the player directly.
 */
package com.ralladex.medialib.playController.controllerImpl;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralladex.medialib.R;
import com.ralladex.medialib.playController.VRPlayController;
import com.ralladex.medialib.playController.entities.VideoQuality;
import com.ralladex.medialib.playController.widget.ControllerBottomBar;
import com.ralladex.medialib.playController.widget.ControllerLoading;
import com.ralladex.medialib.playController.widget.PopVideoQuality;
import com.ralladex.medialib.player.KSYPlayerWrapper;
import com.ralladex.medialib.player.PlayerWrapper;

import java.util.List;

public class KSYVRPlayController extends RelativeLayout implements VRPlayController, ControllerBottomBar.OnStopTouchProgressChangeListener, PopVideoQuality.OnVideoQualityItemClickListener, ControllerBottomBar.OnPlayStateChangeListener, PlayerWrapper.OnPlayEventListener, View.OnClickListener {
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs this view; the auto-hide task runs on that thread.
     */
    private Handler handler = new Handler();

    private KSYPlayerWrapper player;
    private ControllerLoading controllerLoading;
    private ControllerBottomBar controllerBottomBar;
    /**
     * Records whether the bottom bar is shown, so a tap knows whether to hide or show it; only
     * showController and hideController change it.
     */
    private boolean isShowController;

    public KSYVRPlayController(@NonNull Context context) {
        this(context, null);
    }

    public KSYVRPlayController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KSYVRPlayController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public KSYVRPlayController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }



    /**
     * Both constructor paths run this. It inflates the layout straight into this view and finds
     * the two child widgets. It then registers this class as the listener for the bar's seek-end,
     * quality-click and play-toggle callbacks, and for taps on the view itself.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.vr_video_controller, this, true);
        controllerLoading = (ControllerLoading) this.findViewById(R.id.controller_loading);
        controllerBottomBar = (ControllerBottomBar) this.findViewById(R.id.controller_bottom_bar);
        controllerBottomBar.setOnStopTouchProgressChangeListener(this);
        controllerBottomBar.setOnVideoQualityItemClickListener(this);
        controllerBottomBar.setOnPlayStateChangeListener(this);
        setOnClickListener(this);
    }

    private boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private boolean canPlay(){
        return player != null && player.canPlay();
    }

    @Override
    public void onStopTouchProgressChange(int stopProgress) {
        setPlayProgress(stopProgress);
    }

    /**
     * Seeks to the released bar position only while a player is set and reports it can play;
     * otherwise the drag result is dropped.
     */
    private void setPlayProgress(int progress) {
        if (canPlay()){
            player.seekTo(progress);
        }
    }

    @Override
    public void onVideoQualityItemClick(VideoQuality videoQuality) {

    }

    /**
     * The passed flag is not read; the choice comes from the player itself, so a playing player is
     * paused and any other state resumes it.
     */
    @Override
    public void onPlayStatusChanged(boolean isPlayingState) {
        if (isPlaying()) {
            player.pause();
        } else {
            player.resume();
        }
    }

    /**
     * Registers this controller for the player's events, which then drive the loading view and the
     * bar through onPlayEvent.
     */
    @Override
    public void setPlayer(KSYPlayerWrapper kSYPlayerWrapper) {
        player = kSYPlayerWrapper;
        player.addOnPlayEventListener(this);
    }

    /**
     * Hides both widgets and resets the bar; the player reference and any pending hide task stay
     * as they are.
     */
    @Override
    public void release() {
        controllerLoading.hide();
        controllerBottomBar.hide();
        controllerBottomBar.reset();
    }

    @Override
    public void setVideoQualityData(List<VideoQuality> videoQualityData) {

    }

    public void showController() {
        controllerBottomBar.show();
        isShowController = true;
        // auto-hide the controller after a delay
        handler.removeCallbacks(hideControllerTask);
        // The removeCallbacks just before leaves at most one pending hide, so showing again at 4 s
        // moves the hide from 6 s to 10 s.
        handler.postDelayed(hideControllerTask, 6000);
    }

    public void hideController() {
        controllerBottomBar.hide();
        isShowController = false;
    }

    /**
     * Field initializers run before the constructor body, so this task exists before init or any
     * show call can post it.
     */
    private Runnable hideControllerTask = new Runnable() {
        @Override
        public void run() {
            hideController();
        }
    };

    /**
     * Each event number selects a widget update, and parameters are read from the bundle by key;
     * Bundle.getInt returns 0 for a missing key.
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        switch (event) {
            // Both codes hide the loading view and set the bar to its playing state.
            case 1001:
            case 1014:
                controllerLoading.hide();
                controllerBottomBar.setPlayState(true);
                break;
            // Shows the loading view and passes it the network speed read from the bundle.
            case 1002:
                controllerLoading.show();
                int netSpeed = param.getInt("params:netSpeed");
                controllerLoading.setNetSpeed(netSpeed);
                break;

            // Copies duration, position and secondary progress into the bar, e.g. duration 120000
            // and progress 30000 give a bar max of 120000 with the position at 30000.
            case 1003:
                int duration = param.getInt("params:playDuration");
                int progress = param.getInt("params:playProgress");
                int secondProgress = param.getInt("params:playSecondProgress");
                controllerBottomBar.setMax(duration);
                controllerBottomBar.setProgress(progress);
                controllerBottomBar.setSecondaryProgress(secondProgress);
                break;

            // Both codes hide the loading view and set the bar to not playing.
            case 1004:
            case 1005:
                controllerLoading.hide();
                controllerBottomBar.setPlayState(false);
                break;

            case 1008:
                if (controllerLoading != null){
                    controllerLoading.show();
                }
                break;

            // Sets the bar to not playing and leaves the loading view as it is.
            case 1009:
                controllerBottomBar.setPlayState(false);
                break;

            default:
                break;
        }
    }

    /**
     * Taps are ignored until the player can play; after that, each tap flips the bar between shown
     * and hidden.
     */
    @Override
    public void onClick(View v) {
        if (canPlay()){
            if (isShowController) {
                hideController();
            } else {
                showController();
            }
        }
    }
}
