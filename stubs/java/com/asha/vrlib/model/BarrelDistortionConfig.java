// Stand-in for the MD360 VR player library (com.asha.vrlib): renders nothing; it hands the video view's surface to the app and keeps its settings.
package com.asha.vrlib.model;

/** Lens distortion for the glasses mode. */
public class BarrelDistortionConfig {
    private boolean defaultEnabled;
    private float scale;

    public BarrelDistortionConfig setDefaultEnabled(boolean enabled) {
        this.defaultEnabled = enabled;
        return this;
    }

    public BarrelDistortionConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }
}
