package com.ralladex.vrmu.common.entities;

/**
 * The server's response envelope: {"code":200,"message":"...","data":...}. Subclasses declare
 * data with its own type.
 */
public class ResponseEntity {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
