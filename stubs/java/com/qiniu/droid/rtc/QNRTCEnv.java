// Stand-in for the Qiniu RTC SDK (com.qiniu.droid.rtc.QNRTCEnv): environment set-up; the
// stand-in has no engine, so it only keeps the settings.
package com.qiniu.droid.rtc;

import android.content.Context;

public class QNRTCEnv {
    private static QNLogLevel logLevel;
    private static boolean logFileEnabled;
    private static Context context;

    public static void setLogLevel(QNLogLevel level) {
        logLevel = level;
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void setLogFileEnabled(boolean enabled) {
        logFileEnabled = enabled;
    }
}
