/*
 * Lazily created singleton that turns an exception from a network call into a short user-facing
 * message. The Chinese constants are the network-settings, parse-error and timeout texts.
 * getExcptionMsg checks types in a fixed order and returns the first match, or an empty string.
 * NetThreadHelper uses it for failures that are not HttpCodeExceptioin.
 */
package com.ralladex.vrmu.common.net;

import com.google.gson.JsonSyntaxException;
import com.ralladex.vrmu.common.exceptioin.HttpCodeExceptioin;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ExcptionUtil {

    private static ExcptionUtil instance;
    private static final String CONNECTEXCEPTION="请检查网络设置";
    private static final String JSONSYNTAXEXCEPTION="解析异常";
    private static final String SOCKETTIMEOUTEXCEPTION="连接超时";
    /** 请先登录**/
    public static final String UNAUTHORIZED = "HTTPCODE[401]";

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner one stops two threads from both creating it.
     */
    public static ExcptionUtil getInstance() {
        if (instance == null) {
            synchronized (ExcptionUtil.class) {
                if (instance == null) {
                    instance = new ExcptionUtil();
                }
            }
        }
        return instance;
    }

    public String getExcptionMsg(Exception e){
        if(e instanceof ConnectException){
            return CONNECTEXCEPTION;
        }else if(e instanceof JsonSyntaxException){
            return JSONSYNTAXEXCEPTION;
        }else if(e instanceof SocketTimeoutException){
            return SOCKETTIMEOUTEXCEPTION;
        }else if(e instanceof HttpCodeExceptioin){
            return UNAUTHORIZED;
        }
        // Other exception types give "", so callers may get an empty message.
        return "";
    }
}
