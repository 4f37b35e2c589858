/*
 * Builds the application by registering the social, IM, RTC and push delegates with the base
 * class, in that order.
 */
package com.ralladex.vrmu.appLauncher;

import com.ralladex.vrmu.common.component.app.BaseApplication;

public class VrMuApplication extends BaseApplication {
    @Override
    protected void onCreated() {
        addAppDelegate(new SocialAppDelegate());
        addAppDelegate(new IMAppDelegate());
        addAppDelegate(new RTCApplication());
        addAppDelegate(new AllPushDelegate());
    }
}
