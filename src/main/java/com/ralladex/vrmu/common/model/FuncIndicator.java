/*
 * A function cell of the music hall with a string type, a description and an int image id
 * (smallImageResId) instead of a URL string.
 */
package com.ralladex.vrmu.common.model;

/**
 * A function cell of the music hall.
 */
public class FuncIndicator {

    private String type;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int smallImageResId;
    private String desc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSmallImageResId() {
        return smallImageResId;
    }

    public void setSmallImageResId(int smallImageResId) {
        this.smallImageResId = smallImageResId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
