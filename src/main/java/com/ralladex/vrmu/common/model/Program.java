/*
 * A programme, meaning a series of videos, with an id, a title, a cover and two counts, updates
 * and totals. Serializable so an instance can go through Java serialization whole.
 */
package com.ralladex.vrmu.common.model;

import java.io.Serializable;

/**
 * A programme (a series of videos).
 */
public class Program implements Serializable {

    private Long id;
    private String title;
    private String cover;
    /**
     * Both counts are boxed Integers, so each can be null and must be checked before it is unboxed
     * into an int.
     */
    private Integer updates;
    private Integer totals;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getUpdates() {
        return updates;
    }

    public void setUpdates(Integer updates) {
        this.updates = updates;
    }

    public Integer getTotals() {
        return totals;
    }

    public void setTotals(Integer totals) {
        this.totals = totals;
    }
}
