/*
 * Initialises the Qiniu RTC environment when the application is created, with INFO-level logging
 * and log files enabled. The other lifecycle callbacks are empty.
 */
package com.ralladex.vrmu.appLauncher;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ralladex.vrmu.common.delegate.AppDelegateManager;
import com.ralladex.vrmu.common.delegate.ApplicationDelegate;
import com.qiniu.droid.rtc.QNLogLevel;
import com.qiniu.droid.rtc.QNRTCEnv;

public class RTCApplication implements ApplicationDelegate {
    @Override
    public void onCreate(Application application) {
        // 设置 SDK 日志输出级别
        QNRTCEnv.setLogLevel(QNLogLevel.INFO);
        // Initialised with the shared context from AppDelegateManager rather than the passed
        // application. The log level is set just before this call, and file logging is turned on
        // just after it.
        QNRTCEnv.init(AppDelegateManager.getApplicationContext());
        QNRTCEnv.setLogFileEnabled(true);

    }

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }
}
