package com.ralladex.vrmu.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the home feed: album, live, video and MV sections; more > 0 when a next page exists.
 */
public class Home {
    private int more;
    private List<Album> albums;
    private List<Live> lives;
    private List<Video> videos;
    private List<Mv> mvs;

    public int getMore() {
        return more;
    }

    /**
     * Returns a new list with the sections in page order: albums, lives, videos, MVs. Null
     * sections are skipped.
     */
    public List<Object> getMultiLayoutData() {
        List<Object> list = new ArrayList<>();
        if (albums != null) list.addAll(albums);
        if (lives != null) list.addAll(lives);
        if (videos != null) list.addAll(videos);
        if (mvs != null) list.addAll(mvs);
        return list;
    }

    public List<Album> getAlbums() {
        return albums;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<Mv> getMvs() {
        return mvs;
    }
}
