/*
 * Starts the music playback service and binds to it, so the bound service is stored in MusicCache
 * for other code to use. onCreate checks the cache. If the cache is empty, it starts the service
 * and binds 800 ms later through a main-thread Handler, and PlayServiceConnection then puts the
 * service into the cache. onDestroy cancels a bind that is still waiting and unbinds only if a
 * bind was made.
 */
package com.ralladex.vrmu.music.component.actDelegate;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.ralladex.vrmu.common.delegate.ActivityDelegate;
import com.ralladex.vrmu.music.component.service.MusicCache;
import com.ralladex.vrmu.music.component.service.MusicPlayService;

/**
 * Activity 代理：启动并绑定播放服务
 */

public class MusicInitPlayerDelegate implements ActivityDelegate {

    private Activity activity;
    /**
     * Created only when a bind is scheduled, so it stays null when the cache already holds a
     * service.
     */
    private Handler handler;
    @Override
    public void onCreate(Activity activity, Bundle bundle) {
        Log.i("vrmulog", "onCreate");
        this.activity = activity;
        checkService();
    }

    private void checkService(){
        // When the cache already holds a service nothing is started or bound, and
        // playServiceConnection stays null.
        if (MusicCache.getPlayService() == null) {
            startService();
            Log.i("vrmulog", "startService");
            handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.i("vrmulog", "bindService");
                    bindService();
                }
            },800);
        }
    }

    private ServiceConnection playServiceConnection;
    /**
     * 绑定Service
     */
    private void bindService() {
        Intent intent = new Intent();
        intent.setClass(activity, MusicPlayService.class);
        playServiceConnection = new PlayServiceConnection();
        // BIND_AUTO_CREATE creates the service if it is not running when the bind happens.
        activity.bindService(intent, playServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 开启Service
     */
    private void startService() {
        Intent playServiceIntent = new Intent(activity, MusicPlayService.class);
        // Starting the service before binding keeps it running after this activity unbinds.
        activity.startService(playServiceIntent);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        Log.i("vrmulog", "onDestroy");
        if (handler != null) {
            // Removes the delayed bind if the activity ends within 800 ms, so bindService never
            // runs for a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if (playServiceConnection != null) {
            Log.i("vrmulog", "unbindService");
            activity.unbindService(playServiceConnection);
        }
    }



    private class PlayServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.i("vrmulog", "onServiceConnected");
            // The cast expects the binder returned by MusicPlayService.
            MusicPlayService.PlayBinder binder = (MusicPlayService.PlayBinder) service;
            MusicCache.setPlayService(binder.getService());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    }

}
