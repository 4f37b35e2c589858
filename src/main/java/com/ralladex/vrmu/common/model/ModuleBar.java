/*
 * A home-screen module entry: a type, an icon, a cover and a name, all kept as plain strings with
 * no parsing in this class.
 */
package com.ralladex.vrmu.common.model;

/**
 * A module entry of a home screen.
 */
public class ModuleBar {

    private String type;
    private String icon;
    private String cover;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
