/*
 * A video in lists, with a cover, title, description, tag and view count. Its duration is kept
 * twice: as text in totalTime and as separate minute and second ints. Serializable for Java
 * serialization.
 */
package com.ralladex.vrmu.common.model;

import java.io.Serializable;

/**
 * A video in lists.
 */
public class Video implements Serializable {

    private Long id;
    private String cover;
    private String title;
    private String describes;
    private String totalTime;
    /**
     * Not derived from totalTime in this class; each duration field is set on its own and defaults
     * to 0.
     */
    private int timeMinute;
    private int timeSecond;
    private String tag;
    /**
     * Boxed; getViewString prints 0 when it is null.
     */
    private Long views;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribes() {
        return describes;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public int getTimeMinute() {
        return timeMinute;
    }

    public void setTimeMinute(int timeMinute) {
        this.timeMinute = timeMinute;
    }

    public int getTimeSecond() {
        return timeSecond;
    }

    public void setTimeSecond(int timeSecond) {
        this.timeSecond = timeSecond;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Long getViews() {
        return views;
    }

    public void setViews(Long views) {
        this.views = views;
    }

    /**
     * The view count put into the format (one %s).
     */
    public String getViewString(String format) {
        // A null views value becomes 0 before formatting; e.g. with the format "%s views", 1200
        // gives "1200 views" and null gives "0 views". A format with a second specifier throws
        // MissingFormatArgumentException, because only one argument is passed.
        return String.format(format, views == null ? 0 : views);
    }
}
