package com.ralladex.vrmu.music.entities;

/**
 * One row of the operate dialog: the operation id (a MusicOperateEnum bit), its name and icon.
 */
public class MusicOperateEntity {
    private int id;
    private String name;
    private int resources;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResources() {
        return resources;
    }

    public void setResources(int resources) {
        this.resources = resources;
    }
}
