/*
 * Initialises three social login and share platforms through PlatformManager when the application
 * is created, sets the Umeng analytics scenario, and releases the platforms again on terminate.
 */
package com.ralladex.vrmu.appLauncher;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.caijia.social.api.PlatformManager;
import com.ralladex.vrmu.common.delegate.ApplicationDelegate;
import com.umeng.analytics.MobclickAgent;

public class SocialAppDelegate implements ApplicationDelegate {
    /**
     * Saved in onCreate so that onTerminate can pass the same application to
     * PlatformManager.destroy.
     */
    private Application application;
    private static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String SINA_APP_ID = "YOUR_SINA_APP_ID";

    @Override
    public void onCreate(Application application) {
        // Stored before the three PlatformManager.init calls, the third of which passes null as
        // its secret.
        this.application = application;
        // 初始化微信
        PlatformManager.getInstance().init(1, application, WX_APP_ID, "YOUR_WX_APP_SECRET");

        // 初始化qq
        PlatformManager.getInstance().init(2, application,
                QQ_APP_ID, "YOUR_QQ_APP_KEY");

        //初始化微博
        PlatformManager.getInstance().init(3, application,
                SINA_APP_ID, null);

        // The analytics scenario is set to the normal type through the application's base context.
        MobclickAgent.setScenarioType(application.getBaseContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);

    }

    @Override
    public void attachBaseContext(Context base) {

    }

    @Override
    public void onTerminate() {
        PlatformManager.getInstance().destroy(application);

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
