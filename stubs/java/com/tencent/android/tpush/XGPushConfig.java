// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): no push service here; registration reports success.
package com.tencent.android.tpush;

import android.content.Context;

/** Vendor-channel and debug settings; the stand-in has no channels, so they are only kept. */
public class XGPushConfig {
    static String miPushAppId;
    static String miPushAppKey;
    static String mzPushAppId;
    static String mzPushAppKey;
    static boolean huaweiDebug;
    static boolean otherPush;
    static boolean debug;

    public static void setMiPushAppId(Context context, String appId) {
        miPushAppId = appId;
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        miPushAppKey = appKey;
    }

    public static void setMzPushAppId(Context context, String appId) {
        mzPushAppId = appId;
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        mzPushAppKey = appKey;
    }

    public static void setHuaweiDebug(boolean enable) {
        huaweiDebug = enable;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPush = enable;
    }

    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }
}
