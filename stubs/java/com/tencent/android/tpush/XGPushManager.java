// Stand-in for the Tencent XG push SDK (com.tencent.android.tpush): no push service here; registration reports success.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Binds this device to an account. The stand-in answers success on the main thread with a device
 * token made on this machine.
 */
public class XGPushManager {
    public static void registerPush(Context context, String account) {
        registerPush(context, account, null);
    }

    public static void registerPush(Context context, String account, final XGIOperateCallback callback) {
        final String token = "local-token-" + Integer.toHexString(String.valueOf(account).hashCode());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(token, 0);
            }
        });
    }

    public static void unregisterPush(Context context) {
    }
}
