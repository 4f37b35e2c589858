/*
 * Describes a blank list row by its width, height and colour; the values are fixed once built,
 * since the class offers getters only.
 */
package com.ralladex.vrmu.common.entities;

/**
 * A blank list row of a size and colour.
 */
public class CommonSpace {

    private int width;
    private int height;
    private int color;

    public CommonSpace() {
    }

    public CommonSpace(int width, int height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getColor() {
        return color;
    }
}
