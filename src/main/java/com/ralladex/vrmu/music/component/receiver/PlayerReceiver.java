/*
 * Receives player control broadcasts identified by the action strings below. It forwards
 * play/pause, next and previous to the play service held by MusicCache. On exit, it rebroadcasts
 * the exit action and clears all notifications.
 */
package com.ralladex.vrmu.music.component.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralladex.vrmu.music.component.service.MusicCache;

public class PlayerReceiver extends BroadcastReceiver {

    public static final String ACTION_EXIT = "com.ralladex.vrmu.ACTION_EXIT";
    public static final String ACTION_NEXT = "com.ralladex.vrmu.ACTION_NEXT";
    public static final String ACTION_PREV = "com.ralladex.vrmu.ACTION_PREV";
    public static final String ACTION_PLAY_OR_PAUSE = "com.ralladex.vrmu.ACTION_PLAY_OR_PAUSE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The action is compared by string, so each sender must use these exact constants; unknown
        // actions fall through and do nothing.
        switch (action) {
            case ACTION_PLAY_OR_PAUSE:
                MusicCache.getPlayService().playPause();
                break;
            case ACTION_NEXT:
                MusicCache.getPlayService().next();
                break;
            case ACTION_PREV:
                MusicCache.getPlayService().prev();
                break;
            case ACTION_EXIT:
                // A new broadcast with the same action reaches every other registered listener for
                // the exit action.
                context.sendBroadcast(new Intent(ACTION_EXIT));
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // cancelAll removes every notification this app has posted, not just the player's.
                manager.cancelAll();
                break;
        }
    }
}
