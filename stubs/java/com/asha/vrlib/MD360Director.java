// Stand-in for the MD360 VR player library (com.asha.vrlib): renders nothing; it hands the video view's surface to the app and keeps its settings.
package com.asha.vrlib;

/** The camera looking into the sphere. */
public class MD360Director {
    private final float pitch;

    private MD360Director(float pitch) {
        this.pitch = pitch;
    }

    public float getPitch() {
        return pitch;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private float pitch;

        public Builder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public MD360Director build() {
            return new MD360Director(pitch);
        }
    }
}
