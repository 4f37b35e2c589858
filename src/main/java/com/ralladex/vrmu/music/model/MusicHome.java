package com.ralladex.vrmu.music.model;

import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.model.Mv;
import com.ralladex.vrmu.common.model.Singer;

import java.util.ArrayList;
import java.util.List;

/**
 * Music hall home data: the album, MV, song and singer sections.
 */
public class MusicHome {
    private List<Album> albums;
    private List<Mv> mvs;
    private List<Music> musics;
    private List<Singer> singers;

    /**
     * Returns a new list with the sections in page order: albums, MVs, songs, singers. Null
     * sections are skipped.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> list = new ArrayList<>();
        //专辑
        if (albums != null) list.addAll(albums);
        //MV
        if (mvs != null) list.addAll(mvs);
        //歌曲
        if (musics != null) list.addAll(musics);
        //歌手
        if (singers != null) list.addAll(singers);
        return list;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }

    public List<Mv> getMvs() {
        return mvs;
    }

    public void setMvs(List<Mv> mvs) {
        this.mvs = mvs;
    }

    public List<Music> getMusics() {
        return musics;
    }

    public void setMusics(List<Music> musics) {
        this.musics = musics;
    }

    /**
     * The "more singers" footer row.
     */
    public static class MusicHomeMore {
        private String text;

        public MusicHomeMore(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
