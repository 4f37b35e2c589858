package com.ralladex.vrmu.music.entities;

/**
 * Row of the song manage lists; only the chosen flag is kept.
 */
public class MusicIlikeSongEntity {
    private boolean choose;

    public MusicIlikeSongEntity() {
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
