package com.ralladex.vrmu.stub.server;

/**
 * Stand-in API server: thrown by a Handler; answered as {"code":code,"message":message} with
 * HTTP status 200 (the app reads the code from the body). 401 = missing or wrong token.
 */
public class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
