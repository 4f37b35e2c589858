/*
 * Plays a video as a panorama that responds to device motion. startActivity puts an id and an
 * address into the intent, and onIntentExtras reads them back, with 0 and "" as defaults.
 * onInitial builds the panorama renderer only when an address is present. The renderer draws into
 * the player view's video view and hands its surface to the player once it is ready.
 * onProcessLogic queues playback of the address, and the lifecycle and orientation callbacks pass
 * through to the renderer when it exists and to the player view.
 */
package com.ralladex.vrmu.video.component.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Surface;
import android.widget.Toast;

import butterknife.BindView;

import com.asha.vrlib.MD360Director;
import com.asha.vrlib.MD360DirectorFactory;
import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.ralladex.medialib.widget.VRPlayerView;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.component.act.BaseActivity;
import com.ralladex.vrmu.common.util.StatusBarUtil;

/**
 * VR视频播放器
 */

public class VideoPlayVrActivity extends BaseActivity {

    private static final String PARAMS_ID_KEY = "params:videoId";
    private static final String PARAMS_VIDEO_URL = "params:videoUrl";

    /**
     * NEW_TASK lets this be called with a non-Activity context such as an application context.
     */
    public static void startActivity(Context context, Long id, String videoUrl) {
        Intent i = new Intent(context, VideoPlayVrActivity.class);
        i.putExtra(PARAMS_ID_KEY, id);
        i.putExtra(PARAMS_VIDEO_URL, videoUrl);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @BindView(R.id.player_view)
    VRPlayerView playerView;

    private MDVRLibrary mVRLibrary;

    private Long id;

    private String videoUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.video_activity_vr_player;
    }

    @Override
    protected void onIntentExtras(@NonNull Bundle bundle, @Nullable Bundle savedInstanceState) {
        // A missing id becomes 0 and a missing address becomes an empty string, which onInitial
        // treats as a network error.
        this.id = bundle.getLong(PARAMS_ID_KEY, 0);
        this.videoUrl = bundle.getString(PARAMS_VIDEO_URL, "");
    }

    @Override
    protected void onInitial(@Nullable Bundle bundle) {
        StatusBarUtil.setTranslucentStatus(this);

        // With an empty address no renderer is built, so mVRLibrary stays null, and every
        // lifecycle method checks for that.
        if (TextUtils.isEmpty(videoUrl)) {
            showToast(getString(R.string.video_network_error));
        } else {
            mVRLibrary = createVRLibrary();
        }
    }

    protected MDVRLibrary createVRLibrary() {
        // Normal (single-view) display with motion interaction, so the view follows how the device
        // is turned rather than touch drags.
        return MDVRLibrary.with(this)
                .displayMode(MDVRLibrary.DISPLAY_MODE_NORMAL)
                .interactiveMode(MDVRLibrary.INTERACTIVE_MODE_MOTION)
                .asVideo(new MDVRLibrary.IOnSurfaceReadyCallback() {
                    @Override
                    public void onSurfaceReady(Surface surface) {
                        // The player sends its frames into the surface that the renderer provides,
                        // which is how the video reaches the panorama.
                        playerView.getPlayer().setSurface(surface);
                    }
                })
                .ifNotSupport(new MDVRLibrary.INotSupportCallback() {
                    @Override
                    public void onNotSupport(int mode) {
                        // Reports which interaction mode the device cannot support, naming MOTION
                        // or else the mode's number.
                        String tip = mode == MDVRLibrary.INTERACTIVE_MODE_MOTION
                                ? "onNotSupport:MOTION" : "onNotSupport:" + String.valueOf(mode);
                        Toast.makeText(VideoPlayVrActivity.this, tip, Toast.LENGTH_SHORT).show();
                    }
                })
                .pinchConfig(new MDPinchConfig().setMin(1.0f).setMax(8.0f).setDefaultValue(0.1f))
                .pinchEnabled(true)
                .directorFactory(new MD360DirectorFactory() {
                    @Override
                    public MD360Director createDirector(int index) {
                        // Every director the factory creates starts with a pitch of 90.
                        return MD360Director.builder().setPitch(90).build();
                    }
                })
                .barrelDistortionConfig(new BarrelDistortionConfig().setDefaultEnabled(false).setScale(0.95f))
                .build(playerView.getVideoView());
    }

    @Override
    protected void onProcessLogic(@Nullable Bundle bundle) {
        // post queues startPlay on the view's message queue, so it runs after the current
        // initialization work has finished.
        playerView.post(() -> playerView.startPlay(videoUrl));
    }

    private void initVRLibrary() {
        mVRLibrary = MDVRLibrary.with(this)
                .displayMode(MDVRLibrary.DISPLAY_MODE_GLASS)
                .interactiveMode(MDVRLibrary.INTERACTIVE_MODE_MOTION)
                .asVideo(surface -> playerView.getPlayer().setSurface(surface))
                .build(playerView.getVideoView());
    }

    @Override
    protected void onResume() {
        // mVRLibrary is not created when the video url is empty
        if (mVRLibrary != null) {
            mVRLibrary.onResume(this);
        }
        // The renderer is resumed first, then the player view, and the base class last.
        playerView.resume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        if (mVRLibrary != null) {
            mVRLibrary.onPause(this);
        }
        // The renderer is paused before the player view, mirroring the order used in onResume.
        playerView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mVRLibrary != null) {
            mVRLibrary.onDestroy();
        }
        // The player view is destroyed whether or not a renderer was ever built.
        playerView.destroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mVRLibrary != null) {
            // Tells the renderer about the rotation so the panorama keeps up with the new
            // orientation.
            mVRLibrary.onOrientationChanged(this);
        }
    }

}
