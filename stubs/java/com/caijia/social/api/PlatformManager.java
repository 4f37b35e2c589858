// Stand-in for the caijia social library (com.caijia.social): no social platform can be reached here, so every share and login reports failure through the caller's listener.
package com.caijia.social.api;

import android.content.Context;

/** Takes each platform's app id and secret; the stand-in reaches no platform, so it keeps none. */
public class PlatformManager {
    private static final PlatformManager instance = new PlatformManager();

    public static PlatformManager getInstance() {
        return instance;
    }

    public void init(int platform, Context context, String appId, String appSecret) {
    }

    /** Lets go of what a screen used; the stand-in holds nothing per screen. */
    public void destroy(Context context) {
    }
}
