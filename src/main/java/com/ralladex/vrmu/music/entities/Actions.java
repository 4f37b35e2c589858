/*
 * Declares four string constants, each equal to its own name: one volume-change action and three
 * media-control actions.
 */
package com.ralladex.vrmu.music.entities;

public interface Actions {

    String VOLUME_CHANGED_ACTION = "VOLUME_CHANGED_ACTION";

    String ACTION_MEDIA_PLAY_PAUSE = "ACTION_MEDIA_PLAY_PAUSE";
    String ACTION_MEDIA_NEXT = "ACTION_MEDIA_NEXT";
    String ACTION_MEDIA_PREVIOUS = "ACTION_MEDIA_PREVIOUS";

}
