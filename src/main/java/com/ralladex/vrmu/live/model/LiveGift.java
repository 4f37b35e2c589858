package com.ralladex.vrmu.live.model;

import android.view.View;

import java.io.Serializable;

/**
 * A gift of the live room (room/get-gift): price, picture and animation file. The app adds its
 * download state (0 waiting, 1-99 percent, 100 unzipping, 101 done) and, in the gift window, the
 * checked state, its page and position, and its cell view; a sent gift carries its sender.
 */
public class LiveGift implements Serializable {

    private Long id;
    private String name;
    private String cover;
    private String fileUrl;
    private int fee;
    private int coins;
    private int isSpecial;
    private String generateId;
    private LiveViewer liveViewer;
    private int downloadStatus;
    private boolean checked;
    private int curPageIndex;
    private int curGiftPosition;
    private transient View view;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFee() {
        return fee;
    }

    public int getCoins() {
        return coins;
    }

    /**
     * 1 for a luxury gift with a full-screen animation.
     */
    public int getIsSpecial() {
        return isSpecial;
    }

    public String getGenerateId() {
        return generateId;
    }

    public LiveViewer getLiveViewer() {
        return liveViewer;
    }

    public void setLiveViewer(LiveViewer liveViewer) {
        this.liveViewer = liveViewer;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public LiveGift setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
        return this;
    }

    public LiveGift setCurGiftPosition(int curGiftPosition) {
        this.curGiftPosition = curGiftPosition;
        return this;
    }

    public View getView() {
        return view;
    }

    public LiveGift setView(View view) {
        this.view = view;
        return this;
    }
}
