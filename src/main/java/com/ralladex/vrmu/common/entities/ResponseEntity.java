package com.ralladex.vrmu.common.entities;

/**
 * The server's response envelope: {"code":200,"success":true,"message":"...","data":...}.
 * Subclasses declare data with its own type. success is the server's answer to a yes/no request
 * (for one, whether an order is paid), apart from the code.
 */
public class ResponseEntity {

    private int code;
    private String message;
    private boolean success;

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
        return success;
    }
}
