/*
 * Response holder for a LiveDetail record, a LiveProgram, related LiveEntity videos, a favorite
 * flag and LiveArtist entries, each behind a plain getter and setter.
 */
package com.ralladex.vrmu.live.entities;

import com.ralladex.vrmu.common.entities.ResponseEntity;
import com.ralladex.vrmu.live.model.LiveArtist;
import com.ralladex.vrmu.live.model.LiveDetail;
import com.ralladex.vrmu.live.model.LiveEntity;

import java.util.List;

public class LiveDetailEntity extends ResponseEntity {
    private LiveDetail record;
    private LiveProgram program;
    private List<LiveEntity> videos;
    /**
     * Stored as an int, so it reads 0 when never set.
     */
    private int isFavorite;
    private List<LiveArtist> liveArtists;

    public LiveDetail getRecord() {
        return record;
    }

    public void setRecord(LiveDetail record) {
        this.record = record;
    }

    public LiveProgram getProgram() {
        return program;
    }

    public void setProgram(LiveProgram program) {
        this.program = program;
    }

    /**
     * Returns the list as stored, so it can be null; there is no empty-list fallback here.
     */
    public List<LiveEntity> getVideos() {
        return videos;
    }

    public void setVideos(List<LiveEntity> videos) {
        this.videos = videos;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public List<LiveArtist> getLiveArtists() {
        return liveArtists;
    }

    public void setLiveArtists(List<LiveArtist> liveArtists) {
        this.liveArtists = liveArtists;
    }
}
