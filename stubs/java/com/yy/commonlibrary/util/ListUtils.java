// Stand-in for com.yy.commonlibrary: util.ListUtils. Written from the app's callers.
package com.yy.commonlibrary.util;

import java.util.List;

public class ListUtils {

    /** True for null or an empty list. */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
