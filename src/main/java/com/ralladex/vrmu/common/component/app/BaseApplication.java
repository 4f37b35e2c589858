package com.ralladex.vrmu.common.component.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.request.target.ViewTarget;
import com.ralladex.vrmu.R;
import com.ralladex.vrmu.common.delegate.AppDelegateManager;
import com.ralladex.vrmu.common.delegate.ApplicationDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base: subclasses add their ApplicationDelegates in onCreated(), and every
 * lifecycle and memory callback is forwarded to them in the order they were added.
 */
public abstract class BaseApplication extends Application {

    static {
        // Glide keeps its request under its own id (set once, before any request), so a view's
        // plain tag stays the app's: ViewerEnteringView keeps its avatars' offsets there.
        ViewTarget.setTagId(R.id.glide_tag);
    }

    private final List<ApplicationDelegate> appDelegates = new ArrayList<>();
    private Context baseContext;

    protected abstract void onCreated();

    public void addAppDelegate(ApplicationDelegate delegate) {
        appDelegates.add(delegate);
        // Delegates added after attachBaseContext still get it.
        if (baseContext != null) {
            delegate.attachBaseContext(baseContext);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        baseContext = base;
        for (ApplicationDelegate delegate : appDelegates) {
            delegate.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppDelegateManager.setApplicationContext(this);
        onCreated();
        for (ApplicationDelegate delegate : appDelegates) {
            delegate.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (ApplicationDelegate delegate : appDelegates) {
            delegate.onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (ApplicationDelegate delegate : appDelegates) {
            delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (ApplicationDelegate delegate : appDelegates) {
            delegate.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (ApplicationDelegate delegate : appDelegates) {
            delegate.onTrimMemory(level);
        }
    }
}
