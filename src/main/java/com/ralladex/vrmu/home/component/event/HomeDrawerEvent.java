/*
 * An event that reports whether the home drawer opened. setOpened returns the same instance so
 * calls can chain.
 */
package com.ralladex.vrmu.home.component.event;

public class HomeDrawerEvent{

    private boolean isOpened;

    public HomeDrawerEvent(boolean isOpened) {
        this.isOpened = isOpened;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public HomeDrawerEvent setOpened(boolean opened) {
        isOpened = opened;
        return this;
    }
}
