/*
 * Pairs an IMEventEnum type with an optional payload of type T; the one-argument constructor
 * leaves data null.
 */
package com.ralladex.vrmu.live.events;

/**
 * EventBus event about the IM connection, with optional data.
 */
public class IMEvent<T> {

    public enum IMEventEnum {
        LOGIN_IM_SUCCESS
    }

    private IMEventEnum type;
    private T data;

    public IMEvent(IMEventEnum type) {
        this.type = type;
    }

    public IMEvent(IMEventEnum type, T data) {
        this.type = type;
        this.data = data;
    }

    public IMEventEnum getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
