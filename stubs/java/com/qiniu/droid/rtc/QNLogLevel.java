// Stand-in for the Qiniu RTC SDK (com.qiniu.droid.rtc): log levels.
package com.qiniu.droid.rtc;

public enum QNLogLevel {
    INFO
}
