/*
 * Holds the header fields of the user's music page and their album list. getMultiLayoutData
 * flattens both into one list for a multi-type list, with the header first.
 */
package com.ralladex.vrmu.music.model;

import com.ralladex.vrmu.common.model.Album;

import java.util.ArrayList;
import java.util.List;

/**
 * "My music": the user's header data and the albums shown below it.
 */
public class MusicSelf {
    private String avatar;
    private String nickName;
    private Integer level;
    private List<Album> albums;

    /**
     * A new list: this header first, then the albums.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> list = new ArrayList<>();
        // The MusicSelf object itself is item 0, so the adapter's first row is the header. With
        // albums null the result holds only that item; with 3 albums it holds 4.
        list.add(this);
        if (albums != null) list.addAll(albums);
        return list;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public void setAlbums(List<Album> albums) {
        this.albums = albums;
    }
}
