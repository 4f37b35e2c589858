package com.ralladex.vrmu.common.exceptioin;

/**
 * An HTTP status that is not 2xx, with the status code and message of the response.
 */
public class HttpCodeExceptioin extends Exception {

    private int errorCode;
    private String errorMessage;

    public HttpCodeExceptioin() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String getMessage() {
        return "HTTPCODE[" + errorCode + "] " + errorMessage;
    }
}
