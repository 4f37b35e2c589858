package com.ralladex.vrmu.common.util;

/**
 * Checks on boxed numbers that may come back null from the server.
 */
public class NumericUtil {

    /**
     * True for null or a value of 0 or less (no valid id).
     */
    public static boolean isEmpty(Number number) {
        return number == null || number.longValue() <= 0;
    }

    /**
     * 1 (or any positive value) is true; null and 0 are false.
     */
    public static boolean toBool(Number number) {
        return number != null && number.intValue() > 0;
    }
}
