/*
 * Holds one singer's profile fields, its favourite state and the song, album and MV lists for its
 * tabs. The favourite state is a record id: getIsFavorite returns the raw Long, and isFavorite
 * turns it into a boolean. The lists are returned as stored and may be null.
 */
package com.ralladex.vrmu.music.model;

import com.ralladex.vrmu.common.model.Album;
import com.ralladex.vrmu.common.model.Music;
import com.ralladex.vrmu.common.model.Mv;

import java.util.List;

/**
 * Singer detail with the songs, albums and MVs shown in its tabs.
 */
public class MusicSinger {
    private Long id;
    private String name;
    private String experience;
    private String homePicture;
    private String described;
    /**
     * The favourite record id when liked, 0 otherwise.
     */
    private Long isFavorite = 0L;
    private List<Music> musics;
    private List<Album> albums;
    private List<Mv> mvs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getHomePicture() {
        return homePicture;
    }

    public void setHomePicture(String homePicture) {
        this.homePicture = homePicture;
    }

    public String getDescribed() {
        return described;
    }

    public void setDescribed(String described) {
        this.described = described;
    }

    public Long getIsFavorite() {
        return isFavorite;
    }

    /**
     * Passing 0 marks the singer as not liked; null is accepted too, and isFavorite then reports
     * false.
     */
    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * True only for a positive id, so null, 0 and negative values all read as not liked; e.g. 57
     * gives true and 0 gives false. The null test comes first, because comparing a null Long
     * unboxes it and throws.
     */
    public boolean isFavorite() {
        return isFavorite != null && isFavorite > 0;
    }

    public List<Music> getMusics() {
        return musics;
    }

    public void setMusics(List<Music> musics) {
        this.musics = musics;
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
}
