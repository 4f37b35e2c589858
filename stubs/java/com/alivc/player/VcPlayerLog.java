// Stand-in for the Aliyun player's log helper (com.alivc.player.VcPlayerLog): writes to Logcat.
package com.alivc.player;

import android.util.Log;

public class VcPlayerLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
