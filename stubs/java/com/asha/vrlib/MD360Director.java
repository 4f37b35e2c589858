// Stand-in for the MD360 VR player library (com.asha.vrlib): renders nothing; it hands the video view's surface to the app and keeps its settings.
package com.asha.vrlib;

/** The camera looking into the sphere. */
public class MD360Director {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setPitch(float pitch) {
            return this;
        }

        public MD360Director build() {
            return new MD360Director();
        }
    }
}
