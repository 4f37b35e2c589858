// Stand-in for the MD360 VR player library (com.asha.vrlib): renders a plain dark placeholder; it hands the video view's surface to the app and keeps its settings.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Built over the video view: once the view has a surface, it is handed to asVideo's callback. The
 * motion mode needs a rotation sensor; without one, ifNotSupport's callback is told.
 */
public class MDVRLibrary {
    public static final int DISPLAY_MODE_NORMAL = 101;
    public static final int DISPLAY_MODE_GLASS = 102;
    public static final int INTERACTIVE_MODE_MOTION = 1;

    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int displayMode = DISPLAY_MODE_NORMAL;
        private int interactiveMode = INTERACTIVE_MODE_MOTION;
        private IOnSurfaceReadyCallback surfaceReadyCallback;
        private INotSupportCallback notSupportCallback;
        /**
         * Pinch and barrel settings are kept but never read in this stub, unlike the library,
         * which applies pinch zoom and lens distortion to what it renders.
         */
        private MDPinchConfig pinchConfig;
        private boolean pinchEnabled;
        private MD360DirectorFactory directorFactory;
        private BarrelDistortionConfig barrelDistortionConfig;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder displayMode(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public Builder interactiveMode(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback callback) {
            this.surfaceReadyCallback = callback;
            return this;
        }

        public Builder ifNotSupport(INotSupportCallback callback) {
            this.notSupportCallback = callback;
            return this;
        }

        public Builder pinchConfig(MDPinchConfig config) {
            this.pinchConfig = config;
            return this;
        }

        public Builder pinchEnabled(boolean enabled) {
            this.pinchEnabled = enabled;
            return this;
        }

        public Builder directorFactory(MD360DirectorFactory factory) {
            this.directorFactory = factory;
            return this;
        }

        public Builder barrelDistortionConfig(BarrelDistortionConfig config) {
            this.barrelDistortionConfig = config;
            return this;
        }

        public MDVRLibrary build(View view) {
            return new MDVRLibrary(this, view);
        }
    }

    private final int displayMode;
    private final int interactiveMode;
    private final List<MD360Director> directors = new ArrayList<>();
    private boolean resumed;
    private boolean destroyed;

    private MDVRLibrary(Builder builder, View view) {
        this.displayMode = builder.displayMode;
        this.interactiveMode = builder.interactiveMode;
        if (builder.directorFactory != null) {
            int count = displayMode == DISPLAY_MODE_GLASS ? 2 : 1;
            for (int i = 0; i < count; i++) {
                directors.add(builder.directorFactory.createDirector(i));
            }
        }
        if (interactiveMode == INTERACTIVE_MODE_MOTION && builder.notSupportCallback != null) {
            SensorManager sensors = (SensorManager) builder.activity.getSystemService(Context.SENSOR_SERVICE);
            if (sensors == null || sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) == null) {
                builder.notSupportCallback.onNotSupport(interactiveMode);
            }
        }
        final IOnSurfaceReadyCallback callback = builder.surfaceReadyCallback;
        if (callback == null) {
            return;
        }
        // The view's own surface goes straight to the callback, so video shows flat on it, unlike
        // the library, which renders each frame onto a sphere with OpenGL.
        if (view instanceof TextureView) {
            TextureView textureView = (TextureView) view;
            if (textureView.getSurfaceTexture() != null) {
                callback.onSurfaceReady(new Surface(textureView.getSurfaceTexture()));
            }
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    callback.onSurfaceReady(new Surface(surface));
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
        } else if (view instanceof SurfaceView) {
            view.setBackgroundColor(Color.BLACK); // what the renderer draws here: a plain dark placeholder
            ((SurfaceView) view).getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {
                    callback.onSurfaceReady(holder.getSurface());
                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {
                }
            });
        }
    }

    /**
     * Only a flag changes here and in onPause, unlike the library, which also resumes and pauses
     * its rendering and sensor tracking.
     */
    public void onResume(Context context) {
        resumed = true;
    }

    public void onPause(Context context) {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
        resumed = false;
    }

    /**
     * Does nothing in this stub, unlike the library, which adjusts its view to the new screen
     * rotation.
     */
    public void onOrientationChanged(Context context) {
    }
}
