// Stand-in for the com.apng library: entity.AnimParams, what ApngSurfaceView is asked to play.
// Written from the app's callers (the public fields they set).
package com.apng.entity;

public class AnimParams {
    public int align;
    public String imagePath;
    public boolean isHasBackground;
    public float percent;
}
