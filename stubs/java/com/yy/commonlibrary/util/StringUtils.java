// Stand-in for com.yy.commonlibrary: util.StringUtils. Written from the app's callers.
package com.yy.commonlibrary.util;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }
}
