package com.ralladex.vrmu.common.model.update.response;

/**
 * Why a request failed (the callers pass null when there is nothing to tell).
 */
public class ResponseFailure {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
