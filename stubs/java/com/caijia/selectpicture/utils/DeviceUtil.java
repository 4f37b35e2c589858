// Stand-in for the caijia selectpicture library: utils.DeviceUtil (dp to px). Written from the
// app's callers.
package com.caijia.selectpicture.utils;

import android.content.Context;

public class DeviceUtil {

    /**
     * Rounded to the nearest pixel, e.g. 0.5dp at density 3 gives 2.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
