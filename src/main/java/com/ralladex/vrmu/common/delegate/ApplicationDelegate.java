/*
 * Declares callbacks that mirror an Application's lifecycle. onCreate receives the Application,
 * attachBaseContext receives the base Context, and the rest carry configuration or memory signals.
 */
package com.ralladex.vrmu.common.delegate;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public interface ApplicationDelegate {
    void  onCreate(Application application);
    void attachBaseContext(Context base);
    void  onConfigurationChanged(Configuration newConfig);
    void onLowMemory();
    void onTerminate();
    void onTrimMemory(int level);


}
