/*
 * Event object holding one music id. Its constructor is private, so createEvent is the only way to
 * build one.
 */
package com.ralladex.vrmu.music.entities;

public class MusicPlayStateChangedEvent {

    private Long musicId;

    private MusicPlayStateChangedEvent(Long musicId) {
        this.musicId = musicId;
    }

    /**
     * Returns the stored id as given, which may be null.
     */
    public Long getMusic() {
        return musicId;
    }

    public static MusicPlayStateChangedEvent createEvent(Long musicId) {
        return new MusicPlayStateChangedEvent(musicId);
    }

}
