package com.ralladex.vrmu.music.model;

/**
 * Lyric response; data holds the whole lyric text (LRC lines).
 */
public class MusicLyric {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
