package com.ralladex.medialib.playController.util;

import java.util.Locale;

/**
 * Time formatting for the player controls.
 */
public class ControllerUtil {

    /**
     * Milliseconds as minutes and seconds, for example 215000 gives "03:35". Negative values read
     * as 0.
     */
    public static String formatTimeByMmSs(long milliseconds) {
        long totalSeconds = milliseconds < 0 ? 0 : milliseconds / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
