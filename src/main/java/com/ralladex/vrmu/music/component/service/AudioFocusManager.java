/*
 * MusicPlayService creates one instance with itself and, through requestAudioFocus, registers it
 * with the system AudioManager, which then reports focus changes to onAudioFocusChange until
 * abandonAudioFocus unregisters it. The loss branch records in isPausedByFocusLossTransient
 * whether its pause came from a transient loss. The gain branch reads that flag and then clears
 * it, so the player is resumed only after a pause caused by a transient loss.
 */
package com.ralladex.vrmu.music.component.service;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the audio focus for MusicPlayService: a transient or full loss pauses the player, and a
 * regained focus resumes it when the loss had paused it.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private MusicPlayService mPlayService;
    private AudioManager mAudioManager;
    /**
     * True only while a pause caused by a transient or ducking loss is pending; a permanent loss
     * sets it to false.
     */
    private boolean isPausedByFocusLossTransient;

    public AudioFocusManager(MusicPlayService playService) {
        mPlayService = playService;
        mAudioManager = (AudioManager) playService.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * True when the focus was granted.
     */
    public boolean requestAudioFocus() {
        // Asks for long-term focus on the music stream with this object as the listener; any
        // result other than granted yields false.
        return mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Example: a transient loss during playback sets the flag and pauses; the later
                // gain sees the flag and a paused service and calls playPause. If playback was
                // resumed in between, isPausing is false and nothing is done.
                if (isPausedByFocusLossTransient && mPlayService.isPausing()) {
                    mPlayService.playPause();
                }
                isPausedByFocusLossTransient = false;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            // A ducking loss also pauses rather than lowering the volume.
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // If nothing is playing, the flag keeps its earlier value and nothing is paused.
                if (mPlayService.isPlaying()) {
                    isPausedByFocusLossTransient = focusChange != AudioManager.AUDIOFOCUS_LOSS;
                    mPlayService.pause();
                }
                break;
            default:
                break;
        }
    }
}
