// Stand-in for the MD360 VR player library (com.asha.vrlib): renders nothing; it hands the video view's surface to the app and keeps its settings.
package com.asha.vrlib.model;

/** Pinch-zoom limits and start value. */
public class MDPinchConfig {
    private float min;
    private float max;
    private float defaultValue;

    public MDPinchConfig setMin(float min) {
        this.min = min;
        return this;
    }

    public MDPinchConfig setMax(float max) {
        this.max = max;
        return this;
    }

    public MDPinchConfig setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }
}
