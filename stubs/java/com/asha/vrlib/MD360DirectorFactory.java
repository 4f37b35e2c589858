// Stand-in for the MD360 VR player library (com.asha.vrlib): renders nothing; it hands the video view's surface to the app and keeps its settings.
package com.asha.vrlib;

/** Makes the director of each view (one, or two in glasses mode). */
public abstract class MD360DirectorFactory {
    public abstract MD360Director createDirector(int index);
}
