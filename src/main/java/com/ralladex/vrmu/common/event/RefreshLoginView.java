package com.ralladex.vrmu.common.event;

/**
 * EventBus event: the login state changed; type is one of RefreshLoginType's values (1-6).
 */
public class RefreshLoginView {

    private int type;

    public RefreshLoginView(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
