/*
 * Broadcast receiver that, on any received intent, asks MusicPlayService to toggle play/pause.
 */
package com.ralladex.vrmu.music.component.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralladex.vrmu.music.component.service.MusicPlayService;

/**
 * 耳机插拔
 */

public class NoisyAudioStreamReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action is not checked, so any broadcast routed here toggles playback.
        MusicPlayService.startCommand(context, "ACTION_MEDIA_PLAY_PAUSE");
    }

}
