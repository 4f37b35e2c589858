// Stand-in for the Aliyun VOD player (com.aliyun.vodplayer / vodplayerview): a pretend device, decodes nothing.
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtils {
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
