/*
 * Wraps android.util.Log behind one static switch, isDebug, which starts false, so every method
 * here writes nothing until some code sets it to true. Methods without a tag argument use the
 * shared "vrmulog" tag, except log(String), which uses "DEBUG".
 */
package com.ralladex.vrmu.common.util;

import android.util.Log;

/**
 * Log管理器
 */
public class L {

    private static final String TAG = "vrmulog";

    /**
     * Switch of whether to show the log
     */
    public static boolean isDebug = false;

    /**
     * 屏蔽init方法
     */
    private L() {
        // Throwing here keeps the class static-only, even when instantiation is attempted through
        // reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * Log
     * @param tag
     * @param msg
     */
    public static void log(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    /**
     * DEBUG Log
     * @param msg  消息
     */
    public static void log(String msg) {
        if (isDebug)
            Log.i("DEBUG", msg);
    }

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable e) {
        if (isDebug)
            Log.e(TAG, msg, e);
    }

    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }

    public static void i(String mTag, String message) {
        if (isDebug)
            Log.i(mTag, message);
    }

    public static void d(String mTag, String message) {
        if (isDebug)
            Log.d(mTag, message);
    }

    public static void e(String mTag, String message) {
        if (isDebug)
            Log.e(mTag, message);
    }

    public static void v(String mTag, String message) {
        if (isDebug)
            Log.v(mTag, message);
    }

}
